/*
 * Binds the guide_view_tip layout, a FrameLayout root holding one TextView tip. inflate builds the
 * tree and passes it to bind, which finds the tip once and throws with its resource name if it is
 * absent, so every binding returned has a non-null tip.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout guide_view_tip. */
public final class GuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The tip text is changed through this view; the root FrameLayout is available from getRoot.
   */
  @NonNull
  public final TextView tip;

  private GuideViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.guide_view_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before the search so the exception below can name it if the lookup
      // fails.
      id = R.id.guide_view_tip_text;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new GuideViewBinding((FrameLayout) rootView, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

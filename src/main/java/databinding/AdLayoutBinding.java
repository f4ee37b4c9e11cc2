/*
 * Binds the ad_layout tree, a FrameLayout root with six children: a countdown TextView, two close
 * views typed as plain View, a Chronometer and two FrameLayouts. inflate produces the tree, and
 * bind resolves the children in a fixed order, constructing the binding only when all are present.
 * The close views are held as View, so any view type placed under those ids satisfies the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout ad_layout. */
public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownText;

  /**
   * Declared as View, not a button type, so the binding imposes no widget class on this id.
   * Callers get only View methods without a cast.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final View bottomCloseButton;

  /**
   * A Chronometer, which counts from a base time the caller sets; the binding only exposes it.
   */
  @NonNull
  public final Chronometer countdownView;

  @NonNull
  public final FrameLayout topAdLayout;

  @NonNull
  public final FrameLayout bottomAdContainer;

  private AdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView countdownText, @NonNull View closeButton, @NonNull View bottomCloseButton, @NonNull Chronometer countdownView, @NonNull FrameLayout topAdLayout, @NonNull FrameLayout bottomAdContainer) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.closeButton = closeButton;
    this.bottomCloseButton = bottomCloseButton;
    this.countdownView = countdownView;
    this.topAdLayout = topAdLayout;
    this.bottomAdContainer = bottomAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but leaves attaching to the check below. That check
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Carries the id of the last attempted lookup into the error path after a break.
    int id;
    missingId: {
      id = R.id.ad_layout_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.ad_layout_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_layout_bottom_close_button;
      View bottomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseButton == null) {
        break missingId;
      }

      id = R.id.ad_layout_countdown_view;
      // The typed assignment relies on the view under this id being a Chronometer; a view of a
      // different class fails with ClassCastException at this line.
      Chronometer countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ad_layout_top_ad_layout;
      FrameLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_bottom_ad_container;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a differently typed root throws ClassCastException.
      return new AdLayoutBinding((FrameLayout) rootView, countdownText, closeButton, bottomCloseButton, countdownView, topAdLayout, bottomAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

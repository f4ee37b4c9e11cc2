/*
 * Binds the talvotec_countdown layout's two required children, a TextView and an ImageView,
 * beneath a FrameLayout root. inflate builds the views and delegates to bind. bind returns a
 * binding only when both ids resolve and otherwise throws a NullPointerException naming the
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_countdown. */
public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView btnClose;

  private DialogCountdownBinding(@NonNull FrameLayout rootView, @NonNull TextView countText, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.countText = countText;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the root's layout parameters during inflation. The root joins
   * parent through addView only when attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvotec_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.talvotec_countdown_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.talvotec_countdown_btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogCountdownBinding((FrameLayout) rootView, countText, btnClose);
    }
    // If countText is present but btnClose is not, id is still talvotec_countdown_btn_close here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

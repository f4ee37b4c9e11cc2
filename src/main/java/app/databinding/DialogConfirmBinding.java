/*
 * Exposes the five required children of the talvotec_dialog_confirm layout, four TextViews and one
 * ImageView under a FrameLayout root, as fields. Creation always passes through bind, whether
 * started from inflate or called on an existing view. bind either finds every child or throws a
 * NullPointerException naming the first absent id.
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

/** View binding for layout talvotec_dialog_confirm. */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Unlike the two text buttons, this close control is an ImageView, so the layout must declare an
   * ImageView or subclass under this id.
   */
  @NonNull
  public final ImageView closeButton;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView confirmButton, @NonNull TextView cancelButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached afterwards only when attachToParent is true, which
   * also requires a non-null parent.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvotec_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is title, message, confirm, cancel, close. The first null exits the block with
    // id naming that view.
    missingId: {
      id = R.id.talvotec_dialog_confirm_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_confirm_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_confirm_confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_confirm_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_confirm_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // All five were found. The cast to FrameLayout assumes the layout's root element is a
      // FrameLayout.
      return new DialogConfirmBinding((FrameLayout) rootView, titleText, messageText, confirmButton, cancelButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking talvotec_dialog_confirm_cancel_button, the message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

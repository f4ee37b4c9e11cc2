/*
 * Wraps the talvotec_confirm layout, a FrameLayout root with five required children, in an object
 * whose fields point straight at those views. inflate creates the views and delegates to bind.
 * bind finds each child by id, throws a NullPointerException naming the first one missing, and
 * only builds the binding once all five are found.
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

/** View binding for layout talvotec_confirm. */
public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageView;

  /**
   * Both buttons are typed as TextView rather than Button, so any TextView subclass in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView iconView;

  /**
   * Must be a FrameLayout in the layout, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layer;

  private ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView messageView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull ImageView iconView, @NonNull FrameLayout layer) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.layer = layer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent by addView only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvotec_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, message_view first. Any null breaks out with id set to the
    // id just tried.
    missingId: {
      id = R.id.talvotec_confirm_message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.talvotec_confirm_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.talvotec_confirm_confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.talvotec_confirm_icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.talvotec_confirm_layer;
      FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((FrameLayout) rootView, messageView, cancelButton, confirmButton, iconView, layer);
    }
    // If only talvotec_confirm_layer is missing, the four earlier lookups pass and the message
    // ends with that layer's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

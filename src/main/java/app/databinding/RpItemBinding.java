/*
 * Binds the chat_rp_item layout: a LinearLayout root with an avatar image, name and message text,
 * and two further images, rpImage and photoImage. inflate builds the tree and passes it to bind.
 * bind returns a binding only when all five children are found, and otherwise throws for the first
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout chat_rp_item. */
public final class RpItemBinding implements ViewBinding {
  /**
   * The supplied root is cast to LinearLayout in bind, so a different top element fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView rpImage;

  /**
   * rpImage and photoImage are both ImageViews but have distinct ids, chat_rp_image and
   * chat_rp_photo.
   */
  @NonNull
  public final ImageView photoImage;

  private RpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView messageText, @NonNull ImageView rpImage, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.messageText = messageText;
    this.rpImage = rpImage;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_rp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run avatar, name, message, rpImage, photoImage. The first null exits the block with
    // id naming it, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.chat_rp_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.chat_rp_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.chat_rp_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.chat_rp_image;
      ImageView rpImage = ViewBindings.findChildViewById(rootView, id);
      if (rpImage == null) {
        break missingId;
      }

      id = R.id.chat_rp_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new RpItemBinding((LinearLayout) rootView, avatarImage, nameText, messageText, rpImage, photoImage);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the splash_privacy_dialog layout, a LinearLayout with three required text views used as
 * the agree button, the content text and the disagree button. Both inflate paths and
 * inflateWithParent end in bind. bind resolves the views in agree, content, disagree order and
 * either builds the binding or throws for the first one missing. The root is reachable through the
 * public rootView field as well as getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeButton;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeButton, @NonNull TextView contentText, @NonNull TextView disagreeButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pure delegation to the three-argument inflate. It keeps the same requirement that parent be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static PrivacyDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports. If agree is found but content and
      // disagree are both missing, id holds splash_privacy_content when the block is left.
      id = R.id.splash_privacy_agree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.splash_privacy_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.splash_privacy_disagree;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      return new PrivacyDialogBinding((LinearLayout) rootView, agreeButton, contentText, disagreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced by StringDecoder.decode, and the missing view's resource name is
    // appended to it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

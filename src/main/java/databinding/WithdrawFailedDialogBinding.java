/*
 * Binds the withdraw_failed_dialog layout: a LinearLayout root with an ImageView close button and
 * a TextView retry button. Either inflate overload inflates the layout and calls bind, which is
 * also the entry point for a view inflated elsewhere. bind checks for the close button first, then
 * the retry button, and throws a NullPointerException naming whichever is missing first.
 */
package databinding;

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

/** View binding for layout withdraw_failed_dialog. */
public final class WithdrawFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView retryButton;

  private WithdrawFailedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFailedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since the null check is left to
    // the caller.
    View root = inflater.inflate(R.layout.withdraw_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then names the view not found. For
    // example, it holds the retry button's id when only the close button exists.
    missingId: {
      id = R.id.withdraw_failed_dialog_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_dialog_retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout fails this cast.
      return new WithdrawFailedDialogBinding((LinearLayout) rootView, closeButton, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the wallet_empower layout: the binding holds the root FrameLayout and two ImageViews found
 * by ID, one cancel and one confirm. Both inflate overloads hand the new view to bind. bind
 * returns only when both children exist and throws a NullPointerException naming the missing ID
 * otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_empower. */
public final class EmpowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Private, so instances come only from bind after both lookups pass.
   */
  private EmpowerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelButton, @NonNull ImageView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; attaching, if asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_empower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpowerBinding bind(@NonNull View rootView) {
    int id;
    // The cancel button is checked first. If both are missing, only the cancel button's ID is
    // reported, because id still holds it at the break.
    missingId: {
      id = R.id.wallet_empower_cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.wallet_empower_confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new EmpowerBinding((FrameLayout) rootView, cancelButton, confirmButton);
    }
    // getResourceName maps the saved ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_withdraw_confirm layout: the binding holds the root FrameLayout and eight
 * children found by ID. They are a FrameLayout, three ImageViews, a TextView and three children
 * typed only as View. Callers inflate or pass an existing root to bind, which checks all eight in
 * a fixed order. A binding is built only when every one exists, so each field is non-null for its
 * lifetime. A NullPointerException naming the first missing ID is thrown otherwise.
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

/** View binding for layout fragment_withdraw_confirm. */
public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this is a child found by ID withdraw_confirm_ad, not the root. The root
   * itself is the private rootView, exposed through getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView glowView;

  @NonNull
  public final ImageView spinner;

  /**
   * The three ripple views are plain View, so callers must cast to use any subclass API.
   */
  @NonNull
  public final View rippleOne;

  @NonNull
  public final View rippleTwo;

  @NonNull
  public final View rippleThree;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentWithdrawBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ImageView glowView, @NonNull ImageView spinner, @NonNull View rippleOne, @NonNull View rippleTwo, @NonNull View rippleThree, @NonNull ImageView closeButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.glowView = glowView;
    this.spinner = spinner;
    this.rippleOne = rippleOne;
    this.rippleTwo = rippleTwo;
    this.rippleThree = rippleThree;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Order is withdraw_confirm_ad, glow, spinner, ripple one, two and three, close, then button.
    // For example, if the spinner is absent, id holds the spinner's ID at the break, so it is the
    // one reported. The ripples and later views are not searched.
    missingId: {
      id = R.id.withdraw_confirm_ad;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_glow;
      ImageView glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_ripple_one;
      View rippleOne = ViewBindings.findChildViewById(rootView, id);
      if (rippleOne == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_ripple_two;
      View rippleTwo = ViewBindings.findChildViewById(rootView, id);
      if (rippleTwo == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_ripple_three;
      View rippleThree = ViewBindings.findChildViewById(rootView, id);
      if (rippleThree == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new FragmentWithdrawBinding((FrameLayout) rootView, rootLayout, glowView, spinner, rippleOne, rippleTwo, rippleThree, closeButton, confirmButton);
    }
    // getResourceName turns the saved ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_withdraw layout, whose root is a FrameLayout, and holds final
 * references to six child views. inflate creates the tree and passes its root to bind. bind
 * resolves the children in declaration order and constructs the binding only when every one is
 * present; otherwise it throws, naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout activity_withdraw. */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to it; a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarNavigationIcon;

  @NonNull
  public final TextView withdrawNotice;

  @NonNull
  public final TextView withdrawalRecord;

  @NonNull
  public final RecyclerView walletRecyclerview;

  @NonNull
  public final TextView guideTarget;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private ActivityWithdrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView toolbarNavigationIcon, @NonNull TextView withdrawNotice, @NonNull TextView withdrawalRecord, @NonNull RecyclerView walletRecyclerview, @NonNull TextView guideTarget, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.withdrawNotice = withdrawNotice;
    this.withdrawalRecord = withdrawalRecord;
    this.walletRecyclerview = walletRecyclerview;
    this.guideTarget = guideTarget;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The manual addView runs only when attachToParent is
   * true, and then needs a non-null parent.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it is the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.activity_withdraw_toolbar_navigation_icon;
      ImageView toolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_withdraw_notice;
      TextView withdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNotice == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_withdrawal_record;
      TextView withdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecord == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_wallet_recyclerview;
      RecyclerView walletRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (walletRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_guide_target;
      TextView guideTarget = ViewBindings.findChildViewById(rootView, id);
      if (guideTarget == null) {
        break missingId;
      }

      id = R.id.activity_withdraw_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // All six children were found, so the constructor gets no null argument.
      return new ActivityWithdrawBinding((FrameLayout) rootView, toolbarNavigationIcon, withdrawNotice, withdrawalRecord, walletRecyclerview, guideTarget, adContainer);
    }
    // Resolves the failing id to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

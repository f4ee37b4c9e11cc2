/*
 * Wraps one withdraw row: a FrameLayout root, kept private and reached through getRoot. The root
 * holds two TextViews (percent and count) and two ImageViews (action and icon), each found by its
 * wallet_withdraw_item id. Inflating routes through bind, which checks the four ids in order and
 * constructs the binding only when all are present.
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

/** View binding for layout wallet_withdraw_item. */
public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  private WithdrawItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPercent, @NonNull TextView tvCount, @NonNull ImageView ivAction, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.tvPercent = tvPercent;
    this.tvCount = tvCount;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // returning the root itself. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.wallet_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. For example,
    // a layout lacking only wallet_withdraw_item_iv_action passes the two TextViews and stops
    // there.
    missingId: {
      id = R.id.wallet_withdraw_item_tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.wallet_withdraw_item_tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.wallet_withdraw_item_iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.wallet_withdraw_item_iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new WithdrawItemBinding((FrameLayout) rootView, tvPercent, tvCount, ivAction, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

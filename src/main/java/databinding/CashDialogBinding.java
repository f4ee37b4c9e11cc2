/*
 * Binds the wallet_cash_dialog layout, a FrameLayout root with a TextView and two ImageViews.
 * inflate builds the tree, and bind resolves tvCashNum, btnConfirm and ivCoin in that order. It
 * returns the binding only when all three are found, and otherwise throws a NullPointerException
 * that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_cash_dialog. */
public final class CashDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private CashDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCashNum, @NonNull ImageView btnConfirm, @NonNull ImageView ivCoin) {
    this.rootView = rootView;
    this.tvCashNum = tvCashNum;
    this.btnConfirm = btnConfirm;
    this.ivCoin = ivCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. The addView below runs only when attachToParent is true,
   * and then needs a non-null parent.
   */
  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id in it.
    int id;
    missingId: {
      id = R.id.wallet_cash_dialog_tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.wallet_cash_dialog_btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wallet_cash_dialog_iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new CashDialogBinding((FrameLayout) rootView, tvCashNum, btnConfirm, ivCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

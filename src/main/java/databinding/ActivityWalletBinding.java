/*
 * Wraps the inflated activity_wallet layout and holds direct references to twelve of its child
 * views, so callers skip repeated id lookups. Callers get an instance only through inflate or
 * bind. inflate inflates the layout and hands the root to bind, which looks up every child in a
 * fixed order and builds the object once all are found. The fields are final and set once in the
 * private constructor, so a binding always points at the views of the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout activity_wallet. */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivHelp;
  @NonNull
  public final TextView tvHistory;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final LinearLayout layoutSync;
  @NonNull
  public final ProgressBar progressSync;
  @NonNull
  public final TextView tvSyncCount;
  @NonNull
  public final TextView btnSync;
  @NonNull
  public final RecyclerView rvWithdraw;
  @NonNull
  public final TextView tvWithdrawTip;
  @NonNull
  public final TextView btnWithdraw;
  @NonNull
  public final FrameLayout adContainer;
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull TextView tvHistory, @NonNull TextView tvAmount, @NonNull LinearLayout layoutSync, @NonNull ProgressBar progressSync, @NonNull TextView tvSyncCount, @NonNull TextView btnSync, @NonNull RecyclerView rvWithdraw, @NonNull TextView tvWithdrawTip, @NonNull TextView btnWithdraw, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvHistory = tvHistory;
    this.tvAmount = tvAmount;
    this.layoutSync = layoutSync;
    this.progressSync = progressSync;
    this.tvSyncCount = tvSyncCount;
    this.btnSync = btnSync;
    this.rvWithdraw = rvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
    this.btnWithdraw = btnWithdraw;
    this.adContainer = adContainer;
  }

  /**
   * Returns the root object passed in by bind, not a fresh view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout params, and always passes
   * false for attach so the add below happens at most once. If attachToParent is true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds the layout's ids, not only one built by inflate.
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first id not found.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup below breaks out of this block on null. The block cannot end normally, because
    // its last statement returns.
    missingId: {
      id = R.id.activity_wallet_iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.activity_wallet_iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.activity_wallet_tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.activity_wallet_tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.activity_wallet_layout_sync;
      LinearLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.activity_wallet_progress_sync;
      ProgressBar progressSync = ViewBindings.findChildViewById(rootView, id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.activity_wallet_tv_sync_count;
      TextView tvSyncCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncCount == null) {
        break missingId;
      }

      id = R.id.activity_wallet_btn_sync;
      TextView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.activity_wallet_rv_withdraw;
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.activity_wallet_tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.activity_wallet_btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.activity_wallet_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityWalletBinding((ConstraintLayout) rootView, ivBack, ivHelp, tvHistory, tvAmount, layoutSync, progressSync, tvSyncCount, btnSync, rvWithdraw, tvWithdrawTip, btnWithdraw, adContainer);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If both ivBack and ivHelp are absent, the message
    // names only ivBack's id, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

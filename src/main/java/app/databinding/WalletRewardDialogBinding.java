/*
 * Binds the wallet_reward_dialog layout, a ConstraintLayout root with fifteen named children
 * covering buttons, text, icons, a progress bar, a RecyclerView and a FrameLayout container.
 * Either inflate overload builds the tree and passes it to bind, which resolves the fifteen IDs in
 * a fixed order and builds the binding only when every one is found. Several controls are typed as
 * plain View, so callers can attach click listeners or change visibility on them but need a cast
 * for anything more specific. Nothing here sets up the RecyclerView or fills the container; the
 * binding only hands out references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_reward_dialog. */
public final class WalletRewardDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, so the binding and its caller share
   * one view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View signButton;

  @NonNull
  public final View helpButton;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView taskHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView watchAdButton;

  @NonNull
  public final View coinIcon;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View videoButton;

  @NonNull
  public final TextView amountText;

  /**
   * Typed as a FrameLayout rather than a plain View, so callers can add child views into it
   * directly.
   */
  @NonNull
  public final FrameLayout adContainer;

  private WalletRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View closeButton, @NonNull View signButton, @NonNull View helpButton, @NonNull ImageView giftIcon, @NonNull TextView balanceText, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView taskHint, @NonNull RecyclerView recyclerView, @NonNull ImageView watchAdButton, @NonNull View coinIcon, @NonNull View badgeView, @NonNull View videoButton, @NonNull TextView amountText, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.signButton = signButton;
    this.helpButton = helpButton;
    this.giftIcon = giftIcon;
    this.balanceText = balanceText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.taskHint = taskHint;
    this.recyclerView = recyclerView;
    this.watchAdButton = watchAdButton;
    this.coinIcon = coinIcon;
    this.badgeView = badgeView;
    this.videoButton = videoButton;
    this.amountText = amountText;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false. addView attaches the root only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.wallet_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id at the first absent view. For
    // example, with both the balance text and the ad container absent, the message names the
    // balance text, which is checked fifth while the ad container is checked fifteenth.
    missingId: {
      id = R.id.wallet_reward_dialog_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_sign_button;
      View signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_help_button;
      View helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_task_hint;
      TextView taskHint = ViewBindings.findChildViewById(rootView, id);
      if (taskHint == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_watch_ad_button;
      ImageView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_coin_icon;
      View coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_video_button;
      View videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.wallet_reward_dialog_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new WalletRewardDialogBinding((ConstraintLayout) rootView, closeButton, signButton, helpButton, giftIcon, balanceText, progressBar, progressText, taskHint, recyclerView, watchAdButton, coinIcon, badgeView, videoButton, amountText, adContainer);
    }
    // The block above returns on success, so this line runs only after a break. getResourceName
    // maps the failed ID to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

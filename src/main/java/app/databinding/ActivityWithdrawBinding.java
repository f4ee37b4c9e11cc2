/*
 * Binds the nineteen id'd child views of the wallet_activity_withdraw layout to typed final
 * fields, so activity code can reach them without findViewById. Each inflate overload ends in
 * bind, which looks the views up in a fixed order. bind either builds the binding with all of them
 * or throws, naming the first id it could not find. Each field is assigned once from a non-null
 * lookup, so a constructed binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_activity_withdraw. */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * This field is private, so other code reaches the root only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final LinearLayout coins;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinRate;

  @NonNull
  public final AdapterViewFlipper messageFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final ImageView withdrawButton;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * This FrameLayout is found by id below the top of the tree, so it is a different view from
   * rootView, which is the ConstraintLayout at the layout's root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull LinearLayout header, @NonNull TextView counterText, @NonNull TextView balanceText, @NonNull TextView ruleButton, @NonNull TextView recordButton, @NonNull LinearLayout coins, @NonNull TextView coinCount, @NonNull TextView coinRate, @NonNull AdapterViewFlipper messageFlipper, @NonNull RecyclerView recyclerView, @NonNull LinearLayout buttons, @NonNull ImageView hintIcon, @NonNull ImageView withdrawButton, @NonNull ImageView secondIcon, @NonNull ImageView badge, @NonNull TextView adButton, @NonNull FrameLayout adContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.header = header;
    this.counterText = counterText;
    this.balanceText = balanceText;
    this.ruleButton = ruleButton;
    this.recordButton = recordButton;
    this.coins = coins;
    this.coinCount = coinCount;
    this.coinRate = coinRate;
    this.messageFlipper = messageFlipper;
    this.recyclerView = recyclerView;
    this.buttons = buttons;
    this.hintIcon = hintIcon;
    this.withdrawButton = withdrawButton;
    this.secondIcon = secondIcon;
    this.badge = badge;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. The first null result breaks out with that id, so only
    // the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.wallet_activity_withdraw_title_bar;
      // findChildViewById searches below the root, not the root itself, and its result type is
      // inferred from the variable. A view of another class under this id fails with a
      // ClassCastException rather than giving null.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_rule_button;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_coins;
      LinearLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_coin_rate;
      TextView coinRate = ViewBindings.findChildViewById(rootView, id);
      if (coinRate == null) {
        break missingId;
      }

      // The lookup order has no effect on the result when all views exist. It only decides which
      // missing id is reported first.
      id = R.id.wallet_activity_withdraw_message_flipper;
      AdapterViewFlipper messageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (messageFlipper == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_hint_icon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_withdraw_button;
      ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.wallet_activity_withdraw_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This is the last check: control reaches the constructor only when all nineteen lookups
      // have succeeded.
      id = R.id.wallet_activity_withdraw_root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type
      // (TextView, ImageView, LinearLayout, FrameLayout), so swapping two would still compile but
      // would bind the wrong views.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, titleBar, header, counterText, balanceText, ruleButton, recordButton, coins, coinCount, coinRate, messageFlipper, recyclerView, buttons, hintIcon, withdrawButton, secondIcon, badge, adButton, adContainer, rootLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string; for example, if the badge lookup fails first, the name ends in
    // id/wallet_activity_withdraw_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated message names the missing view, so a layout and binding that have drifted
    // apart can be diagnosed from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the fifteen child views of activity_reward under a FrameLayout root: close, rule, history,
 * sign-in and collect buttons, a login hint, a progress bar with its text, coin and amount texts,
 * a coin count, a RecyclerView, a withdraw view, and FrameLayout containers for coins and ads.
 * inflate creates the layout, and bind resolves each child by id in declaration order, so every
 * field of a built binding is non-null. The first id that cannot be found stops the lookup with a
 * NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout activity_reward. */
public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The buttons, login hint and withdraw view are typed as plain View, so any widget class at
   * those ids binds without a cast failure.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnRule;

  @NonNull
  public final View btnHistory;

  @NonNull
  public final View btnSignIn;

  @NonNull
  public final View btnCollect;

  @NonNull
  public final View loginHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView coinCountView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View withdrawView;

  /**
   * Both containers must be FrameLayouts at runtime. Assigning the generic lookup result throws
   * ClassCastException for any other class.
   */
  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView amountText;

  /**
   * Private, so a binding exists only after bind has found all fifteen children; callers never see
   * a partly filled one.
   */
  private ActivityRewardBinding(@NonNull FrameLayout rootView, @NonNull View btnClose, @NonNull View btnRule, @NonNull View btnHistory, @NonNull View btnSignIn, @NonNull View btnCollect, @NonNull View loginHint, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView coinText, @NonNull TextView coinCountView, @NonNull RecyclerView recyclerView, @NonNull View withdrawView, @NonNull FrameLayout coinContainer, @NonNull FrameLayout adContainer, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRule = btnRule;
    this.btnHistory = btnHistory;
    this.btnSignIn = btnSignIn;
    this.btnCollect = btnCollect;
    this.loginHint = loginHint;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.coinText = coinText;
    this.coinCountView = coinCountView;
    this.recyclerView = recyclerView;
    this.withdrawView = withdrawView;
    this.coinContainer = coinContainer;
    this.adContainer = adContainer;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout's own FrameLayout is returned. A given parent only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it is the id reported in the
    // exception.
    int id;
    // Lookups run top to bottom and stop at the first failure. If btn_history and amount_text were
    // both missing, only activity_reward_btn_history would be reported, and the later ids would
    // not be checked.
    missingId: {
      id = R.id.activity_reward_btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.activity_reward_btn_rule;
      View btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.activity_reward_btn_history;
      View btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.activity_reward_btn_sign_in;
      View btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.activity_reward_btn_collect;
      View btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.activity_reward_login_hint;
      View loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.activity_reward_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.activity_reward_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.activity_reward_coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.activity_reward_coin_count_view;
      TextView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.activity_reward_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.activity_reward_withdraw_view;
      View withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      id = R.id.activity_reward_coin_container;
      FrameLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.activity_reward_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.activity_reward_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level view must be a FrameLayout or a
      // subclass of it.
      return new ActivityRewardBinding((FrameLayout) rootView, btnClose, btnRule, btnHistory, btnSignIn, btnCollect, loginHint, progressBar, progressText, coinText, coinCountView, recyclerView, withdrawView, coinContainer, adContainer, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

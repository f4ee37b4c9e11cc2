/*
 * Gives typed, non-null handles to the eight child views of the coin_reward layout under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks each
 * view up by id and fails fast if any is absent. The resulting object only holds references and
 * never changes them after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout coin_reward. */
public final class CoinRewardBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot. bind casts the supplied root to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any widget type for this id without breaking the
   * binding.
   */
  @NonNull
  public final View ruleButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View collectButton;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tipView;

  @NonNull
  public final FrameLayout adContainer;

  private CoinRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View ruleButton, @NonNull View closeButton, @NonNull View collectButton, @NonNull TextView cashText, @NonNull TextView amountText, @NonNull RecyclerView recyclerView, @NonNull View tipView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.ruleButton = ruleButton;
    this.closeButton = closeButton;
    this.collectButton = collectButton;
    this.cashText = cashText;
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters, and
   * attaching is then done here by addView. Passing attachToParent as true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a break leaves the block, id still names
      // the view that was missing and the lookups after it never run.
      id = R.id.coin_reward_rule_button;
      View ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.coin_reward_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coin_reward_collect_button;
      View collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.coin_reward_cash_text;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.coin_reward_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.coin_reward_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.coin_reward_tip_view;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.coin_reward_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast happens only now, after every child was found.
      return new CoinRewardBinding((ConstraintLayout) rootView, ruleButton, closeButton, collectButton, cashText, amountText, recyclerView, tipView, adContainer);
    }
    // Reached only through a break. getResourceName turns the stored id into the full resource
    // name, so a missing coin_reward_tip_view yields a message ending in id/coin_reward_tip_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the ten child views of the reward_binding layout, including a TickerView for the amount
 * and a LottieAnimationView, under a FrameLayout root. inflate creates the tree from
 * R.layout.reward_binding, optionally adds it to a parent, and delegates to bind. bind resolves
 * each id in a fixed order and fails fast on the first one that is absent, so a constructed
 * binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout reward_binding. */
public final class RewardBinding implements ViewBinding {
  /**
   * Set from the view given to bind. The cast there requires the layout's top element to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View confirmButton;

  /**
   * Typed as TickerView, so the layout element with this id must be that widget or a subclass, or
   * bind fails on assignment.
   */
  @NonNull
  public final TickerView amountView;

  @NonNull
  public final View revealView;

  @NonNull
  public final View scaleLayer;

  @NonNull
  public final View pulseImage;

  /**
   * Typed as LottieAnimationView. The same class-match rule as amountView applies in bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View actionButton;

  /**
   * This binding has two separate FrameLayout containers, inlineAdContainer and adContainer, each
   * with its own id. Code filling one does not touch the other.
   */
  @NonNull
  public final FrameLayout inlineAdContainer;

  @NonNull
  public final FrameLayout adContainer;

  private RewardBinding(@NonNull FrameLayout rootView, @NonNull View confirmButton, @NonNull TickerView amountView, @NonNull View revealView, @NonNull View scaleLayer, @NonNull View pulseImage, @NonNull LottieAnimationView animationView, @NonNull TextView counterText, @NonNull View actionButton, @NonNull FrameLayout inlineAdContainer, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.amountView = amountView;
    this.revealView = revealView;
    this.scaleLayer = scaleLayer;
    this.pulseImage = pulseImage;
    this.animationView = animationView;
    this.counterText = counterText;
    this.actionButton = actionButton;
    this.inlineAdContainer = inlineAdContainer;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created detached, and its layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured through addView below rather than by the inflater. A true flag
    // with a null parent throws NullPointerException before bind is reached.
    View root = inflater.inflate(R.layout.reward_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still naming that view, which
    // the code after the block reports.
    missingId: {
      id = R.id.reward_binding_confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reward_binding_amount_view;
      TickerView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.reward_binding_reveal_view;
      View revealView = ViewBindings.findChildViewById(rootView, id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.reward_binding_scale_layer;
      View scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.reward_binding_pulse_image;
      View pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.reward_binding_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.reward_binding_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.reward_binding_action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.reward_binding_inline_ad_container;
      FrameLayout inlineAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineAdContainer == null) {
        break missingId;
      }

      id = R.id.reward_binding_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Only reachable after all ten views were found.
      return new RewardBinding((FrameLayout) rootView, confirmButton, amountView, revealView, scaleLayer, pulseImage, animationView, counterText, actionButton, inlineAdContainer, adContainer);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message, so the
    // failure names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

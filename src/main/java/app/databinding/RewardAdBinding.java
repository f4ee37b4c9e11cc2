/*
 * Binds the reward_ad_binding layout, a FrameLayout root with seventeen required children. These
 * include a ticker text, a Lottie animation view, text views for progress, counter and countdown,
 * two FrameLayout containers and ten plain views. The inflate overloads create the tree and pass
 * its root to bind, which searches for each child in a fixed order inside one labelled block. Any
 * miss leaves the block with id still set to that child, and the code after the block turns it
 * into a NullPointerException; only a complete set of views produces a binding.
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

/** View binding for layout reward_ad_binding. */
public final class RewardAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TickerView, so the lookup in bind assigns into that type, and a different widget
   * under this id would fail with ClassCastException.
   */
  @NonNull
  public final TickerView rewardText;

  @NonNull
  public final View glowView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View pulseImage;

  @NonNull
  public final View hintView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View coinImage;

  @NonNull
  public final LottieAnimationView coinAnimView;

  @NonNull
  public final View counterView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View scaleLayer;

  @NonNull
  public final View actionView;

  @NonNull
  public final View actionButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A plain View, separate from the two FrameLayouts held in layout and adContainer.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView countdownText;

  /**
   * Private, so instances come only from bind, which passes in views it has already found to be
   * non-null.
   */
  private RewardAdBinding(@NonNull FrameLayout rootView, @NonNull TickerView rewardText, @NonNull View glowView, @NonNull View closeButton, @NonNull View pulseImage, @NonNull View hintView, @NonNull FrameLayout layout, @NonNull TextView progressText, @NonNull View coinImage, @NonNull LottieAnimationView coinAnimView, @NonNull View counterView, @NonNull TextView counterText, @NonNull View scaleLayer, @NonNull View actionView, @NonNull View actionButton, @NonNull FrameLayout adContainer, @NonNull View container, @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.rewardText = rewardText;
    this.glowView = glowView;
    this.closeButton = closeButton;
    this.pulseImage = pulseImage;
    this.hintView = hintView;
    this.layout = layout;
    this.progressText = progressText;
    this.coinImage = coinImage;
    this.coinAnimView = coinAnimView;
    this.counterView = counterView;
    this.counterText = counterText;
    this.scaleLayer = scaleLayer;
    this.actionView = actionView;
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    this.container = container;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root is neither attached nor sized by a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps inflation detached. Attaching goes through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_ad_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each first stores its id. For example, if the first nine
      // children are found but counterView is not, the block is left with id equal to
      // reward_ad_binding_counter_view.
      id = R.id.reward_ad_binding_reward_text;
      TickerView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_glow_view;
      View glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_pulse_image;
      View pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_coin_image;
      View coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_coin_anim_view;
      // Assigned into a LottieAnimationView local, so a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      LottieAnimationView coinAnimView = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimView == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_counter_view;
      View counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_scale_layer;
      View scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reward_ad_binding_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so no field is null. The root
      // cast requires a FrameLayout.
      return new RewardAdBinding((FrameLayout) rootView, rewardText, glowView, closeButton, pulseImage, hintView, layout, progressText, coinImage, coinAnimView, counterView, counterText, scaleLayer, actionView, actionButton, adContainer, container, countdownText);
    }
    // Converts the failing numeric id into its resource name so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

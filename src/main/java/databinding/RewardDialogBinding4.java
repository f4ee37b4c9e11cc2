/*
 * Binds the dialogs_reward_ad layout: a FrameLayout root with a reward TextView, a plain hint
 * View, three ImageViews (action, wave, hand) and two FrameLayouts, one of them an ad container.
 * inflate feeds the new tree to bind. bind resolves the seven IDs in order and throws at the first
 * one missing, naming it, so a returned binding always has every field set.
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

/** View binding for layout dialogs_reward_ad. */
public final class RewardDialogBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * First ID checked by bind; when several views are absent, its name is the one reported.
   */
  @NonNull
  public final TextView rewardText;

  /**
   * Typed as plain View, so any widget class may sit under the hint ID.
   */
  @NonNull
  public final View hintView;

  /**
   * The action control is an ImageView, not a Button, so bind fails if the layout uses a different
   * class there.
   */
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView waveImage;

  @NonNull
  public final ImageView handImage;

  /**
   * A FrameLayout, so views can be added to the ad slot through this field.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout layout;

  private RewardDialogBinding4(@NonNull FrameLayout rootView, @NonNull TextView rewardText, @NonNull View hintView, @NonNull ImageView actionButton, @NonNull ImageView waveImage, @NonNull ImageView handImage, @NonNull FrameLayout adContainer, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.rewardText = rewardText;
    this.hintView = hintView;
    this.actionButton = actionButton;
    this.waveImage = waveImage;
    this.handImage = handImage;
    this.adContainer = adContainer;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false attach flag keeps the returned view the layout root needed by the cast in bind.
    View root = inflater.inflate(R.layout.dialogs_reward_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding4 bind(@NonNull View rootView) {
    int id;
    // Example: with the wave image missing, the block is left while id holds
    // R.id.dialogs_reward_ad_wave_image, and the hand image and later IDs are never looked up.
    missingId: {
      id = R.id.dialogs_reward_ad_reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_wave_image;
      ImageView waveImage = ViewBindings.findChildViewById(rootView, id);
      if (waveImage == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_hand_image;
      ImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dialogs_reward_ad_layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a FrameLayout still throws
      // here.
      return new RewardDialogBinding4((FrameLayout) rootView, rewardText, hintView, actionButton, waveImage, handImage, adContainer, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The readable resource name of the missing ID becomes the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven child views of the reward ad dialog layout, under a
 * FrameLayout root. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up every required child by id and calls the private constructor only once all of them are found,
 * so each instance has every field set. Callers inflate or bind once, attach getRoot where needed,
 * and then work through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ads.banner.PulseButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout reward_ad_dialog. */
public final class RewardAdDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to FrameLayout, so a layout whose top
   * element is some other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adRoot;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View rewardButton;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView slashText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rewardHintView;

  @NonNull
  public final TextView hourText;

  /**
   * The lookup for this field is typed to PulseButton from ads.banner. If the layout element with
   * this id is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PulseButton pulseView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private because bind is the only caller, and it calls this only after every lookup has
   * returned a non-null view.
   */
  private RewardAdDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adRoot, @NonNull View closeButton, @NonNull View rewardButton, @NonNull TextView coinCountText, @NonNull TextView slashText, @NonNull TextView totalText, @NonNull ProgressBar progressBar, @NonNull View rewardHintView, @NonNull TextView hourText, @NonNull PulseButton pulseView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adRoot = adRoot;
    this.closeButton = closeButton;
    this.rewardButton = rewardButton;
    this.coinCountText = coinCountText;
    this.slashText = slashText;
    this.totalText = totalText;
    this.progressBar = progressBar;
    this.rewardHintView = rewardHintView;
    this.hourText = hourText;
    this.pulseView = pulseView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view by hand lets the inflater use parent for the root's
    // layout params, while the flag alone decides attachment. With attachToParent true and parent
    // null, the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.reward_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding the first missing view. For example, if the close button is absent, id
    // ends as reward_ad_dialog_close_button and the nine later checks never run.
    missingId: {
      id = R.id.reward_ad_dialog_ad_root;
      FrameLayout adRoot = ViewBindings.findChildViewById(rootView, id);
      if (adRoot == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_reward_button;
      View rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_coin_count_text;
      TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_slash_text;
      TextView slashText = ViewBindings.findChildViewById(rootView, id);
      if (slashText == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_reward_hint_view;
      View rewardHintView = ViewBindings.findChildViewById(rootView, id);
      if (rewardHintView == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_pulse_view;
      PulseButton pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.reward_ad_dialog_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new RewardAdDialogBinding((FrameLayout) rootView, adRoot, closeButton, rewardButton, coinCountText, slashText, totalText, progressBar, rewardHintView, hourText, pulseView, adContainer);
    }
    // Converts the numeric id into its full resource name for the message. An id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

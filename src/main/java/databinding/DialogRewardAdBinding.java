/*
 * Binds the reward-ad dialog layout, a FrameLayout root, to 22 typed child views so callers can
 * drive the dialog without their own lookups. inflate creates the view tree and always ends in
 * bind. bind looks up each child in the order the fields are declared and stops at the first one
 * that is missing. A binding exists only if every lookup succeeded, so none of its fields is ever
 * null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_dialog_reward_ad. */
public final class DialogRewardAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a dialog or parent should host.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Typed as FrameLayout rather than View, so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final View adPlaceholder;

  /**
   * A FrameLayout as well, so it can hold children that are scaled together with it.
   */
  @NonNull
  public final FrameLayout scaleLayer;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View rewardView;

  /**
   * The six fade views are plain Views, so only View-level calls such as visibility, alpha or
   * animation apply to them without a cast.
   */
  @NonNull
  public final View fadeView1;

  @NonNull
  public final View fadeView2;

  @NonNull
  public final View fadeView3;

  @NonNull
  public final View fadeView4;

  @NonNull
  public final View fadeView5;

  @NonNull
  public final View fadeView6;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tipText;

  /**
   * Both this and loadingView are ProgressBars found under different IDs; keep them apart when
   * changing progress or visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final View actionView;

  /**
   * Both buttons are TextViews in the layout, so click handling is set on a TextView and any cast
   * to Button would fail.
   */
  @NonNull
  public final TextView showAdButton;

  @NonNull
  public final TextView closeButton;

  /**
   * A FrameLayout, so content can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this point only after
   * all 22 lookups returned non-null.
   */
  private DialogRewardAdBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull FrameLayout dialogContent, @NonNull View adPlaceholder, @NonNull FrameLayout scaleLayer, @NonNull TextView counterText, @NonNull View rewardView, @NonNull View fadeView1, @NonNull View fadeView2, @NonNull View fadeView3, @NonNull View fadeView4, @NonNull View fadeView5, @NonNull View fadeView6, @NonNull TextView coinText, @NonNull TextView adText, @NonNull TextView totalText, @NonNull TextView tipText, @NonNull ProgressBar progressBar, @NonNull ProgressBar loadingView, @NonNull View actionView, @NonNull TextView showAdButton, @NonNull TextView closeButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dialogContent = dialogContent;
    this.adPlaceholder = adPlaceholder;
    this.scaleLayer = scaleLayer;
    this.counterText = counterText;
    this.rewardView = rewardView;
    this.fadeView1 = fadeView1;
    this.fadeView2 = fadeView2;
    this.fadeView3 = fadeView3;
    this.fadeView4 = fadeView4;
    this.fadeView5 = fadeView5;
    this.fadeView6 = fadeView6;
    this.coinText = coinText;
    this.adText = adText;
    this.totalText = totalText;
    this.tipText = tipText;
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.actionView = actionView;
    this.showAdButton = showAdButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.talvotec_dialog_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID first and then searches, so after any break the ID is the first
      // one that was missing.
      id = R.id.talvotec_dialog_reward_ad_background_view;
      // Each assignment casts the generic lookup result, so a view of another class under one of
      // these IDs throws ClassCastException instead of the missing-view error.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_dialog_content;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_ad_placeholder;
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_scale_layer;
      FrameLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_reward_view;
      View rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // Example: if only the third fade view is absent, the first eight lookups succeed, this
      // block breaks with the third fade view's ID in id, and the later views are never searched.
      id = R.id.talvotec_dialog_reward_ad_fade_view_1;
      View fadeView1 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView1 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_fade_view_2;
      View fadeView2 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView2 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_fade_view_3;
      View fadeView3 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView3 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_fade_view_4;
      View fadeView4 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView4 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_fade_view_5;
      View fadeView5 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView5 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_fade_view_6;
      View fadeView6 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView6 == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_show_ad_button;
      TextView showAdButton = ViewBindings.findChildViewById(rootView, id);
      if (showAdButton == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.talvotec_dialog_reward_ad_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; a different root type
      // throws ClassCastException.
      return new DialogRewardAdBinding((FrameLayout) rootView, backgroundView, dialogContent, adPlaceholder, scaleLayer, counterText, rewardView, fadeView1, fadeView2, fadeView3, fadeView4, fadeView5, fadeView6, coinText, adText, totalText, tipText, progressBar, loadingView, actionView, showAdButton, closeButton, adContainer);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

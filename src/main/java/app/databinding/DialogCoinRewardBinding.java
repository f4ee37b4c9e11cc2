/*
 * Connects the talvotec_coin_reward layout to nine typed fields under a FrameLayout root: five
 * ImageViews, one TextView and three FrameLayout containers. inflate produces the view tree and
 * hands it to bind. bind resolves ids in a fixed order and builds the binding only after all nine
 * are found; otherwise it throws a NullPointerException naming the first missing id. Fields are
 * final, so one binding instance always refers to the same views.
 */
package app.databinding;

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

/** View binding for layout talvotec_coin_reward. */
public final class DialogCoinRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, as are adContainer and rootLayout. Each must be a FrameLayout in the
   * layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout coinLayer;

  @NonNull
  public final ImageView claimButton;

  @NonNull
  public final ImageView handLeft;

  @NonNull
  public final ImageView handRight;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Distinct from rootView: it is found by id among the root's descendants, while rootView is the
   * root itself passed to bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private DialogCoinRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout coinLayer, @NonNull ImageView claimButton, @NonNull ImageView handLeft, @NonNull ImageView handRight, @NonNull ImageView cancelButton, @NonNull TextView coinCountText, @NonNull ImageView doneIcon, @NonNull FrameLayout adContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.coinLayer = coinLayer;
    this.claimButton = claimButton;
    this.handLeft = handLeft;
    this.handRight = handRight;
    this.cancelButton = cancelButton;
    this.coinCountText = coinCountText;
    this.doneIcon = doneIcon;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the root without attaching, so parent only supplies layout parameters, then calls
   * addView when attachToParent is true. A null parent with attachToParent true throws
   * NullPointerException there.
   */
  @NonNull
  public static DialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvotec_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so the error path below knows which view was not found.
    missingId: {
      id = R.id.talvotec_coin_reward_coin_layer;
      FrameLayout coinLayer = ViewBindings.findChildViewById(rootView, id);
      if (coinLayer == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_claim_button;
      ImageView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_hand_left;
      ImageView handLeft = ViewBindings.findChildViewById(rootView, id);
      if (handLeft == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_hand_right;
      ImageView handRight = ViewBindings.findChildViewById(rootView, id);
      if (handRight == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_coin_count_text;
      TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_done_icon;
      ImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_reward_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Checked last. A layout missing both talvotec_coin_reward_hand_left and
      // talvotec_coin_reward_root_layout reports only hand_left, because the first null ends the
      // search.
      id = R.id.talvotec_coin_reward_root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new DialogCoinRewardBinding((FrameLayout) rootView, coinLayer, claimButton, handLeft, handRight, cancelButton, coinCountText, doneIcon, adContainer, rootLayout);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reward_coin layout, whose root is a LinearLayout holding a coin icon, two text
 * buttons, a close image and an ad container. inflate builds the tree and passes it to bind. bind
 * checks the five ids in order and builds the binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout reward_coin. */
public final class RewardCoinBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so this binding cannot wrap a layout with a
   * different top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  /**
   * A TextView rather than a Button. Click handling is attached by callers to this field.
   */
  @NonNull
  public final TextView watchAdButton;

  @NonNull
  public final TextView openAppButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  private RewardCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinIcon, @NonNull TextView watchAdButton, @NonNull TextView openAppButton, @NonNull ImageView closeButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.watchAdButton = watchAdButton;
    this.openAppButton = openAppButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below. Passing true with a null parent makes the addView call
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a check breaks out, id identifies exactly the
    // view that was not found. For example, a missing close image leaves id equal to
    // reward_coin_close.
    missingId: {
      id = R.id.reward_coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.reward_coin_watch_ad;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.reward_coin_open_app;
      TextView openAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openAppButton == null) {
        break missingId;
      }

      id = R.id.reward_coin_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reward_coin_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new RewardCoinBinding((LinearLayout) rootView, coinIcon, watchAdButton, openAppButton, closeButton, adContainer);
    }
    // Looks up the readable resource name for the failing id and wraps it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six id'd views of the talvotec_coin_dialog layout under a FrameLayout
 * root: two FrameLayouts, two ImageViews and two TextViews. Either inflate overload creates the
 * tree and passes it to bind. bind checks the ids in a fixed order and either returns a complete
 * binding or throws, naming the first id it cannot find.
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

/** View binding for layout talvotec_coin_dialog. */
public final class CoinDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rewardCard and adContainer are FrameLayouts found below the root, so neither is the same view
   * as rootView.
   */
  @NonNull
  public final FrameLayout rewardCard;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView coinCountView;

  @NonNull
  public final TextView totalCoinsView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * bind is the only caller, and it passes each view only after its null check. The parameter
   * order must match the argument order in bind, because pairs of parameters share a type.
   */
  private CoinDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rewardCard, @NonNull ImageView coinIcon, @NonNull ImageView closeButton, @NonNull TextView coinCountView, @NonNull TextView totalCoinsView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.rewardCard = rewardCard;
    this.coinIcon = coinIcon;
    this.closeButton = closeButton;
    this.coinCountView = coinCountView;
    this.totalCoinsView = totalCoinsView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The addView below performs the attach, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.talvotec_coin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. The first null result breaks out and leaves that id for the error
    // message.
    missingId: {
      id = R.id.talvotec_coin_dialog_reward_card;
      FrameLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_dialog_coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_dialog_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // For example, if this is the first lookup to fail, rewardCard, coinIcon and closeButton
      // were all found, and the exception names talvotec_coin_dialog_coin_count_view.
      id = R.id.talvotec_coin_dialog_coin_count_view;
      TextView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_dialog_total_coins_view;
      TextView totalCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinsView == null) {
        break missingId;
      }

      id = R.id.talvotec_coin_dialog_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new CoinDialogBinding((FrameLayout) rootView, rewardCard, coinIcon, closeButton, coinCountView, totalCoinsView, adContainer);
    }
    // Reached only through a break. getResourceName returns the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

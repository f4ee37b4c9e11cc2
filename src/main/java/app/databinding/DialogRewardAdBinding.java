/*
 * Wraps the talvotec_reward_ad layout: one binding holds the root FrameLayout and eight children
 * found by ID. They are three FrameLayouts, four ImageViews and one TextView. Callers either
 * inflate the layout or hand an existing root to bind. Each path runs every lookup in a fixed
 * order and returns only when all eight are present; otherwise it throws before any object is
 * built. The fields are final and public, so callers read the views directly and nothing
 * re-queries the hierarchy after binding.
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

/** View binding for layout talvotec_reward_ad. */
public final class DialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayer;

  @NonNull
  public final ImageView watchButton;

  @NonNull
  public final ImageView handView;

  @NonNull
  public final ImageView handShadowView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Stores the references exactly as bind found them and does no lookup itself. Being private, it
   * is reached only through bind, which has already checked each argument for null.
   */
  private DialogRewardAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayer, @NonNull ImageView watchButton, @NonNull ImageView handView, @NonNull ImageView handShadowView, @NonNull ImageView closeButton, @NonNull TextView coinText, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.contentLayer = contentLayer;
    this.watchButton = watchButton;
    this.handView = handView;
    this.handShadowView = handShadowView;
    this.closeButton = closeButton;
    this.coinText = coinText;
    this.bannerContainer = bannerContainer;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element have no container to
    // resolve against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching is done on the next
    // lines. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.talvotec_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: content layer, watch button, hand, hand shadow, close
    // button, coin text, banner container, ad container. For example, if the content layer exists
    // but the watch button does not, the break leaves id set to the watch button's ID. The
    // exception then names it, and the remaining six are never searched.
    missingId: {
      id = R.id.talvotec_reward_ad_content_layer;
      FrameLayout contentLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_watch_button;
      ImageView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_hand_view;
      ImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_hand_shadow_view;
      ImageView handShadowView = ViewBindings.findChildViewById(rootView, id);
      if (handShadowView == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_ad_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires a FrameLayout root.
      return new DialogRewardAdBinding((FrameLayout) rootView, contentLayer, watchButton, handView, handShadowView, closeButton, coinText, bannerContainer, adContainer);
    }
    // getResourceName converts the saved ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

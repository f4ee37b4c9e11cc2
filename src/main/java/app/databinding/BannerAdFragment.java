/*
 * Gives typed access to the four id'd views of the banner_ad_fragment layout under a FrameLayout
 * root. One of them is a TickerView from the com.robinhood.ticker library. inflate builds the tree
 * and calls bind, which looks up each child and throws, naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.robinhood.ticker.TickerView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout banner_ad_fragment. */
public final class BannerAdFragment implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the view under this id is not a TickerView, bind fails with a ClassCastException when
   * assigning the lookup result.
   */
  @NonNull
  public final TickerView countText;

  @NonNull
  public final View fadeView;

  @NonNull
  public final View scaleLayer;

  @NonNull
  public final View confirmButton;

  /**
   * Only bind constructs this binding, and only after all four lookups have succeeded.
   */
  private BannerAdFragment(@NonNull FrameLayout rootView, @NonNull TickerView countText, @NonNull View fadeView, @NonNull View scaleLayer, @NonNull View confirmButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.fadeView = fadeView;
    this.scaleLayer = scaleLayer;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdFragment bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failing lookup's id, so the exception
    // names exactly that view.
    missingId: {
      id = R.id.banner_ad_fragment_count_text;
      TickerView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.banner_ad_fragment_fade_view;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.banner_ad_fragment_scale_layer;
      View scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.banner_ad_fragment_confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new BannerAdFragment((FrameLayout) rootView, countText, fadeView, scaleLayer, confirmButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

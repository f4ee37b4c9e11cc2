/*
 * Binds the fourteen child views of the coin_widget layout, rooted in a ConstraintLayout, to
 * public final fields so callers avoid repeated id lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which can also be called directly with a view inflated
 * elsewhere. bind resolves the ids in declaration order and stops at the first one that cannot be
 * found. It reports that id in a NullPointerException rather than returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout coin_widget. */
public final class CoinWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View withdrawButton;

  @NonNull
  public final TextView coinBalanceText;

  @NonNull
  public final RecyclerView coinRecycler;

  /**
   * Typed as ImageView, unlike the three buttons above, which are plain View. A view of another
   * class under coin_widget_coin_button makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView coinButton;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View hintView;

  @NonNull
  public final View progressGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View adLayout;

  private CoinWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull View closeButton, @NonNull View shareButton, @NonNull View withdrawButton, @NonNull TextView coinBalanceText, @NonNull RecyclerView coinRecycler, @NonNull ImageView coinButton, @NonNull FrameLayout bannerLayout, @NonNull ImageView iconImage, @NonNull TextView statusText, @NonNull View hintView, @NonNull View progressGroup, @NonNull ProgressBar progressBar, @NonNull TextView countText, @NonNull View adLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.withdrawButton = withdrawButton;
    this.coinBalanceText = coinBalanceText;
    this.coinRecycler = coinRecycler;
    this.coinButton = coinButton;
    this.bannerLayout = bannerLayout;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.hintView = hintView;
    this.progressGroup = progressGroup;
    this.progressBar = progressBar;
    this.countText = countText;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not applied and
   * the result stays detached.
   */
  @NonNull
  public static CoinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used only to build layout parameters for the root. The view is added to
   * it afterwards only when attachToParent is true, and in that case parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static CoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out of it with id still holding the id that
    // failed, so only the code after the block ever sees a missing view.
    missingId: {
      id = R.id.coin_widget_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coin_widget_share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.coin_widget_withdraw_button;
      View withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.coin_widget_coin_balance_text;
      TextView coinBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (coinBalanceText == null) {
        break missingId;
      }

      id = R.id.coin_widget_coin_recycler;
      RecyclerView coinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinRecycler == null) {
        break missingId;
      }

      id = R.id.coin_widget_coin_button;
      ImageView coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.coin_widget_banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.coin_widget_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.coin_widget_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.coin_widget_hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.coin_widget_progress_group;
      View progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.coin_widget_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.coin_widget_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fourteen ids were found, in order from
      // coin_widget_close_button through coin_widget_ad_layout.
      id = R.id.coin_widget_ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      return new CoinWidgetBinding((ConstraintLayout) rootView, closeButton, shareButton, withdrawButton, coinBalanceText, coinRecycler, coinButton, bannerLayout, iconImage, statusText, hintView, progressGroup, progressBar, countText, adLayout);
    }
    // For example, if coin_widget_progress_bar is absent, the first eleven lookups succeed and the
    // twelfth breaks. The message then names coin_widget_progress_bar, even though count_text and
    // ad_layout were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

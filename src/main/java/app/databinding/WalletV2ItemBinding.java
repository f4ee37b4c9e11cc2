/*
 * Binds the wallet_v2_item layout, a FrameLayout root that holds another FrameLayout plus title,
 * subtitle and amount TextViews and an indicator image. The inflate overloads produce the tree and
 * pass it to bind. bind resolves the five IDs in container, title, subtitle, indicator, amount
 * order and stops at the first it cannot find.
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

/** View binding for layout wallet_v2_item. */
public final class WalletV2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the root; it is a separate object from rootView, found by its own
   * ID.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView amount;

  private WalletV2ItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView indicator, @NonNull TextView amount) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.indicator = indicator;
    this.amount = amount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletV2ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallet_v2_item_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.wallet_v2_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallet_v2_item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.wallet_v2_item_indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.wallet_v2_item_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Every lookup succeeded here; casting the root to FrameLayout throws ClassCastException for
      // any other root type.
      return new WalletV2ItemBinding((FrameLayout) rootView, container, title, subtitle, indicator, amount);
    }
    // id names the failed lookup. With both the subtitle and the amount absent, it is the
    // subtitle, checked third, rather than the amount, checked fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

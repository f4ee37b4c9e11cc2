/*
 * Holds the views of the wallet_item layout: a FrameLayout root, an inner FrameLayout container
 * and seven TextViews. The inflate overloads inflate wallet_item and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all are
 * found. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException, so a layout lacking any of these views fails at bind time rather than on
 * later field access.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_item. */
public final class WalletItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView statusText;

  private WalletItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView tag, @NonNull TextView amount, @NonNull TextView badge, @NonNull TextView cash, @NonNull TextView amountText, @NonNull TextView symbolText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.tag = tag;
    this.amount = amount;
    this.badge = badge;
    this.cash = cash;
    this.amountText = amountText;
    this.symbolText = symbolText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the item's own root, and attaching is done by hand,
    // so bind never receives the parent. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked for, so after a break it names the first view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block. Only when all eight views
    // are found does the block return, so falling past it means a view is missing.
    missingId: {
      id = R.id.wallet_item_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.wallet_item_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.wallet_item_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.wallet_item_badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.wallet_item_cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.wallet_item_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.wallet_item_symbol_text;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.wallet_item_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout, even
      // when every child was found.
      return new WalletItemBinding((FrameLayout) rootView, container, tag, amount, badge, cash, amountText, symbolText, statusText);
    }
    // Turns the numeric id into its full package:type/name resource name, so the message shows
    // which view the layout lacks. For example, it names wallet_item_badge if that was the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

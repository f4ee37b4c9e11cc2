/*
 * Binds the item_cash_amount layout, a FrameLayout root holding a background view, an amount
 * TextView and a check ImageView. inflate creates the tree and passes it to bind. bind looks the
 * three children up in that order and throws on the first one missing, so a binding never holds a
 * null view.
 */
package databinding;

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

/** View binding for layout item_cash_amount. */
public final class ItemCashAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so callers change only View-level state such as background or selection without
   * a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView amountText;

  /**
   * Found independently of the text, so its visibility can be changed without touching amountText.
   */
  @NonNull
  public final ImageView checkIcon;

  /**
   * Private, so bind is the only path to an instance and it gets here only when all three lookups
   * succeed.
   */
  private ItemCashAmountBinding(@NonNull FrameLayout rootView, @NonNull View bg, @NonNull TextView amountText, @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.bg = bg;
    this.amountText = amountText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and the parent only provides layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its search; for example, if only the check icon is missing, the
      // first two lookups succeed and id ends holding the check icon's ID when the block breaks.
      id = R.id.cash_amount_bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cash_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cash_amount_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemCashAmountBinding((FrameLayout) rootView, bg, amountText, checkIcon);
    }
    // getResourceName turns the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

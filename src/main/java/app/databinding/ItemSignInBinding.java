/*
 * Binds the item_sign_in layout, whose LinearLayout root contains a nested item root plus a day
 * label, normal and bonus icons, a bonus badge, an amount label and a completion mark. bind
 * resolves those seven children in a fixed order and constructs the binding only once all are
 * found. Because the lookup skips the root view itself, itemRoot is a separate LinearLayout inside
 * the tree, not another reference to rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout item_sign_in. */
public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by sign_in_item_root, so it is a different view object from rootView.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final ImageView bonusBadge;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView doneMark;

  /**
   * Takes all eight views by position; several parameters in a row share a type, so swapping two
   * arguments would still compile and bind the wrong views.
   */
  private ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot, @NonNull TextView dayText, @NonNull ImageView normalIcon, @NonNull ImageView bonusIcon, @NonNull ImageView bonusBadge, @NonNull TextView moneyText, @NonNull ImageView doneMark) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.dayText = dayText;
    this.normalIcon = normalIcon;
    this.bonusIcon = bonusIcon;
    this.bonusBadge = bonusBadge;
    this.moneyText = moneyText;
    this.doneMark = doneMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable; whichever lookup first returns null leaves its id
    // behind, so a layout missing both bonus views reports sign_in_bonus_icon, the earlier of the
    // two.
    missingId: {
      id = R.id.sign_in_item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.sign_in_day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.sign_in_normal_icon;
      ImageView normalIcon = ViewBindings.findChildViewById(rootView, id);
      if (normalIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_bonus_icon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_bonus_badge;
      ImageView bonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (bonusBadge == null) {
        break missingId;
      }

      id = R.id.sign_in_money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.sign_in_done_mark;
      ImageView doneMark = ViewBindings.findChildViewById(rootView, id);
      if (doneMark == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the binding is null.
      return new ItemSignInBinding((LinearLayout) rootView, itemRoot, dayText, normalIcon, bonusIcon, bonusBadge, moneyText, doneMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

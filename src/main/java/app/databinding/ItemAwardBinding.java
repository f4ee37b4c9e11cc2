/*
 * Wraps the item_award layout: a LinearLayout root holding title, hint and claim TextViews. Both
 * inflate overloads lead into bind, which resolves each child by id and throws when any is
 * missing, so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout item_award. */
public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView claimButton;

  private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView claimButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.claimButton = claimButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which bind needs. The parent still supplies layout params, and it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view; a
    // layout lacking the hint view stops at item_award_hint_text without checking the claim
    // button.
    missingId: {
      id = R.id.item_award_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_award_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.item_award_claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      return new ItemAwardBinding((LinearLayout) rootView, titleText, hintText, claimButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

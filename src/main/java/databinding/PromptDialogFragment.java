/*
 * Binds the prompt_dialog_fragment layout: a LinearLayout root holding a close ImageView and four
 * TextViews for amount, rate, a withdraw button and details. inflate creates the tree. bind
 * resolves each of the five IDs in turn and constructs the binding only when all are present;
 * otherwise it throws with the missing ID's name.
 */
package databinding;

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

/** View binding for layout prompt_dialog_fragment. */
public final class PromptDialogFragment implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that class, so the layout's top element must
   * match it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rateText;

  /**
   * Bound as a TextView rather than a Button, so only the TextView API is reachable through this
   * field.
   */
  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final TextView detailsText;

  private PromptDialogFragment(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView amountText, @NonNull TextView rateText, @NonNull TextView withdrawButton, @NonNull TextView detailsText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.rateText = rateText;
    this.withdrawButton = withdrawButton;
    this.detailsText = detailsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogFragment inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.prompt_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogFragment bind(@NonNull View rootView) {
    int id;
    // Example: if every view but the details text is found, id equals
    // R.id.prompt_dialog_fragment_details_text when the block is left, and that name goes into the
    // message.
    missingId: {
      id = R.id.prompt_dialog_fragment_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_fragment_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_fragment_rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_fragment_withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_fragment_details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null values.
      return new PromptDialogFragment((LinearLayout) rootView, closeButton, amountText, rateText, withdrawButton, detailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into a package:id/entry string for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the wallet_dialog_cash_out layout: a FrameLayout root with five ImageViews and one
 * TextView. inflate creates the tree, and bind resolves the six children in a fixed order,
 * returning a binding only when all are present. The first absent id ends the lookups and is
 * reported in a NullPointerException.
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

/** View binding for layout wallet_dialog_cash_out. */
public final class DialogCashOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstView;

  @NonNull
  public final ImageView secondView;

  @NonNull
  public final ImageView translatedView;

  @NonNull
  public final ImageView fadedView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView cashText;

  /**
   * Called only from bind, after each of the six views was found.
   */
  private DialogCashOutBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstView, @NonNull ImageView secondView, @NonNull ImageView translatedView, @NonNull ImageView fadedView, @NonNull ImageView closeButton, @NonNull TextView cashText) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.translatedView = translatedView;
    this.fadedView = fadedView;
    this.closeButton = closeButton;
    this.cashText = cashText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. addView here runs only when attachToParent is true, and
   * then a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_dialog_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.wallet_dialog_cash_out_first_view;
      // Each assignment casts the found view to its declared type. A view of another class under
      // this id throws ClassCastException here rather than a NullPointerException.
      ImageView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_cash_out_second_view;
      ImageView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_cash_out_translated_view;
      ImageView translatedView = ViewBindings.findChildViewById(rootView, id);
      if (translatedView == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_cash_out_faded_view;
      ImageView fadedView = ViewBindings.findChildViewById(rootView, id);
      if (fadedView == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_cash_out_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_cash_out_cash_text;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new DialogCashOutBinding((FrameLayout) rootView, firstView, secondView, translatedView, fadedView, closeButton, cashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, since the labeled block is left at the first null
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

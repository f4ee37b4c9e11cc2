/*
 * Gives typed access to the seven id'd views of the ad_dialog layout, whose root is a FrameLayout.
 * inflate creates the tree and always delegates to bind. bind checks each id in turn and either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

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

/** View binding for layout ad_dialog. */
public final class AdDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * scaleLayer, showButton and rateButton are typed as plain View, so bind accepts any widget
   * class under those ids. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View scaleLayer;

  @NonNull
  public final View showButton;

  @NonNull
  public final View rateButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout adCard;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private AdDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText, @NonNull View scaleLayer, @NonNull View showButton, @NonNull View rateButton, @NonNull TextView dateText, @NonNull FrameLayout adCard, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.scaleLayer = scaleLayer;
    this.showButton = showButton;
    this.rateButton = rateButton;
    this.dateText = dateText;
    this.adCard = adCard;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to compute the root's layout params. If attachToParent is true,
    // parent must not be null, because the addView below is called on it.
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return. id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.ad_dialog_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.ad_dialog_scale_layer;
      View scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.ad_dialog_show_button;
      View showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // For example, if amountText, scaleLayer and showButton are all found but this lookup
      // returns null, the exception names ad_dialog_rate_button.
      id = R.id.ad_dialog_rate_button;
      View rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.ad_dialog_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ad_dialog_ad_card;
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_dialog_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast requires the ad_dialog root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new AdDialogBinding((FrameLayout) rootView, amountText, scaleLayer, showButton, rateButton, dateText, adCard, adContainer);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

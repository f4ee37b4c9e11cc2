/*
 * View binding for the wallet withdrawal screen. inflate builds the layout and hands its root to
 * bind. bind looks up the amount text, ad progress bar, tier list and ad container by id and keeps
 * them in final fields. If any of the four is absent, bind throws, so every binding object holds
 * all four views.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout frag_wallet_withdrawal. */
public final class FragWalletWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final RecyclerView withdrawitem;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so bind is the only way in, and bind passes only non-null views.
   */
  private FragWalletWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText, @NonNull ProgressBar adProgress, @NonNull RecyclerView withdrawitem, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.adProgress = adProgress;
    this.withdrawitem = withdrawitem;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; attaching, when
    // asked, is then done by hand.
    View root = inflater.inflate(R.layout.frag_wallet_withdrawal, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWalletWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // that id names the view in the exception.
    missingId: {
      id = R.id.frag_wallet_withdrawal_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.frag_wallet_withdrawal_ad_progress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.frag_wallet_withdrawal_withdrawitem;
      RecyclerView withdrawitem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawitem == null) {
        break missingId;
      }

      id = R.id.frag_wallet_withdrawal_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to hold.
      return new FragWalletWithdrawalBinding((FrameLayout) rootView, amountText, adProgress, withdrawitem, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

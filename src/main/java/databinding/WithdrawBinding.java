/*
 * Holds the views of the withdraw_fragment layout under a FrameLayout root: two ImageViews, four
 * TextViews, a RecyclerView and a FrameLayout ad container. The inflate overloads inflate the
 * layout without attaching it through the inflater, add it to the parent by hand when asked, and
 * pass the root to bind. bind looks up all eight children by id in declaration order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout withdraw_fragment. */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final FrameLayout adContainer;

  private WithdrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView infoButton, @NonNull TextView recordButton, @NonNull TextView coinCount, @NonNull TextView coinDesc, @NonNull RecyclerView recyclerView, @NonNull TextView adButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoButton = infoButton;
    this.recordButton = recordButton;
    this.coinCount = coinCount;
    this.coinDesc = coinDesc;
    this.recyclerView = recyclerView;
    this.adButton = adButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied, because
    // there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path below knows which view was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.withdraw_fragment_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_info;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_record;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_coin_desc;
      TextView coinDesc = ViewBindings.findChildViewById(rootView, id);
      if (coinDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_list;
      // findChildViewById is generic, so its result is taken as the declared type. A view with
      // this id but of another class would fail with ClassCastException instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.withdraw_fragment_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // All eight views were found; the root itself is cast here, so it must be a FrameLayout.
      return new WithdrawBinding((FrameLayout) rootView, closeButton, infoButton, recordButton, coinCount, coinDesc, recyclerView, adButton, adContainer);
    }
    // getResourceName gives the full resource name for the id left by the last, failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

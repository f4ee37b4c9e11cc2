/*
 * Binds the sign-in reward dialog layout, whose root is a LinearLayout, to its six child views.
 * inflate creates the tree and passes it to bind. bind checks each child in declaration order and
 * throws on the first one that is missing, so any binding it returns has all fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout dialog_sign_in_reward. */
public final class DialogRewardBinding implements ViewBinding {
  /**
   * This LinearLayout is the true root; rootLayout below is a FrameLayout found among its
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView amountText;

  /**
   * A RecyclerView, so the caller must give it an adapter and layout manager before any items
   * show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An ImageView rather than a button, so the tap handler is set directly on the image.
   */
  @NonNull
  public final ImageView rewardButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ImageView closeButton, @NonNull TextView amountText, @NonNull RecyclerView recyclerView, @NonNull ImageView rewardButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.rewardButton = rewardButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_in_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before each search so that after a break it names the first missing view;
      // for example, if the close button is missing, id still holds the close button's ID when the
      // exception is built.
      id = R.id.sign_in_root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sign_in_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.sign_in_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_reward_button;
      ImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.sign_in_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogRewardBinding((LinearLayout) rootView, rootLayout, closeButton, amountText, recyclerView, rewardButton, adContainer);
    }
    // Only reached through a break, so the resource name is that of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

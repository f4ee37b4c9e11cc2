/*
 * Binds the wallet_ad_prompt layout: a FrameLayout root with cancel and confirm ImageViews and a
 * FrameLayout container. inflate builds the tree, and bind checks the three children in order. It
 * builds the binding only when all exist, and otherwise throws with the name of the first missing
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_ad_prompt. */
public final class AdPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * A FrameLayout resolved from wallet_ad_prompt_ad_container; the binding only holds the
   * reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout adContainer;

  private AdPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelButton, @NonNull ImageView confirmButton, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent here; a null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static AdPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_ad_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPromptBinding bind(@NonNull View rootView) {
    // Left holding the failing id when a lookup breaks out of the labeled block.
    int id;
    missingId: {
      id = R.id.wallet_ad_prompt_cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.wallet_ad_prompt_confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wallet_ad_prompt_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new AdPromptBinding((FrameLayout) rootView, cancelButton, confirmButton, adContainer);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a resource known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

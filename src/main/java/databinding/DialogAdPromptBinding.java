/*
 * Binds the wallet_dialog_ad_prompt layout: a FrameLayout root holding a nested FrameLayout, five
 * ImageViews and a second FrameLayout. inflate builds the tree, and bind looks up all seven
 * children in declaration order, constructing the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id not found.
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

/** View binding for layout wallet_dialog_ad_prompt. */
public final class DialogAdPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id under the root. bind searches the root's children, so this is
   * a different view from the one getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView watchAdButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView pressIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Another FrameLayout child; like every field it is fixed at construction and never reassigned.
   */
  @NonNull
  public final FrameLayout iconLayer;

  private DialogAdPromptBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ImageView watchAdButton, @NonNull ImageView closeButton, @NonNull ImageView pressIcon, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull FrameLayout iconLayer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.watchAdButton = watchAdButton;
    this.closeButton = closeButton;
    this.pressIcon = pressIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.iconLayer = iconLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params. When attachToParent is true the root is added
   * here, and parent must be non-null.
   */
  @NonNull
  public static DialogAdPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_dialog_ad_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdPromptBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.wallet_dialog_ad_prompt_root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_watch_ad_button;
      ImageView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_press_icon;
      ImageView pressIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressIcon == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.wallet_dialog_ad_prompt_icon_layer;
      FrameLayout iconLayer = ViewBindings.findChildViewById(rootView, id);
      if (iconLayer == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogAdPromptBinding((FrameLayout) rootView, rootLayout, watchAdButton, closeButton, pressIcon, leftIcon, rightIcon, iconLayer);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

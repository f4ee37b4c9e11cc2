/*
 * Wraps the talvotec_reward_dialog layout: fourteen child views under a FrameLayout root. These
 * include two FrameLayout ad slots, adFrame and adLayout, a ProgressBar with its countText and
 * progressText labels, and several image and text controls. inflate creates the tree and passes it
 * to bind. bind resolves the ids in field order and builds the binding only after every lookup has
 * succeeded, so no public field is ever null. A missing view stops the process at the first gap
 * and raises NullPointerException with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_reward_dialog. */
public final class RewardDialogBinding implements ViewBinding {
  /**
   * The cast in bind makes a FrameLayout top element a precondition; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so its children can be added or removed by callers.
   */
  @NonNull
  public final FrameLayout pulseLayer;

  /**
   * An ImageView, not a button widget. Its id differs from submitButton, which is a TextView, so
   * the two are separate clickable targets in this layout.
   */
  @NonNull
  public final ImageView watchButton;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView closeButton;

  /**
   * adFrame and adLayout are distinct FrameLayouts with different ids. Each is looked up and
   * required independently in bind.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView messageText;

  /**
   * Private, and called only from bind once all fourteen references are non-null.
   */
  private RewardDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pulseLayer, @NonNull ImageView watchButton, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull ImageView closeButton, @NonNull FrameLayout adFrame, @NonNull ProgressBar progressBar, @NonNull TextView countText, @NonNull TextView tipText, @NonNull FrameLayout adLayout, @NonNull TextView timerText, @NonNull TextView submitButton, @NonNull TextView progressText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.pulseLayer = pulseLayer;
    this.watchButton = watchButton;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.closeButton = closeButton;
    this.adFrame = adFrame;
    this.progressBar = progressBar;
    this.countText = countText;
    this.tipText = tipText;
    this.adLayout = adLayout;
    this.timerText = timerText;
    this.submitButton = submitButton;
    this.progressText = progressText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. Attachment happens in the next branch, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.talvotec_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block with id still set is how the code identifies the failing
    // view. If, say, tipText is missing, the first eight lookups succeed, id is left at
    // talvotec_reward_dialog_tip_text, and the five later views are never searched.
    missingId: {
      id = R.id.talvotec_reward_dialog_pulse_layer;
      FrameLayout pulseLayer = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayer == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_watch_button;
      ImageView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_ad_frame;
      // Like every lookup here, this searches the root's descendants rather than the root itself,
      // so giving the root this id would not satisfy the check.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.talvotec_reward_dialog_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Only reached when none of the fourteen checks broke out.
      return new RewardDialogBinding((FrameLayout) rootView, pulseLayer, watchButton, iconLeft, iconRight, closeButton, adFrame, progressBar, countText, tipText, adLayout, timerText, submitButton, progressText, messageText);
    }
    // The numeric id becomes its resource name so the message names the missing view. An id absent
    // from the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_reward layout: the binding holds the root FrameLayout, three TextViews and four
 * children typed only as View. Inflation passes straight into bind, which searches the root for
 * each child in a fixed order. A binding is returned only if every one exists. Otherwise a
 * NullPointerException names the first missing ID, so a layout edit that renames or drops one of
 * these IDs fails at bind time, not later on field access.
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

/** View binding for layout dialog_reward. */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as plain View, so any widget class in the layout fits, but callers must cast to use
   * subclass methods.
   */
  @NonNull
  public final View confirmButton;

  @NonNull
  public final View pulseView;

  @NonNull
  public final View ringView;

  @NonNull
  public final View fadeView;

  /**
   * Private; bind is the only caller and passes references already checked for null.
   */
  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView nicknameView, @NonNull TextView titleView, @NonNull TextView timeView, @NonNull View confirmButton, @NonNull View pulseView, @NonNull View ringView, @NonNull View fadeView) {
    this.rootView = rootView;
    this.nicknameView = nicknameView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.confirmButton = confirmButton;
    this.pulseView = pulseView;
    this.ringView = ringView;
    this.fadeView = fadeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, giving a detached view whose root layout_ attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params here; when attachToParent is true it must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // Nickname, title, time, confirm, pulse, ring and fade are checked in that order. id is
    // overwritten before each lookup, so after a break it holds the ID that failed. If the time
    // view is missing, the message names it even when later views are also absent.
    missingId: {
      id = R.id.dialog_reward_nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_reward_pulse_view;
      View pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_ring_view;
      View ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.dialog_reward_fade_view;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      // The root has to be a FrameLayout for this cast to succeed.
      return new DialogRewardBinding((FrameLayout) rootView, nicknameView, titleView, timeView, confirmButton, pulseView, ringView, fadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

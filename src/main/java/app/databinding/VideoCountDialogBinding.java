/*
 * Binds the countdown_video_count_dialog layout: a LinearLayout root with three Buttons, a Lottie
 * animation view, a count TextView and a plain View. Only the three-argument inflate exists, so
 * callers pass a parent (null allowed) and the attach flag. bind then resolves the six children in
 * declared order and builds the binding only when all are present. The plain View field offers
 * only generic View operations, while the typed fields let callers set text, click listeners and
 * animation state directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout countdown_video_count_dialog. */
public final class VideoCountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final View pulseView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button laterButton;

  private VideoCountDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView videoCountText, @NonNull View pulseView,
      @NonNull Button confirmButton, @NonNull Button laterButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.animationView = animationView;
    this.videoCountText = videoCountText;
    this.pulseView = pulseView;
    this.confirmButton = confirmButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.countdown_video_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, animation, count text, pulse, confirm, later. A layout lacking both the
    // pulse view and the later button reports the pulse ID, since the pulse view is checked fourth
    // and the later button sixth.
    missingId: {
      id = R.id.countdown_video_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.countdown_video_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.countdown_video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      id = R.id.countdown_video_pulse_view;
      View pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.countdown_video_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countdown_video_later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new VideoCountDialogBinding((LinearLayout) rootView, cancelButton, animationView, videoCountText,
          pulseView, confirmButton, laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/name form of whichever ID stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

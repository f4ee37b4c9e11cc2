/*
 * Binds the dialog_hint_finished_ad layout: a FrameLayout root with three ImageViews (badge,
 * close, hand), a ProgressBar and three TextViews (count, total, later). Its view IDs use a
 * hint_finished prefix instead of the layout name. bind checks the seven IDs in order and throws
 * naming the first one absent, so a constructed binding has every field set.
 */
package databinding;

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

/** View binding for layout dialog_hint_finished_ad. */
public final class QIDialogHintFinishedAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed exactly as ProgressBar, so any other view class under hint_finished_progress fails the
   * cast in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  /**
   * Bound as a TextView, so the later action is reached through TextView API, not Button.
   */
  @NonNull
  public final TextView laterButton;

  /**
   * The hand ImageView is required like the rest; a layout without it cannot be bound.
   */
  @NonNull
  public final ImageView hand;

  private QIDialogHintFinishedAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge, @NonNull ImageView closeButton, @NonNull ProgressBar progressBar, @NonNull TextView countText, @NonNull TextView totalText, @NonNull TextView laterButton, @NonNull ImageView hand) {
    this.rootView = rootView;
    this.badge = badge;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.countText = countText;
    this.totalText = totalText;
    this.laterButton = laterButton;
    this.hand = hand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QIDialogHintFinishedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QIDialogHintFinishedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind always gets this layout's root FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_hint_finished_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is invoked on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QIDialogHintFinishedAdBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to that
    // view's ID.
    missingId: {
      id = R.id.hint_finished_badge;
      // findChildViewById does not match rootView itself, only views beneath it.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.hint_finished_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hint_finished_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.hint_finished_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.hint_finished_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.hint_finished_later;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.hint_finished_hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a wrong root class is reported only once
      // every child has been found.
      return new QIDialogHintFinishedAdBinding((FrameLayout) rootView, badge, closeButton, progressBar, countText, totalText, laterButton, hand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing count text leaves id at R.id.hint_finished_count, and the message names
    // that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

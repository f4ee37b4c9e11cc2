/*
 * Binds the task_item layout, a ConstraintLayout row whose ten children cover decoration lines,
 * status and lock icons, a title, a progress display, reward text and an action button. Either
 * inflate overload produces the tree and passes it to bind, which resolves the ten IDs one after
 * another and stops at the first absent one. The fields typed as plain View, the two lines and the
 * divider, expose only generic View operations. The others keep their widget types, so callers can
 * set text, images and progress directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout task_item. */
public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomLine;

  private TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull View topLine, @NonNull ImageView statusIcon, @NonNull TextView title, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView rewardText, @NonNull ImageView actionButton, @NonNull ImageView lockIcon, @NonNull View divider, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.statusIcon = statusIcon;
    this.title = title;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rewardText = rewardText;
    this.actionButton = actionButton;
    this.lockIcon = lockIcon;
    this.divider = divider;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is left unattached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID the exception names. For example, a layout with neither the
    // title nor the divider reports the title, since the title is checked third and the divider
    // ninth.
    missingId: {
      id = R.id.task_item_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.task_item_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.task_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.task_item_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_item_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.task_item_reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.task_item_action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.task_item_lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.task_item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.task_item_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The cast requires the layout root to be a
      // ConstraintLayout or a subclass of it, otherwise ClassCastException is thrown.
      return new TaskItemBinding((ConstraintLayout) rootView, topLine, statusIcon, title, progressBar, progressText, rewardText, actionButton, lockIcon, divider, bottomLine);
    }
    // id still holds the ID that failed its lookup, and getResourceName converts it to the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

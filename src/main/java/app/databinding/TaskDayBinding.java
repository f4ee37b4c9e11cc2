/*
 * Binds the task_day layout, a LinearLayout root with a day title, a lock image and a RecyclerView
 * for the day's tasks. inflate creates the view tree, and bind resolves the three children in
 * title, lock, list order. A layout lacking several of them therefore reports only the first in
 * that order. Nothing here sets an adapter or layout manager on the RecyclerView; the binding only
 * hands out the reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout task_day. */
public final class TaskDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final ImageView dayLock;

  @NonNull
  public final RecyclerView taskList;

  private TaskDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTitle, @NonNull ImageView dayLock, @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.dayLock = dayLock;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using false here and calling addView afterwards means a given parent still shapes the root's
    // layout params even when attachToParent is false and the root is not added.
    View root = inflater.inflate(R.layout.task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.task_day_day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.task_day_day_lock;
      ImageView dayLock = ViewBindings.findChildViewById(rootView, id);
      if (dayLock == null) {
        break missingId;
      }

      id = R.id.task_day_task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast then requires a
      // LinearLayout root.
      return new TaskDayBinding((LinearLayout) rootView, dayTitle, dayLock, taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the countdown_day layout: a LinearLayout root with a label TextView and an ImageView. It
 * has no single-argument inflate, so callers must pass a parent and an attach flag. bind looks up
 * both children and throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout countdown_day. */
public final class DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final ImageView dayButton;

  private DayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel, @NonNull ImageView dayButton) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayButton = dayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is accepted only with attachToParent false; with true, addView on null throws.
   */
  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.countdown_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.countdown_day_button;
      ImageView dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      // Both children exist here. The root cast throws ClassCastException if the tree's root is
      // not a LinearLayout.
      return new DayBinding((LinearLayout) rootView, dayLabel, dayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the music_timer layout, a ConstraintLayout root holding a RecyclerView and a TitleBar
 * toolbar. Only the three-argument inflate exists, and it passes the new tree to bind. bind finds
 * the list first and then the toolbar, throwing on the first missing one, so a returned binding
 * has both views non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import neo.android.ctscroge.tjb.R;

/** View binding for layout music_timer (the music timer's track list). */
public final class MusicTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Needs an adapter and layout manager from the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's own TitleBar, so a view of another class under this ID throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final TitleBar toolbar;

  private MusicTimerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params only; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before each search so that after a break id names the view that was not found; if
      // only the toolbar is missing, id holds the toolbar ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MusicTimerBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    // The message is just the resource name of the missing view, with no prefix text.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}

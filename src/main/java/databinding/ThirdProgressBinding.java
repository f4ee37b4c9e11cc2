/*
 * Binds dialog_third_progress: a FrameLayout root with a single ProgressBar under
 * third_progress_bar. inflate creates the tree and passes it to bind, which returns the binding
 * when the bar is present below the root and otherwise throws with that ID's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout dialog_third_progress. */
public final class ThirdProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up among rootView's descendants only. It must be a ProgressBar, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ThirdProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the FrameLayout root required by bind.
    View root = inflater.inflate(R.layout.dialog_third_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdProgressBinding bind(@NonNull View rootView) {
    int id;
    // The block has one check, so leaving it always means the third progress bar was not found.
    missingId: {
      id = R.id.third_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ThirdProgressBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names R.id.third_progress_bar by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the wallet_progress layout, a FrameLayout root with a rotating image, three dot images, a
 * scale frame and a progress bar. inflate builds the tree, and bind looks up the six children in
 * declaration order, returning a binding only when all are present. Each failure path throws with
 * the name of the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wallet_progress. */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rotateView;

  /**
   * The three dot views are separate fields rather than an array; each has its own id and each
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView dotView1;

  @NonNull
  public final ImageView dotView2;

  @NonNull
  public final ImageView dotView3;

  @NonNull
  public final FrameLayout scaleView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView rotateView, @NonNull ImageView dotView1, @NonNull ImageView dotView2, @NonNull ImageView dotView3, @NonNull FrameLayout scaleView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.rotateView = rotateView;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.scaleView = scaleView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. addView then attaches the
    // root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search so that on a miss it names the view just looked for. For
      // example, finding the rotate view and dot1 but not dot2 reports wallet_progress_dot_view2.
      id = R.id.wallet_progress_rotate_view;
      ImageView rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.wallet_progress_dot_view1;
      ImageView dotView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotView1 == null) {
        break missingId;
      }

      id = R.id.wallet_progress_dot_view2;
      ImageView dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.wallet_progress_dot_view3;
      ImageView dotView3 = ViewBindings.findChildViewById(rootView, id);
      if (dotView3 == null) {
        break missingId;
      }

      id = R.id.wallet_progress_scale_view;
      FrameLayout scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.wallet_progress_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast assumes the inflated root
      // is a FrameLayout and throws ClassCastException otherwise.
      return new ProgressBinding((FrameLayout) rootView, rotateView, dotView1, dotView2, dotView3, scaleView, progressBar);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

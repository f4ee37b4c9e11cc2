/*
 * Binds the countdown_splash_dialog layout: a FrameLayout root holding two Lottie animation views,
 * one in a top slot and one in a bottom slot. Only the three-argument inflate exists, so callers
 * always pass a parent (null allowed) and an attach flag. bind checks the top view first, then the
 * bottom one, and builds the binding only when both are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout countdown_splash_dialog. */
public final class SplashDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView topAnimation;

  @NonNull
  public final LottieAnimationView bottomAnimation;

  private SplashDialogBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView topAnimation,
      @NonNull LottieAnimationView bottomAnimation) {
    this.rootView = rootView;
    this.topAnimation = topAnimation;
    this.bottomAnimation = bottomAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that attaching stays under the attachToParent flag. Passing null for
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.countdown_splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the top animation view is absent, the bottom one is never looked up and the error names
    // the top ID.
    missingId: {
      id = R.id.countdown_splash_top_animation;
      LottieAnimationView topAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnimation == null) {
        break missingId;
      }

      id = R.id.countdown_splash_bottom_animation;
      LottieAnimationView bottomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimation == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a FrameLayout root and throws ClassCastException
      // otherwise.
      return new SplashDialogBinding((FrameLayout) rootView, topAnimation, bottomAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

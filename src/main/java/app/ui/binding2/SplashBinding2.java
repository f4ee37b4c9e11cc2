/*
 * Wraps the screens_top_notice layout, whose FrameLayout root is the only view it exposes. Both
 * inflate overloads end in bind, which looks up no children and just checks and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class SplashBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private SplashBinding2(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screens_top_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding2 bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // ClassCastException follows if the root is not a FrameLayout.
    return new SplashBinding2((FrameLayout) rootView);
  }
}

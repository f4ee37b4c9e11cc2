/*
 * Binds the talvotec_wait layout, whose FrameLayout root is the only view exposed. No child
 * lookups are made, so bind cannot fail on an absent ID.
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
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_wait. */
public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WaitDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. addView below does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.talvotec_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // The root's type is the only check, done by this cast, which throws ClassCastException if the
    // root is not a FrameLayout.
    return new WaitDialogBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the anim_menu_item layout, which has no id'd children to bind. The binding holds only its
 * FrameLayout root.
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

/** View binding for layout anim_menu_item. */
public final class AnimMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AnimMenuItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.anim_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimMenuItemBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups other bindings use. A null root fails
    // here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the inflated root to be a FrameLayout; any other view type throws a
    // ClassCastException.
    return new AnimMenuItemBinding((FrameLayout) rootView);
  }
}

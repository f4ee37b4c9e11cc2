/*
 * Binds the item_constraint layout, whose only referenced view is its ConstraintLayout root; no
 * child is looked up, so bind never fails on a missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout item_constraint. */
public final class ItemConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemConstraintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately so the inflated root,
    // not the parent, reaches bind, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstraintBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root of any other type throws ClassCastException.
    return new ItemConstraintBinding((ConstraintLayout) rootView);
  }
}

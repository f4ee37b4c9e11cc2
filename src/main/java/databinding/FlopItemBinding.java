/*
 * Binds the flop_item layout, whose whole tree is a single AppCompatImageView, so no child lookup
 * is needed and inflate builds the binding directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import neo.android.ctscroge.tjb.R;

/** View binding for layout flop_item: one card of the flop grid. */
public final class FlopItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView; setting an image here changes the root view itself.
   */
  @NonNull
  public final AppCompatImageView flopImage;

  private FlopItemBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
    this.flopImage = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casting the root directly replaces a bind lookup, and it throws ClassCastException if the
    // layout's root is not an AppCompatImageView.
    return new FlopItemBinding((AppCompatImageView) root);
  }
}

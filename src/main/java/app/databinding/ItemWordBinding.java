/*
 * Binds the item_word layout, a FrameLayout root with a word TextView. Only the text view is
 * looked up; the itemRoot field is filled with the root itself, so itemRoot and getRoot() return
 * the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout item_word. */
public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; any change made through it changes the root.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final TextView wordText;

  private ItemWordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemRoot, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing word view throws NullPointerException naming item_word_text; apart from the root
      // cast, nothing else in this layout can make the bind fail.
      id = R.id.item_word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // rootView is cast twice, once for each field; a root that is not a FrameLayout fails at the
      // first cast.
      return new ItemWordBinding((FrameLayout) rootView, (FrameLayout) rootView, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

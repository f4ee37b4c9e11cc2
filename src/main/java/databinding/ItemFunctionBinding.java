/*
 * Binds the screens_item_function layout, a LinearLayout root holding an inner LinearLayout
 * container, an ImageView icon and a TextView title. inflate builds the tree and passes it to
 * bind. bind looks up the three children in order and throws on the first one missing, so any
 * returned binding has every field non-null. Unlike the other bindings, the root field here is
 * public as well as returned by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemFunctionBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly or through getRoot; both give the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView, so styling it does not affect the
   * outer layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemFunctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screens_item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ID is set before each search so that after a break it names the first child that was
      // not found.
      id = R.id.screens_function_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.screens_function_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.screens_function_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFunctionBinding((LinearLayout) rootView, container, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by the resource name of
    // the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

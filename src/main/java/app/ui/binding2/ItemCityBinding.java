/*
 * Wraps one city row from screens_item_city: a LinearLayout root holding the TextView
 * screens_item_city_content, the ImageView screens_item_city_image and the TextView
 * screens_item_city_name. Inflating always ends in bind, which searches the three ids in that
 * order. It constructs the binding only if every one is found, and otherwise throws with the
 * missing id's name.
 */
package app.ui.binding2;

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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView image, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row's root for bind, while parent, if
    // given, shapes its layout params.
    View root = inflater.inflate(R.layout.screens_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set ahead of each search, a break leaves it on the missing view. For example,
    // a row lacking only screens_item_city_name passes content and image, then throws naming that
    // id.
    missingId: {
      id = R.id.screens_item_city_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.screens_item_city_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.screens_item_city_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCityBinding((LinearLayout) rootView, contentText, image, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

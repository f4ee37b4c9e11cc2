/*
 * Wraps a wheel tier row: a LinearLayout root, kept private behind getRoot, that holds an
 * AppCompatImageView wheel_tier_image and an AppCompatTextView wheel_tier_text. Only the
 * three-argument inflate exists, so callers always name a parent (or null) and the attach choice.
 * bind then finds both children and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout wheel_tier_item: one tier of the lucky wheel, its state image and the spins it needs. */
public final class WheelTierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tierImage;

  @NonNull
  public final AppCompatTextView tierText;

  private WheelTierItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tierImage,
      @NonNull AppCompatTextView tierText) {
    this.rootView = rootView;
    this.tierImage = tierImage;
    this.tierText = tierText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root, not parent, is returned because attachToRoot is false, which is what bind needs.
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.wheel_tier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelTierItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing child.
    missingId: {
      id = R.id.wheel_tier_image;
      AppCompatImageView tierImage = ViewBindings.findChildViewById(rootView, id);
      if (tierImage == null) {
        break missingId;
      }

      id = R.id.wheel_tier_text;
      AppCompatTextView tierText = ViewBindings.findChildViewById(rootView, id);
      if (tierText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new WheelTierItemBinding((LinearLayout) rootView, tierImage, tierText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the talvotec_rate_tier_item layout, a LinearLayout row with three required text views for
 * level, count and rate. inflate builds the row, and bind looks up the three views in that order.
 * It returns a binding only when every view exists and otherwise throws with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_rate_tier_item. */
public final class RateTierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  private RateTierItemBinding(@NonNull LinearLayout rootView, @NonNull TextView levelText, @NonNull TextView countText, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.countText = countText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateTierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateTierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. When
    // attachToParent is true the row is added explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.talvotec_rate_tier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateTierItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if the level text exists but count and rate do not, the
      // exception names talvotec_rate_tier_item_count_text.
      id = R.id.talvotec_rate_tier_item_level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.talvotec_rate_tier_item_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.talvotec_rate_tier_item_rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // Cast without a check, so a root other than LinearLayout raises ClassCastException.
      return new RateTierItemBinding((LinearLayout) rootView, levelText, countText, rateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

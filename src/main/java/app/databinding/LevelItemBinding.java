/*
 * Binds the level_item layout, a FrameLayout root with a status image, title and level labels, and
 * a reward image. bind checks the four children in declaration order under one shared id variable.
 * It builds the binding only when every lookup succeeded, so callers never get a binding with a
 * null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout level_item. */
public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView rewardView;

  private LevelItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView statusImage, @NonNull TextView titleText, @NonNull TextView levelText, @NonNull ImageView rewardView) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.levelText = levelText;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root; when attachToParent is
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if only the reward view is missing, the three earlier lookups succeed, id ends
    // as level_item_reward_view, and the message names that id.
    missingId: {
      id = R.id.level_item_status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.level_item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.level_item_level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_item_reward_view;
      ImageView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      return new LevelItemBinding((FrameLayout) rootView, statusImage, titleText, levelText, rewardView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // and that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_track layout, a LinearLayout root holding a cover ImageView and a title TextView.
 * Only the three-argument inflate exists, and it always ends in bind, which looks up the cover and
 * then the title and throws on the first one missing.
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
import neo.android.ctscroge.tjb.R;

/** View binding for layout item_track (a row of the music timer's track list). */
public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the title, so a layout missing both reports the cover.
   */
  @NonNull
  public final ImageView trackCover;

  @NonNull
  public final TextView trackTitle;

  private ItemTrackBinding(@NonNull LinearLayout rootView, @NonNull ImageView trackCover,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.trackCover = trackCover;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params since attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before the search so it still names the missing view after a break.
      id = R.id.trackCover;
      ImageView trackCover = ViewBindings.findChildViewById(rootView, id);
      if (trackCover == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemTrackBinding((LinearLayout) rootView, trackCover, trackTitle);
    }
    // Unlike most bindings here, the message is only the resource name, with no prefix text.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}

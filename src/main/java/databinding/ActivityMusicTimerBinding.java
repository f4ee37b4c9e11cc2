/*
 * View binding for the activity_music_timer layout. inflate builds the tree, and bind finds the
 * title bar, cover, play button, progress bar and title text by id, giving a binding only when all
 * five are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import neo.android.ctscroge.tjb.R;

/** View binding for layout activity_music_timer (the music timer's player). */
public final class ActivityMusicTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar banner;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is its only caller and passes only non-null views.
   */
  private ActivityMusicTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar banner,
      @NonNull ImageView cover, @NonNull ImageView playButton, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.cover = cover;
    this.playButton = playButton;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching is done afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.activity_music_timer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first, so a break reports the first absent view.
    missingId: {
      id = R.id.banner;
      // The view at R.id.banner must be a TitleBar; another view type there gives
      // ClassCastException rather than the absent-id error.
      TitleBar banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityMusicTimerBinding((ConstraintLayout) rootView, banner, cover, playButton, progress, title);
    }
    // Unlike the other bindings, the message is only the absent view's resource name, with no
    // prefix.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds the novice_award layout, a LinearLayout root with nine required children: a frame, two
 * images, two text views, a progress bar, a view flipper and two recycler views. The inflate
 * overloads create the tree and delegate to bind. bind looks the children up one by one and either
 * returns a binding holding all of them or throws, naming the first absent id. Nothing here
 * configures the recyclers, flipper or progress bar; the binding holds only the found references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout novice_award. */
public final class NoviceAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child FrameLayout that is distinct from the root, which is the LinearLayout kept in
   * rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdapterViewFlipper flipper;

  @NonNull
  public final RecyclerView badgeRecycler;

  @NonNull
  public final RecyclerView taskRecycler;

  private NoviceAwardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ImageView backButton, @NonNull ImageView avatarView, @NonNull TextView nicknameView, @NonNull TextView progressText, @NonNull ProgressBar progressBar, @NonNull AdapterViewFlipper flipper, @NonNull RecyclerView badgeRecycler, @NonNull RecyclerView taskRecycler) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.flipper = flipper;
    this.badgeRecycler = badgeRecycler;
    this.taskRecycler = taskRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent. Attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is written before each search so the failure path can report it. With nine lookups,
      // a miss at the task recycler means the eight before it were found, and id holds
      // novice_award_task_recycler.
      id = R.id.novice_award_root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.novice_award_back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.novice_award_avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.novice_award_nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.novice_award_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.novice_award_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.novice_award_flipper;
      AdapterViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.novice_award_badge_recycler;
      RecyclerView badgeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecycler == null) {
        break missingId;
      }

      id = R.id.novice_award_task_recycler;
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so no field of the binding is null. The root cast
      // fails if the layout root is not a LinearLayout.
      return new NoviceAwardBinding((LinearLayout) rootView, rootLayout, backButton, avatarView, nicknameView, progressText, progressBar, flipper, badgeRecycler, taskRecycler);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

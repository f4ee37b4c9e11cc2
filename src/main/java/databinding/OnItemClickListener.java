/*
 * Holds the ad loading layout's root FrameLayout and seven of its descendant views in final
 * fields, so callers reach them without further lookups. Both inflate overloads end in bind. bind
 * resolves every ID in a fixed order and either builds the instance or throws, naming the first ID
 * it did not find. The binding keeps only these view references, and they never change after
 * construction.
 */
package databinding;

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

/** View binding for layout talvotec_ad_loading (the ad loading cover that AdLoadingDialog binds under this name). */
public final class OnItemClickListener implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a layout with
   * any other root class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layer;

  /**
   * Typed as plain View, so bind accepts any widget class under the spinner ID.
   */
  @NonNull
  public final View spinner;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout layout;

  private OnItemClickListener(@NonNull FrameLayout rootView, @NonNull FrameLayout layer, @NonNull View spinner, @NonNull TextView progressText, @NonNull TextView countdownText, @NonNull TextView continueButton, @NonNull TextView closeButton, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layer = layer;
    this.spinner = spinner;
    this.progressText = progressText;
    this.countdownText = countdownText;
    this.continueButton = continueButton;
    this.closeButton = closeButton;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnItemClickListener inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnItemClickListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to get matching layout params and never attaches here. This
    // keeps the returned view the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.talvotec_ad_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnItemClickListener bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break, id still names the view that
    // was not found. Checking stops at the first miss.
    missingId: {
      id = R.id.talvotec_ad_loading_layer;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException.
      FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.talvotec_ad_loading_layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new OnItemClickListener((FrameLayout) rootView, layer, spinner, progressText, countdownText, continueButton, closeButton, layout);
    }
    // Example: if the layer is found but the spinner is not, id holds
    // R.id.talvotec_ad_loading_spinner, and the message ends with that ID's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the prompt dialog layout: a FrameLayout root plus six descendants, among them a TickerView
 * countdown and a FrameLayout ad container. inflate builds the view tree and hands it to bind.
 * bind looks up the IDs in order and throws on the first one that is absent, so a returned binding
 * always has every field set.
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
import com.robinhood.ticker.TickerView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout prompt_dialog. */
public final class PromptDialog implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Cast to TickerView when bound, so the layout must use that class or a subclass under this ID.
   */
  @NonNull
  public final TickerView countdownView;

  /**
   * adImageView, layer and closeButton are all typed as plain View, so bind places no widget-class
   * requirement on them.
   */
  @NonNull
  public final View adImageView;

  @NonNull
  public final View layer;

  @NonNull
  public final TextView countdownText;

  /**
   * The only field typed as a container here, so views can be added to it through the binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View closeButton;

  private PromptDialog(@NonNull FrameLayout rootView, @NonNull TickerView countdownView, @NonNull View adImageView, @NonNull View layer, @NonNull TextView countdownText, @NonNull FrameLayout adContainer, @NonNull View closeButton) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.adImageView = adImageView;
    this.layer = layer;
    this.countdownText = countdownText;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialog inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the result stays the layout root. Attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.prompt_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialog bind(@NonNull View rootView) {
    int id;
    // Checks run from the countdown view to the close button. When several views are missing, the
    // message names the earliest one in this order.
    missingId: {
      id = R.id.prompt_dialog_countdown_view;
      TickerView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_ad_image_view;
      View adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.prompt_dialog_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Even when all six children are found, a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new PromptDialog((FrameLayout) rootView, countdownView, adImageView, layer, countdownText, adContainer, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource error, with the ID
    // turned into its readable name by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

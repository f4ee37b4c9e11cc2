/*
 * Wraps the splash_exit_ad layout around a ConstraintLayout root, unlike the FrameLayout roots
 * nearby. The binding holds a FrameLayout, an ImageView, three TextViews and a TitleBar from
 * app.web, each found by ID. Inflation runs into bind, which looks up all six in a fixed order and
 * builds the binding only if each is present. The exception text for a missing view is assembled
 * from StringDecoder.decode and the view's resource name. rootView is public here, so callers can
 * read it directly as well as through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ExitAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared with the app's own TitleBar type, so the view with ID splash_exit_header must be a
   * TitleBar or a subclass for bind to hand it over.
   */
  @NonNull
  public final TitleBar header;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private ExitAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView backButton, @NonNull ImageView closeButton, @NonNull TitleBar header, @NonNull TextView settingsButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.header = header;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view comes back detached, and the root's layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.splash_exit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is ad container, back, close, header, settings, share. id is set before each lookup,
    // so a break leaves the ID of the first one not found.
    missingId: {
      id = R.id.splash_exit_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.splash_exit_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.splash_exit_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.splash_exit_header;
      TitleBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.splash_exit_settings;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.splash_exit_share;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ExitAdBinding((ConstraintLayout) rootView, adContainer, backButton, closeButton, header, settingsButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode on its two arguments followed by the
    // missing view's resource name from the line above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Binds the splash_settings layout: three TextView buttons under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind resolves about, share and version in that order and
 * constructs the binding only when all are present. On failure, the exception message is built
 * from StringDecoder.decode concatenated with the missing view's resource name.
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
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

/**
 * Implements ViewBinding so getRoot returns the LinearLayout that bind received. The root is
 * stored in rootView, which is public here, so callers can read it directly as well as through
 * getRoot.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView versionButton;

  /**
   * Private, and reached only through bind after all three lookups succeed.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutButton, @NonNull TextView shareButton, @NonNull TextView versionButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.shareButton = shareButton;
    this.versionButton = versionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true, parent must be non-null for
    // the next line.
    View root = inflater.inflate(R.layout.splash_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so a break leaves it naming the first TextView that
    // could not be found.
    missingId: {
      id = R.id.splash_settings_about;
      TextView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.splash_settings_share;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.splash_settings_version;
      TextView versionButton = ViewBindings.findChildViewById(rootView, id);
      if (versionButton == null) {
        break missingId;
      }

      return new SettingsBinding((LinearLayout) rootView, aboutButton, shareButton, versionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringDecoder.decode rather than a literal, followed by the
    // missing id's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

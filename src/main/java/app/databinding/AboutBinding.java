/*
 * Gives typed access to the about screen's icon, name, version, contact, privacy and terms views
 * and its TitleBar header, all under a ConstraintLayout root. inflate creates splash_about without
 * attaching it, optionally adds it to parent, then passes it to bind. bind finds the seven
 * children in a fixed order and stops at the first one missing, throwing with that view's resource
 * name appended to a decoded prefix. rootView is public here as well as reachable through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView contactView;

  /**
   * The lookup result is cast to TitleBar on assignment. A different view class at
   * splash_about_header therefore throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final TitleBar header;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView termsView;

  private AboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appVersion, @NonNull TextView contactView, @NonNull TitleBar header, @NonNull TextView privacyView, @NonNull TextView termsView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appVersion = appVersion;
    this.contactView = contactView;
    this.header = header;
    this.privacyView = privacyView;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the root even when a parent is given. A non-null parent still supplies
    // layout params for the root's own attributes.
    View root = inflater.inflate(R.layout.splash_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return straight to the throw, and id then holds the lookup that
    // failed. If header and terms are both absent, the message names splash_about_header, since
    // header is checked first.
    missingId: {
      id = R.id.splash_about_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.splash_about_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.splash_about_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.splash_about_contact;
      TextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.splash_about_header;
      TitleBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.splash_about_privacy;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.splash_about_terms;
      TextView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      return new AboutBinding((ConstraintLayout) rootView, appIcon, appName, appVersion, contactView, header, privacyView, termsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringDecoder, and the missing view's resource name is appended after
    // it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

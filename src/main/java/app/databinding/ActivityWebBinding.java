/*
 * Gives typed access to the banner ad view and title bar of the splash_activity_web layout. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the two children and
 * returns a binding only if both exist. Otherwise it throws, so a binding never holds a missing
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ads.banner.BannerAdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAdView bannerAdView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If either lookup returns null, control breaks out of this block with id still holding the id
    // that failed, skipping the constructor.
    missingId: {
      id = R.id.splash_web_banner;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.splash_web_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityWebBinding((ConstraintLayout) rootView, bannerAdView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix returned by StringDecoder.decode followed by the resource name of
    // the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ExtraAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flExtraLaunchAd;

  public ExtraAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flExtraLaunchAd) {
    this.rootView = rootView;
    this.flExtraLaunchAd = flExtraLaunchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A1nAnnnn595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    FrameLayout flExtraLaunchAd = (FrameLayout) rootView;

    return new ExtraAdBinding((FrameLayout) rootView, flExtraLaunchAd);
  }
}

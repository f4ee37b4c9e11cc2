package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import config.StringDecoder;
import ads.banner.StripedProgressView;
import neo.android.ctscroge.tjb.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLaunchBg;

  @NonNull
  public final FrameLayout flExtraLaunchAd;

  @NonNull
  public final FrameLayout flLaunchAd;

  @NonNull
  public final ConstraintLayout flLauncher;

  @NonNull
  public final AppCompatImageView ivLauncherSBg;

  @NonNull
  public final ImageView ivLauncherSBgBottom;

  @NonNull
  public final StripedProgressView pbLaunch;

  @NonNull
  public final TextView tvLaunchProgress;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLaunchBg,
      @NonNull FrameLayout flExtraLaunchAd, @NonNull FrameLayout flLaunchAd,
      @NonNull ConstraintLayout flLauncher, @NonNull AppCompatImageView ivLauncherSBg,
      @NonNull ImageView ivLauncherSBgBottom, @NonNull StripedProgressView pbLaunch,
      @NonNull TextView tvLaunchProgress) {
    this.rootView = rootView;
    this.clLaunchBg = clLaunchBg;
    this.flExtraLaunchAd = flExtraLaunchAd;
    this.flLaunchAd = flLaunchAd;
    this.flLauncher = flLauncher;
    this.ivLauncherSBg = ivLauncherSBg;
    this.ivLauncherSBgBottom = ivLauncherSBgBottom;
    this.pbLaunch = pbLaunch;
    this.tvLaunchProgress = tvLaunchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A1aaaa430aA, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout clLaunchBg = (ConstraintLayout) rootView;

      id = R.id.A5i981iiiiA;
      FrameLayout flExtraLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (flExtraLaunchAd == null) {
        break missingId;
      }

      id = R.id.A7764ppAppp;
      FrameLayout flLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (flLaunchAd == null) {
        break missingId;
      }

      id = R.id.A818llllA3l;
      ConstraintLayout flLauncher = ViewBindings.findChildViewById(rootView, id);
      if (flLauncher == null) {
        break missingId;
      }

      id = R.id.Ac9cc350Acc;
      AppCompatImageView ivLauncherSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherSBg == null) {
        break missingId;
      }

      id = R.id.Add9dA366dd;
      ImageView ivLauncherSBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherSBgBottom == null) {
        break missingId;
      }

      id = R.id.AhhAhh6h5;
      StripedProgressView pbLaunch = ViewBindings.findChildViewById(rootView, id);
      if (pbLaunch == null) {
        break missingId;
      }

      id = R.id.Au596uuuuA1;
      TextView tvLaunchProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchProgress == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, clLaunchBg, flExtraLaunchAd, flLaunchAd,
          flLauncher, ivLauncherSBg, ivLauncherSBgBottom, pbLaunch, tvLaunchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

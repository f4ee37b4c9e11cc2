package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import config.StringDecoder;
import ads.banner.DraggableImageView;
import neo.android.ctscroge.tjb.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeGuideRoot;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final DraggableImageView tvMainCustomerService;

  @NonNull
  public final View vTabMainMask;

  @NonNull
  public final ViewPager2 vpMain;

  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHomeGuideRoot,
      @NonNull TabLayout tabMain, @NonNull DraggableImageView tvMainCustomerService,
      @NonNull View vTabMainMask, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.flHomeGuideRoot = flHomeGuideRoot;
    this.tabMain = tabMain;
    this.tvMainCustomerService = tvMainCustomerService;
    this.vTabMainMask = vTabMainMask;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A1zzz496zAz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.A719Auu1uuu;
      FrameLayout flHomeGuideRoot = ViewBindings.findChildViewById(rootView, id);
      if (flHomeGuideRoot == null) {
        break missingId;
      }

      id = R.id.AjAj9j32jj;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.AwAww117w7w;
      DraggableImageView tvMainCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCustomerService == null) {
        break missingId;
      }

      id = R.id.IcI2339cccc;
      View vTabMainMask = ViewBindings.findChildViewById(rootView, id);
      if (vTabMainMask == null) {
        break missingId;
      }

      id = R.id.Iff7Iff773f;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, flHomeGuideRoot, tabMain,
          tvMainCustomerService, vTabMainMask, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class FlowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView flowerImage;

  @NonNull
  public final TextView flowerContentText;

  @NonNull
  public final TextView flowerTitleText;

  @NonNull
  public final TextView ydjlTitleText;

  @NonNull
  public final ScrollView flowerScrollView;

  public FlowerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlower, @NonNull TextView tvFlowerContent,
      @NonNull TextView tvFlowerTitle, @NonNull TextView tvYdjlTitle,
      @NonNull ScrollView viewFlower) {
    this.rootView = rootView;
    this.backImage = ivBack;
    this.flowerImage = ivFlower;
    this.flowerContentText = tvFlowerContent;
    this.flowerTitleText = tvFlowerTitle;
    this.ydjlTitleText = tvYdjlTitle;
    this.flowerScrollView = viewFlower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.A1zzzz746zA, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.A9d660ddAdd;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.AAj9jjj66j;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.AsAsss625s;
      TextView tvFlowerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerContent == null) {
        break missingId;
      }

      id = R.id.At7Attt929t;
      TextView tvFlowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerTitle == null) {
        break missingId;
      }

      id = R.id.IaIa429a1aa;
      TextView tvYdjlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYdjlTitle == null) {
        break missingId;
      }

      id = R.id.Iee203eeeI;
      ScrollView viewFlower = ViewBindings.findChildViewById(rootView, id);
      if (viewFlower == null) {
        break missingId;
      }

      return new FlowerBinding((ConstraintLayout) rootView, ivBack, ivFlower, tvFlowerContent,
          tvFlowerTitle, tvYdjlTitle, viewFlower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Wraps the splash_web_view layout: its ConstraintLayout root, the FrameLayout splash_web_view_ad
 * as rootLayout and the TitleBar splash_web_view_title. Both inflate overloads end in bind. bind
 * also serves views inflated elsewhere, and it builds the binding only once every child is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.web.TitleBar;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rootLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the
    // layout's root, and bind must search the root. parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.splash_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first missing view,
    // and later views are not searched.
    missingId: {
      id = R.id.splash_web_view_ad;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.splash_web_view_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, rootLayout, titleBar);
    }
    // The resource name of that id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

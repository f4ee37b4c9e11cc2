package app.ui.binding2;

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class HeaderRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  public HeaderRowBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView textView) {
    this.rootLayout = rootView;
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static HeaderRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeaderRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.Axx620x3xxA, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HeaderRowBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.I3Il847llll;
      android.widget.TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HeaderRowBinding((android.widget.LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

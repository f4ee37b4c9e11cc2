/*
 * Wraps the top_banner layout, whose LinearLayout root has no child views with ids to hold.
 * Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated view with bind. Both paths end in bind, which only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout top_banner. */
public final class TopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new TopBannerBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the POI search screen: province and city DropdownViews, a hint text and a RecyclerView for
 * results, under a LinearLayout root. inflate builds splash_poi_search and passes it to bind. bind
 * checks the city, hint, province and results views in that order, and returns a binding only when
 * all four are found. A missing view ends the lookup with a NullPointerException whose message
 * ends in that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dropdown.DropdownView;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ActivityPoiSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * cityDropdown and provinceDropdown share the DropdownView type, so only their ids tell them
   * apart in bind.
   */
  @NonNull
  public final DropdownView cityDropdown;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final DropdownView provinceDropdown;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  private ActivityPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull DropdownView cityDropdown, @NonNull TextView hintView, @NonNull DropdownView provinceDropdown, @NonNull RecyclerView resultsRecyclerView) {
    this.rootView = rootView;
    this.cityDropdown = cityDropdown;
    this.hintView = hintView;
    this.provinceDropdown = provinceDropdown;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_poi_search, parent, false);
    // Adding the root by hand after inflating it unattached keeps the returned view the layout's
    // own root. With attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.splash_poi_city;
      DropdownView cityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cityDropdown == null) {
        break missingId;
      }

      id = R.id.splash_poi_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The province is looked up after the city, so a layout missing both reports
      // splash_poi_city.
      id = R.id.splash_poi_province;
      DropdownView provinceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (provinceDropdown == null) {
        break missingId;
      }

      id = R.id.splash_poi_results;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails for any other root view.
      return new ActivityPoiSearchBinding((LinearLayout) rootView, cityDropdown, hintView, provinceDropdown, resultsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Wraps the splash_function_item layout: a LinearLayout root and four TextViews found by ID,
 * namely copy, subtitle, title and value. Both inflate overloads pass the view to bind. bind
 * checks the four in that order and returns a binding only if all exist. On the first miss it
 * throws a NullPointerException whose text is StringDecoder.decode's result followed by that
 * view's resource name. rootView is public, so it can be read directly as well as via getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class FunctionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with ID splash_function_copy must be a TextView or a subclass.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Private; only bind constructs instances, after all four lookups succeed.
   */
  private FunctionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView copyButton, @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: layout_ attributes on the root are not resolved, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, parent must be non-null because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.splash_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup. If, say, copy and subtitle are found but title is not,
    // the break leaves id equal to splash_function_title, and the value view is never searched.
    missingId: {
      id = R.id.splash_function_copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.splash_function_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.splash_function_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.splash_function_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FunctionItemBinding((LinearLayout) rootView, copyButton, subtitleView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

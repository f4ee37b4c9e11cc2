/*
 * Binds the talvotec_two_line layout, a LinearLayout root with one TextView for a title and one
 * for content. inflate hands the new tree to bind, which resolves the title first and the content
 * second. If either lookup fails, bind throws a NullPointerException that names the absent
 * resource.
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
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_two_line. */
public final class TwoLineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  private TwoLineDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView, so the flag alone decides it; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.talvotec_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.talvotec_two_line_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.talvotec_two_line_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new TwoLineDialogBinding((LinearLayout) rootView, titleView, contentView);
    }
    // Only reached by a break, so id is the ID whose lookup returned null; getResourceName renders
    // it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

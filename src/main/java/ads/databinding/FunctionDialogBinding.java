/*
 * Binds the function_dialog layout. inflate builds the view tree, and bind finds the required
 * FunctionTipView by id and pairs it with the FrameLayout root. The one-argument inflate leaves
 * the root unattached.
 */
package ads.databinding;

import ads.fragment.FunctionTipView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout function_dialog. */
public final class FunctionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FunctionTipView contentView;

  private FunctionDialogBinding(@NonNull FrameLayout rootView, @NonNull FunctionTipView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's root rather than
    // parent; the root is added by hand below.
    View root = inflater.inflate(R.layout.function_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the error path, while the found case
    // returns from inside it.
    missingId: {
      id = R.id.function_dialog_content_view;
      FunctionTipView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new FunctionDialogBinding((FrameLayout) rootView, contentView);
    }
    // The missing id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

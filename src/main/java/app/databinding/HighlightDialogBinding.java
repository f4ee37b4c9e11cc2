/*
 * Wraps the splash_highlight_dialog layout: a FrameLayout root and one TextView found by ID
 * splash_highlight_content. Inflation hands the new view to bind. bind returns a binding only if
 * that TextView exists and otherwise throws a NullPointerException. Its text is
 * StringDecoder.decode's result followed by the content view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class HighlightDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentView;

  /**
   * Private; bind is the only caller and has already checked the content view for null.
   */
  private HighlightDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and its root layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.splash_highlight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required child, a break means splash_highlight_content was missing, and id
    // still holds it.
    missingId: {
      id = R.id.splash_highlight_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new HighlightDialogBinding((FrameLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

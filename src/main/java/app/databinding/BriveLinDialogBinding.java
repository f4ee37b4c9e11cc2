/*
 * Gives typed access to the two ImageViews of the brive_lin_dialog layout under a FrameLayout
 * root. inflate creates the tree and passes it to bind. bind looks up loadingIcon and then
 * confirmButton, and returns a binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout brive_lin_dialog. */
public final class BriveLinDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private BriveLinDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingIcon, @NonNull ImageView confirmButton) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriveLinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriveLinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only determines the root's layout params. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.brive_lin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriveLinDialogBinding bind(@NonNull View rootView) {
    int id;
    // If loadingIcon is missing, the break happens before confirmButton is checked, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.brive_lin_dialog_loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.brive_lin_dialog_confirm_button;
      // The result type is inferred as ImageView, so a view of another class under this id throws
      // a ClassCastException instead of giving null.
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new BriveLinDialogBinding((FrameLayout) rootView, loadingIcon, confirmButton);
    }
    // getResourceName gives the package:type/entry name of the id held when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

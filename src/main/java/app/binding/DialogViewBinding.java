/*
 * Gives typed access to the step dialog's root LinearLayout, its step count text, its step list
 * and its loading icon. inflate builds the view tree from core_step_dialog and passes it to bind.
 * bind looks up each child by id and either returns a binding or throws, naming the first child it
 * could not find. Callers add getRoot to the screen and fill the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout core_step_dialog. */
public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * Private, so every instance comes from bind and so has all three children present.
   */
  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView stepCountText, @NonNull RecyclerView stepsList, @NonNull ImageView loadingIcon) {
    this.rootView = rootView;
    this.stepCountText = stepCountText;
    this.stepsList = stepsList;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.core_step_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was missing.
    missingId: {
      id = R.id.core_step_count;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.core_steps_list;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.core_loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, stepCountText, stepsList, loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

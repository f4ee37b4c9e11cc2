/*
 * Binds the talvotec_text_input layout: a LinearLayout root holding an EditText and two TextViews
 * that act as cancel and save controls. inflate builds the tree, and bind resolves input, cancel
 * and save in that order. It throws NullPointerException with the resource name of the first ID it
 * cannot find. The EditText is exposed directly, so callers read and write its text through the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout talvotec_text_input. */
public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  private TextInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText input, @NonNull TextView cancelButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.input = input;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens separately below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.talvotec_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.talvotec_text_input_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.talvotec_text_input_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.talvotec_text_input_save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new TextInputDialogBinding((LinearLayout) rootView, input, cancelButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

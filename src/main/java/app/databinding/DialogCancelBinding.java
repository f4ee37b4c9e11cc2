/*
 * Binds the three TextView children of the screens_dialog_cancel layout under a LinearLayout root.
 * The inflate overloads create the view tree and pass its root to bind. bind finds each child by
 * id in order and either returns the binding or throws on the first absent one.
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

public final class DialogCancelBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot. Being final, it
   * cannot be reassigned.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView messageText;

  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView dismissButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dismissButton = dismissButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screens_dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go in field order. Whichever returns null first breaks out with id still holding
      // that id.
      id = R.id.Ac9cc350Acc;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.Add9dA366dd;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.screens_cancel_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogCancelBinding((LinearLayout) rootView, cancelButton, dismissButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the result of StringDecoder.decode followed by the full resource name
    // of the missing id. For example, the name ends in id/screens_cancel_message when only the
    // message text is absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Binds the item_withdrawal_record layout, a LinearLayout root holding three TextViews for amount,
 * time and status. inflate builds the tree and passes it to bind. bind looks the three views up in
 * that order and throws on the first one missing, so a binding always holds all three and can be
 * filled directly per record.
 */
package databinding;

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

/** View binding for layout item_withdrawal_record. */
public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews are independent, so each can be set on its own when the row is filled.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeeded.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView amount, @NonNull TextView time, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.time = time;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params only; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing each ID first means a break leaves the missing one in id; for example, if only
      // status is absent, amount and time are found and id holds the status ID when the exception
      // is built.
      id = R.id.withdrawal_record_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.withdrawal_record_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.withdrawal_record_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ItemRecordBinding((LinearLayout) rootView, amount, time, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

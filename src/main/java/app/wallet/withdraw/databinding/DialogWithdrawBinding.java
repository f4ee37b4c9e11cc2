/*
 * View binding for the dialog_withdraw_lucky layout. inflate builds the view tree and passes its
 * root to bind. bind finds six views by id: the inner root, close button, grid list, progress
 * text, tip text and withdraw button. Only a tree holding all six yields a binding; otherwise bind
 * throws, naming the first absent view in field order.
 */
package app.wallet.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout dialog_withdraw_lucky. */
public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView btnWithdraw;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded, and no field is ever
   * null.
   */
  private DialogWithdrawBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dialogRoot, @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView, @NonNull TextView progressView, @NonNull TextView tipView, @NonNull TextView btnWithdraw) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.tipView = tipView;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): returns a view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching, if asked,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_lucky, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the absent view, whose
    // resource name goes into the exception.
    missingId: {
      id = R.id.withdraw_lucky_root;
      LinearLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.withdraw_lucky_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.withdraw_lucky_grid;
      // The view at withdraw_lucky_grid must be a RecyclerView; a view of another type fails with
      // ClassCastException rather than the absent-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_lucky_progress;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.withdraw_lucky_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.withdraw_lucky_button;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new DialogWithdrawBinding((FrameLayout) rootView, dialogRoot, btnClose, recyclerView, progressView, tipView, btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

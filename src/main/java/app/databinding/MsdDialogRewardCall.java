/*
 * Binds the msd_dialog_reward_call layout to seven required child views: a
 * ContentLoadingProgressBar, five plain views and a FrameLayout ad container. The layout's root
 * must be a FrameLayout. inflate builds the tree from the layout and passes its root to bind,
 * which looks up each child in a fixed order and stops at the first one that is absent. The
 * resulting object only holds references, so it keeps no state beyond the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout msd_dialog_reward_call. */
public final class MsdDialogRewardCall implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final View pullView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View bodyView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View closeView;

  @NonNull
  public final FrameLayout adLayout;

  private MsdDialogRewardCall(@NonNull FrameLayout rootView, @NonNull ContentLoadingProgressBar progressView, @NonNull View pullView, @NonNull View titleView, @NonNull View bodyView, @NonNull View footerView, @NonNull View closeView, @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.pullView = pullView;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.closeView = closeView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsdDialogRewardCall inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsdDialogRewardCall inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate from attaching the root. The parent still shapes the root's
    // layout parameters, and attaching is done explicitly below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.msd_dialog_reward_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsdDialogRewardCall bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching so that, on a miss, the throw below can name
      // the exact view. For example, if the progress view and pull view are found but the title
      // view is not, id holds msd_dialog_reward_call_title_view.
      id = R.id.msd_dialog_reward_call_progress_view;
      ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_pull_view;
      View pullView = ViewBindings.findChildViewById(rootView, id);
      if (pullView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_body_view;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.msd_dialog_reward_call_ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new MsdDialogRewardCall((FrameLayout) rootView, progressView, pullView, titleView, bodyView, footerView, closeView, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds reward_dialog_fragment: a FrameLayout root and 23 descendant views, including a
 * ConstraintLayout container, a ProgressBar and an ad container. Unlike the other bindings here,
 * bind calls findViewById directly with casts and makes no per-ID checks. The constructor
 * therefore receives whatever each lookup returns. The inflate overloads follow the same path as
 * the others, ending in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import neo.android.ctscroge.tjb.R;

/** View binding for layout reward_dialog_fragment. */
public final class RewardDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout before any child lookup runs.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * contentView, countdownView, buttonView and pulseView are typed as plain View and are passed to
   * the constructor without a cast.
   */
  @NonNull
  public final View contentView;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final ImageView cancelButton;
  @NonNull
  public final FrameLayout layout;
  @NonNull
  public final FrameLayout nativeAdContainer;
  @NonNull
  public final FrameLayout scaleLayer;
  @NonNull
  public final View countdownView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final ImageView coinIconView;
  @NonNull
  public final TextView coinTextView;
  @NonNull
  public final View buttonView;
  @NonNull
  public final ImageView closeView;
  @NonNull
  public final TextView footerView;
  @NonNull
  public final View pulseView;
  @NonNull
  public final ImageView pulseImage;
  /**
   * The only ConstraintLayout among these bindings, so this layout depends on the androidx
   * constraintlayout library.
   */
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView coinText;
  @NonNull
  public final TextView progressText;
  /**
   * A view under rdf_progress_bar that is not a ProgressBar throws ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final TextView rewardText;

  /**
   * Takes all 24 references in the same order bind passes them; the two lists must stay aligned
   * when views are added or removed.
   */
  private RewardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View contentView,
      @NonNull TextView confirmButton,
      @NonNull ImageView cancelButton,
      @NonNull FrameLayout layout,
      @NonNull FrameLayout nativeAdContainer,
      @NonNull FrameLayout scaleLayer,
      @NonNull View countdownView,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull ImageView coinIconView,
      @NonNull TextView coinTextView,
      @NonNull View buttonView,
      @NonNull ImageView closeView,
      @NonNull TextView footerView,
      @NonNull View pulseView,
      @NonNull ImageView pulseImage,
      @NonNull ConstraintLayout container,
      @NonNull TextView coinText,
      @NonNull TextView progressText,
      @NonNull ProgressBar progressBar,
      @NonNull TextView countdownText,
      @NonNull TextView actionView,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.layout = layout;
    this.nativeAdContainer = nativeAdContainer;
    this.scaleLayer = scaleLayer;
    this.countdownView = countdownView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.coinIconView = coinIconView;
    this.coinTextView = coinTextView;
    this.buttonView = buttonView;
    this.closeView = closeView;
    this.footerView = footerView;
    this.pulseView = pulseView;
    this.pulseImage = pulseImage;
    this.container = container;
    this.coinText = coinText;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.countdownText = countdownText;
    this.actionView = actionView;
    this.rewardText = rewardText;
  }

  /**
   * Returns the FrameLayout root stored by the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the value handed to bind is the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.reward_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, rootView included. An absent ID yields
   * null, the cast of null succeeds, and that field is stored as null; no exception is thrown for
   * it here. A view of the wrong class still throws ClassCastException. Because arguments are
   * evaluated left to right, the first such view stops construction.
   */
  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    return new RewardDialogBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.rdf_content_view),
        (TextView) rootView.findViewById(R.id.rdf_confirm_button),
        (ImageView) rootView.findViewById(R.id.rdf_cancel_button),
        (FrameLayout) rootView.findViewById(R.id.rdf_layout),
        (FrameLayout) rootView.findViewById(R.id.rdf_native_ad_container),
        (FrameLayout) rootView.findViewById(R.id.rdf_scale_layer),
        rootView.findViewById(R.id.rdf_countdown_view),
        (TextView) rootView.findViewById(R.id.rdf_title_view),
        (TextView) rootView.findViewById(R.id.rdf_subtitle_view),
        (ImageView) rootView.findViewById(R.id.rdf_coin_icon_view),
        (TextView) rootView.findViewById(R.id.rdf_coin_text_view),
        rootView.findViewById(R.id.rdf_button_view),
        (ImageView) rootView.findViewById(R.id.rdf_close_view),
        (TextView) rootView.findViewById(R.id.rdf_footer_view),
        rootView.findViewById(R.id.rdf_pulse_view),
        (ImageView) rootView.findViewById(R.id.rdf_pulse_image),
        (ConstraintLayout) rootView.findViewById(R.id.rdf_container),
        (TextView) rootView.findViewById(R.id.rdf_coin_text),
        (TextView) rootView.findViewById(R.id.rdf_progress_text),
        (ProgressBar) rootView.findViewById(R.id.rdf_progress_bar),
        (TextView) rootView.findViewById(R.id.rdf_countdown_text),
        (TextView) rootView.findViewById(R.id.rdf_action_view),
        (TextView) rootView.findViewById(R.id.rdf_reward_text));
  }
}

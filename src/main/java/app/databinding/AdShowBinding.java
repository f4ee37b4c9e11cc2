/*
 * Gives typed access to the eleven id'd views of the ad_show layout under a FrameLayout root. Two
 * of them are Lottie animation views, one is a FrameLayout, two are TextViews and the rest are
 * plain Views. bind, reached directly or through either inflate overload, finds every child by id.
 * It returns a binding only when all are present; otherwise it throws an exception that names the
 * first missing id.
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
import com.airbnb.lottie.LottieAnimationView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout ad_show. */
public final class AdShowBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View loadingView;

  /**
   * adReporter and pulseCenter are LottieAnimationView instances from the Lottie library. If a
   * view under either id is of another class, bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView adReporter;

  @NonNull
  public final View badgeView;

  @NonNull
  public final LottieAnimationView pulseCenter;

  @NonNull
  public final View pulseLayer;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View titleView;

  @NonNull
  public final View hintView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Called only by bind, so every argument has already been checked for null.
   */
  private AdShowBinding(@NonNull FrameLayout rootView, @NonNull View loadingView, @NonNull LottieAnimationView adReporter, @NonNull View badgeView, @NonNull LottieAnimationView pulseCenter, @NonNull View pulseLayer, @NonNull TextView counterText, @NonNull View closeButton, @NonNull TextView countdownText, @NonNull View titleView, @NonNull View hintView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.adReporter = adReporter;
    this.badgeView = badgeView;
    this.pulseCenter = pulseCenter;
    this.pulseLayer = pulseLayer;
    this.counterText = counterText;
    this.closeButton = closeButton;
    this.countdownText = countdownText;
    this.titleView = titleView;
    this.hintView = hintView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root without adding it. The explicit addView below does the adding, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdShowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters. A null result at any step
    // jumps past the return with id set to that step's id.
    missingId: {
      id = R.id.ad_show_loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ad_show_ad_reporter;
      LottieAnimationView adReporter = ViewBindings.findChildViewById(rootView, id);
      if (adReporter == null) {
        break missingId;
      }

      id = R.id.ad_show_badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // For example, if this is the first lookup to return null, the three views before it were
      // found, and the exception names ad_show_pulse_center.
      id = R.id.ad_show_pulse_center;
      LottieAnimationView pulseCenter = ViewBindings.findChildViewById(rootView, id);
      if (pulseCenter == null) {
        break missingId;
      }

      id = R.id.ad_show_pulse_layer;
      View pulseLayer = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayer == null) {
        break missingId;
      }

      id = R.id.ad_show_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.ad_show_close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_show_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.ad_show_title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ad_show_hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.ad_show_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // line throws a ClassCastException.
      return new AdShowBinding((FrameLayout) rootView, loadingView, adReporter, badgeView, pulseCenter, pulseLayer, counterText, closeButton, countdownText, titleView, hintView, adContainer);
    }
    // Reached only after a break. getResourceName resolves the id of the failed lookup to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flop_fragment layout, a LinearLayout root holding a count TextView, a SwitchCompat, a
 * RecyclerView and a FrameLayout ad container. Only the three-argument inflate exists, so every
 * caller chooses a parent and whether to attach. inflate ends in bind, which checks the four
 * children in order and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout flop_fragment: the card flop's count, auto-flip switch, 3x3 card grid and banner. */
public final class FlopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  /**
   * A SwitchCompat from AppCompat, so its checked state and listener come from that class rather
   * than the platform Switch.
   */
  @NonNull
  public final SwitchCompat flopSwitch;

  /**
   * Shows the cards; it needs an adapter and layout manager from the caller before anything
   * appears.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * A FrameLayout so views can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout adContainer;

  private FlopBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull SwitchCompat flopSwitch, @NonNull RecyclerView recycler, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.countText = countText;
    this.flopSwitch = flopSwitch;
    this.recycler = recycler;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; passing attachToParent
    // true with a null parent is not supported.
    View root = inflater.inflate(R.layout.flop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the ID before each search keeps the first missing ID in id when a break happens;
      // for example, a missing switch leaves id set to the switch's ID.
      id = R.id.flop_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.flop_switch;
      // The generic lookup result is cast on assignment, so a view of another class under this ID
      // throws ClassCastException, not the missing-view error.
      SwitchCompat flopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flopSwitch == null) {
        break missingId;
      }

      id = R.id.flop_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.flop_ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top element.
      return new FlopBinding((LinearLayout) rootView, countText, flopSwitch, recycler, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

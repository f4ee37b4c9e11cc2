/*
 * Provides the three required children of the dialog_novice_award layout (a LinearLayout panel, a
 * TextView and a RecyclerView) under a FrameLayout root. Both inflate overloads end in bind, which
 * checks each id in field order and throws a NullPointerException naming the first missing view.
 * As a result, a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout dialog_novice_award. */
public final class DialogNoviceAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awardPanel;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RecyclerView awardList;

  private DialogNoviceAwardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout awardPanel, @NonNull TextView nicknameText, @NonNull RecyclerView awardList) {
    this.rootView = rootView;
    this.awardPanel = awardPanel;
    this.nicknameText = nicknameText;
    this.awardList = awardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true. With a
   * null parent, that path throws NullPointerException.
   */
  @NonNull
  public static DialogNoviceAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceAwardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call with id left at the failed id.
    missingId: {
      id = R.id.dialog_novice_award_award_panel;
      LinearLayout awardPanel = ViewBindings.findChildViewById(rootView, id);
      if (awardPanel == null) {
        break missingId;
      }

      id = R.id.dialog_novice_award_nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.dialog_novice_award_award_list;
      RecyclerView awardList = ViewBindings.findChildViewById(rootView, id);
      if (awardList == null) {
        break missingId;
      }

      return new DialogNoviceAwardBinding((FrameLayout) rootView, awardPanel, nicknameText, awardList);
    }
    // For example, a layout missing dialog_novice_award_award_list passes the first two lookups
    // and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

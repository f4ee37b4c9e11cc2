/*
 * Holds references to the four children of the crossword layout beneath a LinearLayout root,
 * including a custom CrosswordView and two RecyclerViews. Callers get an instance from inflate or
 * from bind. Either way, bind resolves every id and throws a NullPointerException naming the first
 * missing view instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravorio.mobile.ui.crossword.CrosswordView;
import neo.android.ctscroge.tjb.R;

/** View binding for layout crossword. */
public final class CrosswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final RecyclerView levelList;

  /**
   * Custom view type. bind casts whatever it finds under crossword_view to CrosswordView, so a
   * view of another class there fails with ClassCastException.
   */
  @NonNull
  public final CrosswordView crosswordView;

  @NonNull
  public final RecyclerView wordList;

  private CrosswordBinding(@NonNull LinearLayout rootView, @NonNull TextView remainingText, @NonNull RecyclerView levelList, @NonNull CrosswordView crosswordView, @NonNull RecyclerView wordList) {
    this.rootView = rootView;
    this.remainingText = remainingText;
    this.levelList = levelList;
    this.crosswordView = crosswordView;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the root to parent itself only when
   * attachToParent is true. With true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static CrosswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crossword_remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.crossword_level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.crossword_view;
      CrosswordView crosswordView = ViewBindings.findChildViewById(rootView, id);
      if (crosswordView == null) {
        break missingId;
      }

      id = R.id.crossword_word_list;
      RecyclerView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      // Runs only after the four lookups succeed. The root cast to LinearLayout comes last, so a
      // missing child is reported before a wrong root type.
      return new CrosswordBinding((LinearLayout) rootView, remainingText, levelList, crosswordView, wordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

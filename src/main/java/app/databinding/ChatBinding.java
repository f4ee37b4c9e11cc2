/*
 * Binds the chat_list layout: a LinearLayout root holding a title TextView and a RecyclerView.
 * bind finds both children by id, then builds the binding or throws, naming the first missing id.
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
import neo.android.ctscroge.tjb.R;

/** View binding for layout chat_list. */
public final class ChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Called only from bind, so both child arguments are already known to be non-null.
   */
  private ChatBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView chatList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.chatList = chatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root receive matching layout params while attachment stays under
    // this method's control. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // For example, if chat_title_text is found but this lookup returns null, id is chat_list
      // when the break occurs, and the exception names that id.
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      // The cast requires the chat_list layout root to be a LinearLayout.
      return new ChatBinding((LinearLayout) rootView, titleText, chatList);
    }
    // The id left over from the failed lookup is turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

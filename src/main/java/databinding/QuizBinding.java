/*
 * Binds the quiz layout: a LinearLayout root with a countdown TextView, a question TextView and
 * two answer Buttons. bind checks the four IDs in order and builds the binding only when all are
 * found; otherwise it throws with the first missing ID's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import neo.android.ctscroge.tjb.R;

/** View binding for layout quiz. */
public final class QuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First ID checked in bind, so a layout missing several views reports this one first.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView questionText;

  /**
   * The two answers are typed as Button, so a plain TextView under these IDs would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Button firstAnswerButton;

  @NonNull
  public final Button secondAnswerButton;

  private QuizBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownText, @NonNull TextView questionText, @NonNull Button firstAnswerButton, @NonNull Button secondAnswerButton) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.questionText = questionText;
    this.firstAnswerButton = firstAnswerButton;
    this.secondAnswerButton = secondAnswerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the quiz root, so the LinearLayout cast in bind
    // applies to it.
    View root = inflater.inflate(R.layout.quiz, parent, false);
    if (attachToParent) {
      // Calls addView on parent, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup so the error path can report exactly which view was
    // absent.
    missingId: {
      id = R.id.quiz_countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.quiz_question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_first_answer_button;
      Button firstAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswerButton == null) {
        break missingId;
      }

      id = R.id.quiz_second_answer_button;
      Button secondAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (secondAnswerButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException here.
      return new QuizBinding((LinearLayout) rootView, countdownText, questionText, firstAnswerButton, secondAnswerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without the second answer button, the message ends with the name of
    // R.id.quiz_second_answer_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

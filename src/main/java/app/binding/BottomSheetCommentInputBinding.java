/*
 * Gives typed access to the views of the bottom_sheet_comment_input layout: a send button and a
 * comment text field inside a LinearLayout root. The inflate overloads build the hierarchy and
 * delegate to bind, which looks up both children and throws NullPointerException naming the first
 * absent id. inputContainer is the root itself, so it and rootView are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class BottomSheetCommentInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editComment;

  /**
   * Not looked up by id; bind fills it with the root, the same object as rootView.
   */
  @NonNull
  public final LinearLayout inputContainer;

  public BottomSheetCommentInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText editComment, @NonNull LinearLayout inputContainer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_comment_input, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommentInputBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editComment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout inputContainer = (LinearLayout) rootView;

      return new BottomSheetCommentInputBinding((LinearLayout) rootView, btnSend, editComment,
          inputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

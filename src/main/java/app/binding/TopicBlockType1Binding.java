/*
 * Wraps the item_topic_block_type1 layout, a ConstraintLayout root with an image view and a text
 * view, in a ViewBinding. inflate builds the views and calls bind, which finds both children by id
 * and builds the holder, or throws naming the one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class TopicBlockType1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView todoIcon;

  @NonNull
  public final TextView item;

  public TopicBlockType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView todoIcon,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.todoIcon = todoIcon;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBlockType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBlockType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_block_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBlockType1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_todo;
      ImageView todoIcon = ViewBindings.findChildViewById(rootView, id);
      if (todoIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // With only two lookups, when both views are missing the error names iv_todo, because it is
      // checked first.
      return new TopicBlockType1Binding((ConstraintLayout) rootView, todoIcon, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

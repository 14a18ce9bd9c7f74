/*
 * Holds a group row's name and member-count texts. inflate creates item_group, and bind looks up
 * item_title and item_number, throwing a NullPointerException that names the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Binding for item_group: a group's name and its member count.
 */
public final class GroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * groupName comes from id item_title and groupNum from item_number, not from ids that match the
   * field names.
   */
  @NonNull
  public final TextView groupNum;

  public GroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupName,
      @NonNull TextView groupNum) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupNum = groupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate here; attaching needs a non-null parent.
   */
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.item_title;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }
      id = R.id.item_number;
      TextView groupNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new GroupItemBinding((ConstraintLayout) rootView, groupName, groupNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds and holds the views of the group permission screen: a title bar, five check boxes and the
 * channel group container. bind finds the bar, then the boxes in the order of its ids array, then
 * the container. It throws a NullPointerException naming the first id that is missing, and the
 * constructor unpacks the box array into the five fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Binding for activity_group_permission: the title bar, the allow-view box (checkBox5) and the
 * channel group's four forbid boxes (checkBox1 to checkBox4, inside clChannelGroup).
 */
public final class GroupPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEditRightBarBinding appBar;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final ConstraintLayout clChannelGroup;

  /**
   * boxes must hold at least five entries in checkbox_1 to checkbox_5 order; a shorter array
   * throws ArrayIndexOutOfBoundsException.
   */
  public GroupPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditRightBarBinding appBar, @NonNull CheckBox[] boxes,
      @NonNull ConstraintLayout clChannelGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBox1 = boxes[0];
    this.checkBox2 = boxes[1];
    this.checkBox3 = boxes[2];
    this.checkBox4 = boxes[3];
    this.checkBox5 = boxes[4];
    this.clChannelGroup = clChannelGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPermissionBinding bind(@NonNull View rootView) {
    // Array position decides the field: index 0 becomes checkBox1 and index 4 becomes checkBox5,
    // so reordering these ids swaps the fields.
    int[] ids = {R.id.checkbox_1, R.id.checkbox_2, R.id.checkbox_3, R.id.checkbox_4, R.id.checkbox_5};
    CheckBox[] boxes = new CheckBox[ids.length];
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      for (int i = 0; i < ids.length; i++) {
        // id is updated before each box lookup, so if checkbox_3 is missing the loop breaks with
        // id equal to R.id.checkbox_3 and the message names it.
        id = ids[i];
        // The cast throws ClassCastException if a view with one of these ids is not a CheckBox.
        boxes[i] = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (boxes[i] == null) {
          break missingId;
        }
      }
      id = R.id.cl_channel_group;
      ConstraintLayout clChannelGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChannelGroup == null) {
        break missingId;
      }
      // The title bar is wrapped only after every lookup has passed.
      return new GroupPermissionBinding((ConstraintLayout) rootView,
          LayoutEditRightBarBinding.bind(appBar), boxes, clChannelGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the activity_channel_desc layout, so callers reach them
 * without doing their own lookups. inflate builds the view tree from that layout resource, can add
 * it to a parent, and then hands the root to bind; bind can also be called on a tree inflated
 * elsewhere. bind finds each required child by id in a fixed order, wraps the included app bar in
 * its own LayoutBarBinding, and passes everything to the constructor. The first id it cannot find
 * stops the lookups and is reported in a NullPointerException, so a binding returned by bind has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.basic.dimoclub.view.SwitchButton;

/**
 * Immutable holder: every field is final and set once by the constructor, and when built by bind,
 * main and rootView are the same ConstraintLayout object.
 */
public final class ActivityChannelDescBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind gets it by casting the view it was given,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included app bar, kept as a nested LayoutBarBinding rather than as a plain
   * view, so its child views are reached through it.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ImageView channelNumberIv;

  @NonNull
  public final TextView channelNumberValue;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl8;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final ImageView ivTodo1;

  /**
   * ivTodo3 and ivTodo4 are SwitchButton views, unlike the other ivTodo fields; bind's generic
   * lookup is cast to this type on assignment, so a different view class under that id fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchButton ivTodo3;

  @NonNull
  public final SwitchButton ivTodo4;

  @NonNull
  public final ImageView ivTodo5;

  @NonNull
  public final ImageView ivTodo6;

  @NonNull
  public final ImageView ivTodo7;

  @NonNull
  public final ImageView ivTodo8;

  /**
   * Refers to the root itself: bind casts rootView for this field instead of searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneLabel1;

  @NonNull
  public final TextView phoneLabel3;

  @NonNull
  public final TextView phoneLabel4;

  @NonNull
  public final TextView phoneLabel5;

  @NonNull
  public final TextView phoneLabel6;

  @NonNull
  public final TextView phoneLabel7;

  @NonNull
  public final TextView phoneLabel8;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView phoneValue1;

  /**
   * The list found under id rv; the field name and the id differ, so search for rv in the layout
   * when changing it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that ensures
   * none is null, so a direct caller must supply every view itself.
   */
  public ActivityChannelDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ImageView channelNumberIv,
      @NonNull TextView channelNumberValue, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6, @NonNull ConstraintLayout cl7,
      @NonNull ConstraintLayout cl8, @NonNull ConstraintLayout clGroup,
      @NonNull ImageView ivTodo, @NonNull ImageView ivTodo1, @NonNull SwitchButton ivTodo3,
      @NonNull SwitchButton ivTodo4, @NonNull ImageView ivTodo5, @NonNull ImageView ivTodo6,
      @NonNull ImageView ivTodo7, @NonNull ImageView ivTodo8, @NonNull ConstraintLayout main,
      @NonNull TextView phoneLabel, @NonNull TextView phoneLabel1, @NonNull TextView phoneLabel3,
      @NonNull TextView phoneLabel4, @NonNull TextView phoneLabel5, @NonNull TextView phoneLabel6,
      @NonNull TextView phoneLabel7, @NonNull TextView phoneLabel8, @NonNull TextView phoneValue,
      @NonNull ImageView phoneValue1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.channelNumberIv = channelNumberIv;
    this.channelNumberValue = channelNumberValue;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.clGroup = clGroup;
    this.ivTodo = ivTodo;
    this.ivTodo1 = ivTodo1;
    this.ivTodo3 = ivTodo3;
    this.ivTodo4 = ivTodo4;
    this.ivTodo5 = ivTodo5;
    this.ivTodo6 = ivTodo6;
    this.ivTodo7 = ivTodo7;
    this.ivTodo8 = ivTodo8;
    this.main = main;
    this.phoneLabel = phoneLabel;
    this.phoneLabel1 = phoneLabel1;
    this.phoneLabel3 = phoneLabel3;
    this.phoneLabel4 = phoneLabel4;
    this.phoneLabel5 = phoneLabel5;
    this.phoneLabel6 = phoneLabel6;
    this.phoneLabel7 = phoneLabel7;
    this.phoneLabel8 = phoneLabel8;
    this.phoneValue = phoneValue;
    this.phoneValue1 = phoneValue1;
    this.recyclerView = recyclerView;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root; the ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so LayoutInflater has no container from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityChannelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params;
   * attaching, when asked, happens here through addView after the tree is fully built. A true
   * attachToParent needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityChannelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in the same order as the field declarations,
   * and stores the current id in id before each search so that the shared throw after the block
   * can name it. Example: if cl_1 through cl_8 are found but cl_group is not, the lookups stop at
   * cl_group, the ivTodo and later views are never searched, and the message names cl_group.
   */
  @NonNull
  public static ActivityChannelDescBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Labeled block: every failed lookup breaks to the error path after it, and the only normal
    // exit is the return at its end, so the method either returns a full binding or throws.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include view is found, so its own work runs
      // before any of the remaining lookups in this layout.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.channel_number_iv;
      ImageView channelNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberIv == null) {
        break missingId;
      }

      id = R.id.channel_number_value;
      TextView channelNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberValue == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl_6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.cl_7;
      ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.cl_8;
      ConstraintLayout cl8 = ViewBindings.findChildViewById(rootView, id);
      if (cl8 == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.iv_todo1;
      ImageView ivTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo1 == null) {
        break missingId;
      }

      id = R.id.iv_todo3;
      SwitchButton ivTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo3 == null) {
        break missingId;
      }

      id = R.id.iv_todo4;
      SwitchButton ivTodo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo4 == null) {
        break missingId;
      }

      id = R.id.iv_todo5;
      ImageView ivTodo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo5 == null) {
        break missingId;
      }

      id = R.id.iv_todo6;
      ImageView ivTodo6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }

      id = R.id.iv_todo7;
      ImageView ivTodo7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo7 == null) {
        break missingId;
      }

      id = R.id.iv_todo8;
      ImageView ivTodo8 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo8 == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps iv_todo8; a root of another class fails at this cast
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout mainOne = (ConstraintLayout) rootView;

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_label1;
      TextView phoneLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel1 == null) {
        break missingId;
      }

      id = R.id.phone_label3;
      TextView phoneLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel3 == null) {
        break missingId;
      }

      id = R.id.phone_label4;
      TextView phoneLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel4 == null) {
        break missingId;
      }

      id = R.id.phone_label5;
      TextView phoneLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel5 == null) {
        break missingId;
      }

      id = R.id.phone_label6;
      TextView phoneLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel6 == null) {
        break missingId;
      }

      id = R.id.phone_label7;
      TextView phoneLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel7 == null) {
        break missingId;
      }

      id = R.id.phone_label8;
      TextView phoneLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel8 == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.phone_value1;
      ImageView phoneValue1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as mainOne for main, so both
      // fields hold one object.
      return new ActivityChannelDescBinding((ConstraintLayout) rootView, binding_appBar,
          channelNumberIv, channelNumberValue, cl1, cl2, cl3, cl4, cl5, cl6, cl7, cl8, clGroup,
          ivTodo, ivTodo1, ivTodo3, ivTodo4, ivTodo5, ivTodo6, ivTodo7, ivTodo8, mainOne,
          phoneLabel, phoneLabel1, phoneLabel3, phoneLabel4, phoneLabel5, phoneLabel6, phoneLabel7,
          phoneLabel8, phoneValue, phoneValue1, recyclerView);
    }
    // Turns the numeric id into its full resource name for the message; id holds the value set
    // just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

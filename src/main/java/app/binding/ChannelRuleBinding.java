/*
 * Wraps the activity_channel_rule layout. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind looks up each required child by id and keeps it in a final
 * field, so callers use fields instead of repeated lookups. The app bar child is wrapped in its
 * own LayoutBarBinding instead of being stored as a plain view. A missing child stops construction
 * with an exception naming that resource, so a binding returned by bind holds non-null references
 * for every child.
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
import com.basic.dimoclub.view.SwitchButton;

public final class ChannelRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final SwitchButton switchCode;

  @NonNull
  public final SwitchButton switchUrl;

  @NonNull
  public final ImageView todoIcon;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, because bind takes main by casting the root instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView isCode;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView keywordValue;

  /**
   * Parameters come in the order bind finds them. ivSwitchCode, ivSwitchUrl, ivTodo and the
   * tv-prefixed names are stored under shorter field names, so the layout ids and field names
   * differ here.
   */
  public ChannelRuleBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull SwitchButton ivSwitchCode, @NonNull SwitchButton ivSwitchUrl,
      @NonNull ImageView ivTodo, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull TextView tvCreateName, @NonNull TextView tvIsCode, @NonNull TextView tvKeyword,
      @NonNull TextView tvKeywordValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.switchCode = ivSwitchCode;
    this.switchUrl = ivSwitchUrl;
    this.todoIcon = ivTodo;
    this.line = line;
    this.main = main;
    this.createName = tvCreateName;
    this.isCode = tvIsCode;
    this.keyword = tvKeyword;
    this.keywordValue = tvKeywordValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving attachment to the next step. Setting attachToParent true with a null parent reaches
    // parent.addView and throws.
    View root = inflater.inflate(R.layout.activity_channel_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id still names the view
    // that failed. The order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root and never matches the root view itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's own child views are bound here, before the remaining lookups run.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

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

      id = R.id.iv_switch_code;
      SwitchButton ivSwitchCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCode == null) {
        break missingId;
      }

      id = R.id.iv_switch_url;
      SwitchButton ivSwitchUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchUrl == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup is made for main and id is not updated. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_create_name;
      TextView createName = ViewBindings.findChildViewById(rootView, id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.tv_is_code;
      TextView isCode = ViewBindings.findChildViewById(rootView, id);
      if (isCode == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword_value;
      TextView keywordValue = ViewBindings.findChildViewById(rootView, id);
      if (keywordValue == null) {
        break missingId;
      }

      return new ChannelRuleBinding((ConstraintLayout) rootView, binding_appBar, cl1, cl2, cl3,
          ivSwitchCode, ivSwitchUrl, ivTodo, line, main, createName, isCode, keyword, keywordValue);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message tells
    // which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

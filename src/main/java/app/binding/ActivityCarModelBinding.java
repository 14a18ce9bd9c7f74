/*
 * Gives typed access to an inflated car model screen whose root is a ConstraintLayout: an included
 * bar and two RecyclerViews. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an existing view straight to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ActivityCarModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  /**
   * Same object as root: bind casts the root view itself instead of looking up a child, so no id
   * check guards this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView masterRv;

  @NonNull
  public final RecyclerView pinyinRv;

  public ActivityCarModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView masterRv, @NonNull RecyclerView pinyinRv) {
    this.root = rootView;
    this.appBar = appBar;
    this.main = main;
    this.masterRv = masterRv;
    this.pinyinRv = pinyinRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params, and the view
    // is added by hand below only when asked; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; a missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // when only master_rv is absent the message below names master_rv and pinyin_rv is never
    // checked.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included bar is bound through its own bind, which can throw for ids missing inside the
      // bar before this method reaches master_rv.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.master_rv;
      RecyclerView masterRv = ViewBindings.findChildViewById(rootView, id);
      if (masterRv == null) {
        break missingId;
      }

      id = R.id.pinyin_rv;
      RecyclerView pinyinRv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinRv == null) {
        break missingId;
      }

      return new ActivityCarModelBinding((ConstraintLayout) rootView, binding_appBar, main,
          masterRv, pinyinRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the activity_car_brand layout so callers need no
 * findViewById or casts. Both inflate overloads inflate the layout detached, optionally attach it,
 * then hand the root to bind. bind can also be called on a view tree that already exists. bind
 * resolves the required children by id in a fixed order and either builds the holder or throws for
 * the first one absent.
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

public final class ActivityCarBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed as its own binding object, built from the app_bar view, instead of as a raw View.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView masterRv;

  @NonNull
  public final RecyclerView pinyinRv;

  public ActivityCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView masterRv, @NonNull RecyclerView pinyinRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.main = main;
    this.masterRv = masterRv;
    this.pinyinRv = pinyinRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params. Attaching
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBrandBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      // main is not looked up: it is the root itself cast to ConstraintLayout, so main and
      // rootView are the same object, and a root of another type throws ClassCastException here.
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

      return new ActivityCarBrandBinding((ConstraintLayout) rootView, binding_appBar, main,
          masterRv, pinyinRv);
    }
    // id still holds the id that failed, so with app_bar found and master_rv absent the message
    // names master_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * rootView and main always hold the same object, the root of activity_block_permission. The app
 * bar is an included layout with its own binding.
 */
public final class ActivityBlockPermissionBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final LayoutEditRightBarBinding appBar;

  @p0_2
  public final ConstraintLayout main;

  @p0_2
  public final RecyclerView rv;

  public ActivityBlockPermissionBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LayoutEditRightBarBinding appBar, @p0_2 ConstraintLayout main,
      @p0_2 RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.main = main;
    this.rv = rv;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ActivityBlockPermissionBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityBlockPermissionBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityBlockPermissionBinding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included bar is bound before rv is looked up, so any failure inside
      // LayoutEditRightBarBinding.bind comes before rv is checked.
      LayoutEditRightBarBinding binding_appBar = LayoutEditRightBarBinding.bind(appBar);

      // main is the root itself, not a lookup, so it cannot be missing and leaves id unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityBlockPermissionBinding(main, binding_appBar, main, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

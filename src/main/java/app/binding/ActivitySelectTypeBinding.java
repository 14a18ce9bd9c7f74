package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

/**
 * Holds the select-type screen's views plus the nested app bar binding. It is constructed only
 * after every lookup in bind is non-null.
 */
public final class ActivitySelectTypeBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final LayoutBarBinding appBar;

  @f.p0_2
  public final TextView btnCommit;

  @f.p0_2
  public final ConstraintLayout clCommit;

  @f.p0_2
  public final EditText editText;

  @f.p0_2
  public final View line;

  @f.p0_2
  public final View line999;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final RecyclerView rv;

  @f.p0_2
  public final ImageView search;

  @f.p0_2
  public final TextView searchCancel;

  public ActivitySelectTypeBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 LayoutBarBinding appBar, @f.p0_2 TextView btnCommit,
      @f.p0_2 ConstraintLayout clCommit, @f.p0_2 EditText editText, @f.p0_2 View line,
      @f.p0_2 View line999, @f.p0_2 ConstraintLayout main, @f.p0_2 RecyclerView rv,
      @f.p0_2 ImageView search, @f.p0_2 TextView searchCancel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clCommit = clCommit;
    this.editText = editText;
    this.line = line;
    this.line999 = line999;
    this.main = main;
    this.rv = rv;
    this.search = search;
    this.searchCancel = searchCancel;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static ActivitySelectTypeBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ActivitySelectTypeBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the returned root is this layout's view rather than the parent. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ActivitySelectTypeBinding bind(@f.p0_2 View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one so the exception names the first
    // absent view.
    missingId: {
      id = R.id.app_bar;
      View appBar = m7.c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the bar here means a view missing inside app_bar is reported from
      // LayoutBarBinding.bind, ahead of btn_commit and the rest.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btn_commit;
      TextView btnCommit = (TextView) m7.c_2.a(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) m7.c_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line999 stay plain View, so any view type passes. The other lookups cast and
      // throw ClassCastException on a mismatch.
      View line = m7.c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = m7.c_2.a(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      // main aliases the root rather than a child view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) m7.c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) m7.c_2.a(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = (TextView) m7.c_2.a(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      return new ActivitySelectTypeBinding((ConstraintLayout) rootView, binding_appBar, btnCommit,
          clCommit, editText, line, line999, main, rv, search, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

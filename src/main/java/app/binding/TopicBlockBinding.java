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
 * Views of the topic block screen. main and rootView are the same view; only appBar and rv come
 * from id lookups.
 */
public final class TopicBlockBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final LayoutBarBinding appBar;

  @p0_2
  public final ConstraintLayout main;

  @p0_2
  public final RecyclerView rv;

  public TopicBlockBinding(@p0_2 ConstraintLayout rootView, @p0_2 LayoutBarBinding appBar,
      @p0_2 ConstraintLayout main, @p0_2 RecyclerView rv) {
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
  public static TopicBlockBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static TopicBlockBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens once, through addView, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static TopicBlockBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding appBarBinding = LayoutBarBinding.bind(appBar);

      // The root doubles as main, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new TopicBlockBinding((ConstraintLayout) rootView, appBarBinding, main, rv);
    }
    // Reached only by a break, so id names the first missing view, either app_bar or rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

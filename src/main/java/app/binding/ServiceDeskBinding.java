package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the views of fragment_service_desk found by ID. Every field is set once in the constructor
 * and never reassigned.
 */
public final class ServiceDeskBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout crmLayout;

  @p0_2
  public final RecyclerView crmRecyclerView;

  @p0_2
  public final TextView crmTitle;

  @p0_2
  public final View line;

  @p0_2
  public final TextView title;

  public ServiceDeskBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout crmLayout, @p0_2 RecyclerView crmRecyclerView,
      @p0_2 TextView crmTitle, @p0_2 View line, @p0_2 TextView title) {
    this.rootView = rootView;
    this.crmLayout = crmLayout;
    this.crmRecyclerView = crmRecyclerView;
    this.crmTitle = crmTitle;
    this.line = line;
    this.title = title;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ServiceDeskBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ServiceDeskBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it. Whether the
    // root is attached is decided separately below.
    View root = inflater.inflate(R.layout.fragment_service_desk, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ServiceDeskBinding bind(@p0_2 View rootView) {
    int id;
    // id always holds the last ID looked up, so the exception below names the first missing view
    // in lookup order.
    missingId: {
      id = R.id.crm_layout;
      ConstraintLayout crmLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (crmLayout == null) {
        break missingId;
      }

      id = R.id.crm_recycler_view;
      RecyclerView crmRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (crmRecyclerView == null) {
        break missingId;
      }

      id = R.id.crm_title;
      TextView crmTitle = (TextView) c_2.a(rootView, id);
      if (crmTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ServiceDeskBinding((ConstraintLayout) rootView, crmLayout, crmRecyclerView,
          crmTitle, line, title);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

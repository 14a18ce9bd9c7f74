/*
 * Binds the fragment_service_desk layout, a ConstraintLayout root with five required children: a
 * nested ConstraintLayout, a RecyclerView, two TextViews and a plain View. inflate builds the tree
 * and passes the root to bind. bind finds each child by ID in order and throws naming the first ID
 * that is absent. The class name does not match the layout name, so inflate is what ties this
 * binding to fragment_service_desk.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceDeskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout crmLayout;

  @NonNull
  public final RecyclerView crmRecyclerView;

  @NonNull
  public final TextView crmTitle;

  /**
   * Kept as a plain View; bind applies no cast to it, so a view of any type with this ID is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  public ServiceDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crmLayout, @NonNull RecyclerView crmRecyclerView,
      @NonNull TextView crmTitle, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.crmLayout = crmLayout;
    this.crmRecyclerView = crmRecyclerView;
    this.crmTitle = crmTitle;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. It is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDeskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child, leaving id at that ID. If crm_title and title are
    // both missing, only crm_title is reported, because it is looked up first.
    missingId: {
      id = R.id.crm_layout;
      ConstraintLayout crmLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (crmLayout == null) {
        break missingId;
      }

      id = R.id.crm_recycler_view;
      RecyclerView crmRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (crmRecyclerView == null) {
        break missingId;
      }

      id = R.id.crm_title;
      TextView crmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crmTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five children were found. A root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ServiceDeskBinding((ConstraintLayout) rootView, crmLayout, crmRecyclerView,
          crmTitle, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

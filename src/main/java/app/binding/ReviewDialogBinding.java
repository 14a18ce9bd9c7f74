/*
 * Binds layout_review_dialog, whose root ConstraintLayout contains clEdit, editIv, editTv, two
 * divider views line and line1, a TabLayout, a SmartRefreshLayout, its header and footer views,
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up each of the ten
 * child ids in order, then either builds the binding or throws with the first id it did not find.
 * The binding keeps only final references, so it holds no state beyond the views it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class ReviewDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tl;

  public ReviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEdit,
      @NonNull ImageView editIv, @NonNull TextView editTv, @NonNull View line,
      @NonNull View line1, @NonNull SmartRefreshLayout refresh,
      @NonNull ClassicsFooter refreshFooter, @NonNull MaterialHeader refreshHeader,
      @NonNull RecyclerView rv, @NonNull TabLayout tl) {
    this.root = rootView;
    this.clEdit = clEdit;
    this.editIv = editIv;
    this.editTv = editTv;
    this.line = line;
    this.line1 = line1;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.tl = tl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // root is the same view that bind received as rootView.
    return root;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and its XML layout params are not applied against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself; attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.layout_review_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which id was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported even if several
      // are absent.
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // Only reached after all ten lookups. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ReviewDialogBinding((ConstraintLayout) rootView, clEdit, editIv, editTv, line,
          line1, refresh, refreshFooter, refreshHeader, rv, tl);
    }
    // Example: if tl is the only absent id, the nine earlier lookups succeed and the message ends
    // with the entry name tl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

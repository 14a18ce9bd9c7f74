package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * Holds the two children of item_keyword. Both must exist, and the root must be a
 * ConstraintLayout.
 */
public final class ItemKeywordBinding implements b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final EditText itemEdit;

  @f.p0_2
  public final TextView itemRemove;

  public ItemKeywordBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 EditText itemEdit,
      @f.p0_2 TextView itemRemove) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.itemRemove = itemRemove;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static ItemKeywordBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ItemKeywordBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the row is returned. Attaching with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ItemKeywordBinding bind(@f.p0_2 View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.ViewIds.item_edit;
      EditText itemEdit = (EditText) c_2.a(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.ViewIds.item_remove;
      TextView itemRemove = (TextView) c_2.a(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, only after
      // both lookups have passed.
      return new ItemKeywordBinding((ConstraintLayout) rootView, itemEdit, itemRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two children of the item_keyword layout, an EditText and a TextView,
 * under a ConstraintLayout root. The inflate overloads build the tree and delegate to bind. Bind
 * resolves both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKeywordBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final EditText itemEdit;

  @androidx.annotation.NonNull
  public final TextView itemRemove;

  public ItemKeywordBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull EditText itemEdit,
      @androidx.annotation.NonNull TextView itemRemove) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.itemRemove = itemRemove;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemKeywordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemKeywordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemKeywordBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run item_edit first, then item_remove. If both are missing, only item_edit is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.item_edit;
      EditText itemEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_remove;
      TextView itemRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, and each earlier cast
      // needs the found child to match its declared type; a mismatch throws ClassCastException
      // rather than the missing-view error.
      return new ItemKeywordBinding((ConstraintLayout) rootView, itemEdit, itemRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for item_edit_post_image_add_new, made of a ConstraintLayout root with one required
 * image view.
 */
public final class ItemEditPostImageAddNewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView itemIv;

  public ItemEditPostImageAddNewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemEditPostImageAddNewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemEditPostImageAddNewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root itself. The parent only supplies
    // layout params until addView.
    View root = inflater.inflate(R.layout.item_edit_post_image_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemEditPostImageAddNewBinding bind(@p0_2 View rootView) {
    // Looks up the required child; if it is missing, its ID is reported below.
    int id;
    missingId: {
      id = R.ViewIds.item_iv;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view error.
      ImageView itemIv = (ImageView) c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      return new ItemEditPostImageAddNewBinding((ConstraintLayout) rootView, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Binding for the image item layout, which holds a single required image view.
 */
public final class EditPostImageAddBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final ImageView itemIv;

  public EditPostImageAddBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView itemIv) {
    this.root = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return root;
  }

  @p0_2
  public static EditPostImageAddBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static EditPostImageAddBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind() to cast.
    View root = inflater.inflate(R.layout.item_edit_post_image_add, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static EditPostImageAddBinding bind(@p0_2 View rootView) {
    int id;
    // id is set before the lookup, so if item_iv is absent, the message below names it.
    missingId: {
      id = R.ViewIds.item_iv;
      ImageView itemIv = c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      return new EditPostImageAddBinding((ConstraintLayout) rootView, itemIv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

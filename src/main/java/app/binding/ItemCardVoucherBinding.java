/*
 * Binds one voucher list item: a ConstraintLayout root with a tag text, an image, a time text and
 * a title text. The static inflate overloads build the view tree and defer to bind, which resolves
 * the four children in declaration order and stops at the first one absent. The resulting object
 * only holds references to these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * 优惠卷 - Item布局
 */
public final class ItemCardVoucherBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescTag;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  public ItemCardVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescTag, @NonNull ImageView itemIv, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new view tree, so every returned binding refers to its own views.
   */
  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The lookups run in the order desc tag, image, time, title; with both the image and the title
    // missing, the message names item_iv because it is checked first.
    missingId: {
      id = R.id.item_desc_tag;
      TextView itemDescTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemCardVoucherBinding((ConstraintLayout) rootView, itemDescTag, itemIv, itemTime,
          itemTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

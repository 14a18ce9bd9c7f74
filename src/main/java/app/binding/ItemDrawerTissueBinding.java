package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * ViewBinding for {@code item_drawer_tissue.xml}.
 */
public final class ItemDrawerTissueBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final TextView itemBadge;

  @f.p0_2
  public final TextView itemDescTag;

  @f.p0_2
  public final ImageView itemIv;

  @f.p0_2
  public final TextView itemTitle;

  @f.p0_2
  public final ImageView ivSelect;

  public ItemDrawerTissueBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 TextView itemBadge, @f.p0_2 TextView itemDescTag, @f.p0_2 ImageView itemIv,
      @f.p0_2 TextView itemTitle, @f.p0_2 ImageView ivSelect) {
    this.root = rootView;
    this.itemBadge = itemBadge;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivSelect = ivSelect;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return root;
  }

  @f.p0_2
  public static ItemDrawerTissueBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ItemDrawerTissueBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_tissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ItemDrawerTissueBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.item_badge;
      TextView itemBadge = c_2.a(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_desc_tag;
      TextView itemDescTag = c_2.a(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = c_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = c_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemDrawerTissueBinding((ConstraintLayout) rootView, itemBadge, itemDescTag,
          itemIv, itemTitle, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

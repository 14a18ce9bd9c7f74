package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds six child views of item_tissue and the root, fixed at construction.
 */
public final class TissueItemBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView itemBadge;

  @f.p0_2
  public final TextView itemDescTag;

  @f.p0_2
  public final ImageView itemIv;

  @f.p0_2
  public final TextView itemTitle;

  @f.p0_2
  public final ImageView ivTo;

  @f.p0_2
  public final View line;

  public TissueItemBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView itemBadge,
      @f.p0_2 TextView itemDescTag, @f.p0_2 ImageView itemIv, @f.p0_2 TextView itemTitle,
      @f.p0_2 ImageView ivTo, @f.p0_2 View line) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivTo = ivTo;
    this.line = line;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static TissueItemBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static TissueItemBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static TissueItemBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id set to it. If both item_badge and line are absent,
    // only item_badge is reported.
    missingId: {
      id = R.ViewIds.item_badge;
      TextView itemBadge = (TextView) m7.c_2.a(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.ViewIds.item_desc_tag;
      TextView itemDescTag = (TextView) m7.c_2.a(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.ViewIds.item_iv;
      ImageView itemIv = (ImageView) m7.c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.ViewIds.item_title;
      TextView itemTitle = (TextView) m7.c_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_to;
      ImageView ivTo = (ImageView) m7.c_2.a(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // Not cast, so any view type under this id is accepted.
      View line = m7.c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TissueItemBinding((ConstraintLayout) rootView, itemBadge, itemDescTag, itemIv,
          itemTitle, ivTo, line);
    }
    // Yields the full resource name, e.g. "com.basic.dimoclub:id/item_badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for one channel list item. The root and all three child views are required.
 */
public final class ChannelItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final ImageView itemIv;

  @p0_2
  public final ImageView itemTag;

  @p0_2
  public final TextView itemTitle;

  public ChannelItemBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView itemIv,
      @p0_2 ImageView itemTag, @p0_2 TextView itemTitle) {
    this.root = rootView;
    this.itemIv = itemIv;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return root;
  }

  @p0_2
  public static ChannelItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ChannelItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root. RecyclerView adapters pass false
    // and let the list add the view itself.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ChannelItemBinding bind(@p0_2 View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id for the exception
    // message.
    missingId: {
      id = R.ViewIds.item_iv;
      ImageView itemIv = c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.ViewIds.item_tag;
      ImageView itemTag = c_2.a(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.ViewIds.item_title;
      TextView itemTitle = c_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ChannelItemBinding((ConstraintLayout) rootView, itemIv, itemTag, itemTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

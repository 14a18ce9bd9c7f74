/*
 * Holds the views of the new-message banner: a container, a picture, a title and a badge count.
 * bind checks them in that order with nested ifs and builds the binding only when all four exist.
 * Otherwise it falls through to a NullPointerException naming the last id tried, which is the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Holds the views of item_msg_info: the feed's new-message banner (avatar, title, count).
 */
public final class ItemMsgInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clTip;

  @NonNull
  public final ImageView tipPic;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipBadge;

  /**
   * Private constructor: bind is the only way to create this binding.
   */
  private ItemMsgInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clTip,
      @NonNull ImageView tipPic, @NonNull TextView tipTitle, @NonNull TextView tipBadge) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.tipPic = tipPic;
    this.tipTitle = tipTitle;
    this.tipBadge = tipBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate here; attaching needs a non-null parent.
   */
  @NonNull
  public static ItemMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgInfoBinding bind(@NonNull View rootView) {
    // Each nested check reassigns id before its lookup; for example, with tip_title missing, id
    // ends at R.id.tip_title.
    int id = R.id.cl_tip;
    LinearLayout clTip = ViewBindings.findChildViewById(rootView, id);
    if (clTip != null) {
      id = R.id.tip_pic;
      ImageView tipPic = ViewBindings.findChildViewById(rootView, id);
      if (tipPic != null) {
        id = R.id.tip_title;
        TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
        if (tipTitle != null) {
          id = R.id.tip_badge;
          TextView tipBadge = ViewBindings.findChildViewById(rootView, id);
          if (tipBadge != null) {
            // The root cast throws ClassCastException if the banner's root is not a FrameLayout.
            return new ItemMsgInfoBinding((FrameLayout) rootView, clTip, tipPic, tipTitle, tipBadge);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the bar views of layout_send_post_bar. rootView and layoutBar always refer to the same
 * object.
 */
public final class SendPostBarBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView barBackTv;

  @f.p0_2
  public final TextView barBtnPost;

  @f.p0_2
  public final TextView barTitle;

  @f.p0_2
  public final ConstraintLayout layoutBar;

  public SendPostBarBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView barBackTv,
      @f.p0_2 TextView barBtnPost, @f.p0_2 TextView barTitle,
      @f.p0_2 ConstraintLayout layoutBar) {
    this.rootView = rootView;
    this.barBackTv = barBackTv;
    this.barBtnPost = barBtnPost;
    this.barTitle = barTitle;
    this.layoutBar = layoutBar;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static SendPostBarBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static SendPostBarBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_send_post_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static SendPostBarBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Only the three TextViews are looked up; a null one breaks out with id naming it.
    missingId: {
      id = R.ViewIds.bar_back_tv;
      TextView barBackTv = (TextView) m7.c_2.a(rootView, id);
      if (barBackTv == null) {
        break missingId;
      }

      id = R.ViewIds.bar_btn_post;
      TextView barBtnPost = (TextView) m7.c_2.a(rootView, id);
      if (barBtnPost == null) {
        break missingId;
      }

      id = R.ViewIds.bar_title;
      TextView barTitle = (TextView) m7.c_2.a(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The layout_bar view is the root itself.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      // Both root casts throw ClassCastException if the root is not a ConstraintLayout.
      return new SendPostBarBinding((ConstraintLayout) rootView, barBackTv, barBtnPost, barTitle,
          layoutBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

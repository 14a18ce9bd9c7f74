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
 * ViewBinding for {@code layout_choose_bar.xml}.
 */
public final class ChooseBarBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final ImageView barBackIv;

  @f.p0_2
  public final ImageView barFilter;

  @f.p0_2
  public final ImageView barSetIv1;

  @f.p0_2
  public final ImageView barSetIv2;

  @f.p0_2
  public final TextView barTitle;

  @f.p0_2
  public final ConstraintLayout clFilter;

  @f.p0_2
  public final ConstraintLayout layoutBar;

  public ChooseBarBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 ImageView barBackIv,
      @f.p0_2 ImageView barFilter, @f.p0_2 ImageView barSetIv1,
      @f.p0_2 ImageView barSetIv2, @f.p0_2 TextView barTitle,
      @f.p0_2 ConstraintLayout clFilter, @f.p0_2 ConstraintLayout layoutBar) {
    this.root = rootView;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.clFilter = clFilter;
    this.layoutBar = layoutBar;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return root;
  }

  @f.p0_2
  public static ChooseBarBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ChooseBarBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ChooseBarBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.bar_back_iv;
      ImageView barBackIv = c_2.a(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_filter;
      ImageView barFilter = c_2.a(rootView, id);
      if (barFilter == null) {
        break missingId;
      }

      id = R.id.bar_set_iv1;
      ImageView barSetIv1 = c_2.a(rootView, id);
      if (barSetIv1 == null) {
        break missingId;
      }

      id = R.id.bar_set_iv2;
      ImageView barSetIv2 = c_2.a(rootView, id);
      if (barSetIv2 == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = c_2.a(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = c_2.a(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      return new ChooseBarBinding((ConstraintLayout) rootView, barBackIv, barFilter, barSetIv1,
          barSetIv2, barTitle, clFilter, layoutBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

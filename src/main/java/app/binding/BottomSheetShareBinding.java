package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * ViewBinding for {@code bottom_sheet_share.xml}.
 */
public final class BottomSheetShareBinding implements b_2 {
  
  @f.p0_2
  public final LinearLayout root;

  @f.p0_2
  public final TextView btnCancel;

  @f.p0_2
  public final LinearLayout btnRemove;

  @f.p0_2
  public final LinearLayout btnShareQuan;

  @f.p0_2
  public final LinearLayout btnShareUser;

  @f.p0_2
  public final LinearLayout inputContainer;

  @f.p0_2
  public final LinearLayout llRemove;

  public BottomSheetShareBinding(@f.p0_2 LinearLayout rootView, @f.p0_2 TextView btnCancel,
      @f.p0_2 LinearLayout btnRemove, @f.p0_2 LinearLayout btnShareQuan,
      @f.p0_2 LinearLayout btnShareUser, @f.p0_2 LinearLayout inputContainer,
      @f.p0_2 LinearLayout llRemove) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnShareQuan = btnShareQuan;
    this.btnShareUser = btnShareUser;
    this.inputContainer = inputContainer;
    this.llRemove = llRemove;
  }

  @Override
  @f.p0_2
  public LinearLayout q() {
    return root;
  }

  @f.p0_2
  public static BottomSheetShareBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static BottomSheetShareBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static BottomSheetShareBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = c_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      LinearLayout btnRemove = c_2.a(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_share_quan;
      LinearLayout btnShareQuan = c_2.a(rootView, id);
      if (btnShareQuan == null) {
        break missingId;
      }

      id = R.id.btn_share_user;
      LinearLayout btnShareUser = c_2.a(rootView, id);
      if (btnShareUser == null) {
        break missingId;
      }

      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.ll_remove;
      LinearLayout llRemove = c_2.a(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      return new BottomSheetShareBinding((LinearLayout) rootView, btnCancel, btnRemove,
          btnShareQuan, btnShareUser, inputContainer, llRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

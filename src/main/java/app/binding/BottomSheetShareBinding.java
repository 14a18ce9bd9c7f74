/*
 * Binds the views of the bottom_sheet_share layout. Both inflate overloads build the view tree and
 * end in bind, which finds each required child by id and hands them, with the root, to the
 * constructor as final fields. You can also call bind on a view inflated elsewhere. If a child is
 * absent, bind throws rather than return a partial binding. The root LinearLayout is stored twice,
 * as root and as inputContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code bottom_sheet_share.xml}.
 */
public final class BottomSheetShareBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final LinearLayout btnRemove;

  @androidx.annotation.NonNull
  public final LinearLayout btnShareQuan;

  @androidx.annotation.NonNull
  public final LinearLayout btnShareUser;

  @androidx.annotation.NonNull
  public final LinearLayout inputContainer;

  @androidx.annotation.NonNull
  public final LinearLayout llRemove;

  /**
   * Stores the views exactly as given, with no lookup or checks. Only bind guarantees they come
   * from one inflated tree, so any other caller of this constructor must ensure that itself.
   */
  public BottomSheetShareBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView btnCancel,
      @androidx.annotation.NonNull LinearLayout btnRemove, @androidx.annotation.NonNull LinearLayout btnShareQuan,
      @androidx.annotation.NonNull LinearLayout btnShareUser, @androidx.annotation.NonNull LinearLayout inputContainer,
      @androidx.annotation.NonNull LinearLayout llRemove) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnShareQuan = btnShareQuan;
    this.btnShareUser = btnShareUser;
    this.inputContainer = inputContainer;
    this.llRemove = llRemove;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static BottomSheetShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomSheetShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching, when asked, is done by addView below, which keeps the returned view the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomSheetShareBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step sets id before its search, so on a break id still holds the first missing view's
    // id. For example, if btn_remove is absent, btn_share_quan is never searched and the error
    // names btn_remove.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_share_quan;
      LinearLayout btnShareQuan = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQuan == null) {
        break missingId;
      }

      id = R.id.btn_share_user;
      LinearLayout btnShareUser = ViewBindings.findChildViewById(rootView, id);
      if (btnShareUser == null) {
        break missingId;
      }

      // Needs no lookup: inputContainer is the root itself cast to LinearLayout, so this step can
      // never reach the missing-id path.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      return new BottomSheetShareBinding((LinearLayout) rootView, btnCancel, btnRemove,
          btnShareQuan, btnShareUser, inputContainer, llRemove);
    }
    // getResourceName yields the id's full package:type/entry name, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

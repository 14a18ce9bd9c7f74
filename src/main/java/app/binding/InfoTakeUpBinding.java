/*
 * Binds activity_info_take_up and keeps final references to its views, with a nested
 * LayoutBarBinding for the app bar. inflate creates the view tree and hands it to bind. bind looks
 * up each required id under the root in a fixed order, then either builds the binding or throws an
 * exception that names the first id it could not find. All fields are set once in the constructor,
 * so a binding reflects only the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoTakeUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView ivTip;

  /**
   * Same object as root, because bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhoneNumber;

  public InfoTakeUpBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clCommit,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clPhone,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refresh,
      @NonNull ClassicsFooter refreshFooter, @NonNull MaterialHeader refreshHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvHint, @NonNull TextView tvLabel,
      @NonNull TextView tvPhoneNumber) {
    this.root = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clCommit = clCommit;
    this.clHint = clHint;
    this.clPhone = clPhone;
    this.ivTip = ivTip;
    this.main = main;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoTakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the XML root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the inflater
    // returns the new layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_info_take_up, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTakeUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar view is passed to LayoutBarBinding.bind, which yields the nested binding
      // kept in appBar.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new InfoTakeUpBinding((ConstraintLayout) rootView, binding_appBar, btnCommit, clCommit,
          clHint, clPhone, ivTip, main, refresh, refreshFooter, refreshHeader, rv, tvHint, tvLabel,
          tvPhoneNumber);
    }
    // Example: if cl_phone is absent, the first five lookups pass and id still equals
    // R.id.cl_phone, so the message names that resource in its package:id/cl_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

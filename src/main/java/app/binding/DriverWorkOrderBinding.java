/*
 * Binds fragment_driver_work_order to typed fields: two ConstraintLayout groups, an add icon and
 * text, a plain View, a SmartRefreshLayout with header and footer, and two RecyclerViews. inflate
 * inflates that layout and passes the root to bind. bind resolves ten child ids in declaration
 * order and constructs the instance, or throws NullPointerException with the resource name of the
 * first id it could not resolve. This class sets no adapters or listeners; it only stores
 * references.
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

public final class DriverWorkOrderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAdd;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTag;

  @androidx.annotation.NonNull
  public final ImageView ivAdd;

  /**
   * Plain View under line999; it is typed only as View, so bind does not cast it and any view
   * class satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View line999;

  /**
   * SmartRefreshLayout under refresh; refreshHeader and refreshFooter are looked up from the root
   * by their own ids, not through this field.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refresh;

  @androidx.annotation.NonNull
  public final ClassicsFooter refreshFooter;

  @androidx.annotation.NonNull
  public final MaterialHeader refreshHeader;

  /**
   * rv and tagRv are separate RecyclerView children, resolved by the different ids rv and tag_rv.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rv;

  @androidx.annotation.NonNull
  public final RecyclerView tagRv;

  @androidx.annotation.NonNull
  public final TextView tvAdd;

  public DriverWorkOrderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clAdd, @androidx.annotation.NonNull ConstraintLayout clTag,
      @androidx.annotation.NonNull ImageView ivAdd, @androidx.annotation.NonNull View line999,
      @androidx.annotation.NonNull SmartRefreshLayout refresh,
      @androidx.annotation.NonNull ClassicsFooter refreshFooter,
      @androidx.annotation.NonNull MaterialHeader refreshHeader,
      @androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull RecyclerView tagRv,
      @androidx.annotation.NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clTag = clTag;
    this.ivAdd = ivAdd;
    this.line999 = line999;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.tagRv = tagRv;
    this.tvAdd = tvAdd;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DriverWorkOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its XML layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DriverWorkOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind runs on the inflated root itself; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_driver_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DriverWorkOrderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      // refresh is checked before its header and footer, so a layout missing all three reports
      // refresh.
      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = (ClassicsFooter) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = (MaterialHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; all ten lookups succeeded to get here,
      // so every field is non-null as annotated.
      return new DriverWorkOrderBinding((ConstraintLayout) rootView, clAdd, clTag, ivAdd, line999,
          refresh, refreshFooter, refreshHeader, rv, tagRv, tvAdd);
    }
    // Only reached via break, where id still holds the unresolved id. For example, if every view
    // up to rv exists but tag_rv is missing, the message ends with the tag_rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

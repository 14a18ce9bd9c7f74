/*
 * Exposes a chat conversation row's avatar, background container, message preview, name, time and
 * unread views through the data-binding framework. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_chat_conversation, and both bind overloads
 * send that same id to ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

/**
 * Abstract, so a row binding is only obtained from the static inflate and bind methods, typed as
 * this class.
 */
public abstract class ItemChatConversationBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView avatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout bgLayout;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView unread;

  /**
   * The six view fields are final and set once, tying the binding to one row's view tree; the
   * first three arguments go unchanged to the ViewDataBinding constructor.
   */
  public ItemChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout bgLayout, TextView content, TextView name, TextView time,
      TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bgLayout = bgLayout;
    this.content = content;
    this.name = name;
    this.time = time;
    this.unread = unread;
  }

  @androidx.annotation.NonNull
  public static ItemChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. Prefer this over the deprecated overloads that
    // take one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and false return a detached row; the caller adds the root view to its container.
    return inflateInternal(inflater, R.layout.item_chat_conversation, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A list adapter would typically pass the parent with attachToRoot false, letting the list
    // attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // If attachToRoot is true, root must be non-null because the inflater adds the row to it.
    return inflateInternal(inflater, R.layout.item_chat_conversation, root, attachToRoot, bindingComponent);
  }

  public static ItemChatConversationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatConversationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id lets the framework build the matching binding for an inflated row, which is
    // cast to this class; the view must be the root of an item_chat_conversation layout.
    return (ItemChatConversationBinding)bind(bindingComponent, view, R.layout.item_chat_conversation);
  }
}

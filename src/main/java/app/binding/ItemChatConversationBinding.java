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
 * Abstract binding for item_chat_conversation: an avatar, a background layout and four text views,
 * each set once and non-null.
 */
public abstract class ItemChatConversationBinding extends ViewDataBinding {

  @annotation.NonNull
  public final ImageView avatar;

  @annotation.NonNull
  public final ConstraintLayout bgLayout;

  @annotation.NonNull
  public final TextView content;

  @annotation.NonNull
  public final TextView name;

  @annotation.NonNull
  public final TextView time;

  @annotation.NonNull
  public final TextView unread;

  /**
   * Stores the views as given. The superclass receives only the component, root and local field
   * count.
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

  @annotation.NonNull
  public static ItemChatConversationBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.i() as the component. Prefer this over the deprecated overloads that
    // take one explicitly.
    return inflate(inflater, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // No parent is given, so the view is attached to none.
    return e0(inflater, R.layout.item_chat_conversation, null, false, bindingComponent);
  }

  @annotation.NonNull
  public static ItemChatConversationBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object bindingComponent) {
    return e0(inflater, R.layout.item_chat_conversation, root, attachToRoot, bindingComponent);
  }

  public static ItemChatConversationBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static ItemChatConversationBinding bind(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    // k's result is cast, so a binding of another class makes this throw ClassCastException.
    return (ItemChatConversationBinding)k(bindingComponent, view, R.layout.item_chat_conversation);
  }
}

/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap an inflated
 * view. getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local key. The switch on that key then checks the root view's tag against the one string
 * expected for that layout and, on a match, constructs that layout's binding class. LayoutTagMap
 * serves the reverse direction, tag to layout id, for getLayoutId, and BrNameLookup turns binding
 * variable ids into names. The lookup table, the switch cases and LayoutTagMap each list the same
 * 22 layouts and must be edited together. collectDependencies names two library mappers that are
 * registered alongside this one.
 */
package com.basic.dimoclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ErrorViewBinding;
import app.binding.ChatBinding;
import app.binding.ChatBinding2;
import app.binding.ChatInputBinding;
import app.binding.ConfirmPageBinding;
import app.binding.ContactInfoBinding;
import app.binding.DataTextBinding;
import app.binding.ItemImageBinding2;
import app.binding.ItemMessageBinding;
import app.binding.ItemNameBinding;
import app.binding.ItemTopDeleteBinding;
import app.binding.ItemUserBindingImpl;
import app.binding.ItemUserInfoBinding;
import app.binding.ListPageBinding;
import app.binding.MapViewBinding;
import app.binding.MenuItemBinding;
import app.binding.OrganizationItemBinding;
import app.binding.ProgressDialogBinding;
import app.binding.RecyclerDialogBinding;
import app.binding.ShareDialogBinding;
import app.binding.UserProfileBinding;
import app.binding.VersionUpdateDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 22 with no gaps and 0 is never used. SparseIntArray.get
   * returns 0 for an id that was never put, and getDataBinder reads 0 as a layout this mapper does
   * not own.
   */
  public static final int LAYOUT_ACTIVITYCHAT = 1;

  public static final int LAYOUT_ACTIVITYCHATLOCATION = 2;

  public static final int LAYOUT_ACTIVITYCONTACTAPPLY = 3;

  public static final int LAYOUT_ACTIVITYCONTACTAPPLYCHECK = 4;

  public static final int LAYOUT_ACTIVITYCONTACTAPPLYLIST = 5;

  public static final int LAYOUT_ACTIVITYCONTACTUSERINFO = 6;

  public static final int LAYOUT_ACTIVITYIMAGESINGLEPREVIEW = 7;

  public static final int LAYOUT_BASELAYOUTERROR = 8;

  public static final int LAYOUT_DIALOGCHECKVERSION = 9;

  public static final int LAYOUT_DIALOGSAVEVIDEO = 10;

  public static final int LAYOUT_DIALOGSHARE = 11;

  public static final int LAYOUT_FRAGMENTCHATCONVERSATION = 12;

  public static final int LAYOUT_FRAGMENTCONTACT = 13;

  public static final int LAYOUT_ITEMCHATCONVERSATION = 14;

  public static final int LAYOUT_ITEMCONTACTAPPLYLIST = 15;

  public static final int LAYOUT_ITEMEMOTION = 16;

  public static final int LAYOUT_ITEMLOCATIONHISTORY = 17;

  public static final int LAYOUT_ITEMLOCATIONSEACH = 18;

  public static final int LAYOUT_ITEMLOCATIONUSER = 19;

  public static final int LAYOUT_ITEMSERVICEDESKCRM = 20;

  public static final int LAYOUT_ITEMSLIDECHANNEL = 21;

  public static final int LAYOUT_POPCONVERSATIONLONGCLICK = 22;

  /**
   * Turns R.layout ids, which are arbitrary resource integers, into the 1..22 keys above so the
   * switch can use compact constant cases; the capacity 22 matches the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout with a case in getDataBinder needs its put here. Without it, its id reads back
    // as 0 and getDataBinder returns null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_location, LAYOUT_ACTIVITYCHATLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_apply, LAYOUT_ACTIVITYCONTACTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_apply_check, LAYOUT_ACTIVITYCONTACTAPPLYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_apply_list, LAYOUT_ACTIVITYCONTACTAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_user_info, LAYOUT_ACTIVITYCONTACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_single_preview, LAYOUT_ACTIVITYIMAGESINGLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_error, LAYOUT_BASELAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_version, LAYOUT_DIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_video, LAYOUT_DIALOGSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_conversation, LAYOUT_FRAGMENTCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_apply_list, LAYOUT_ITEMCONTACTAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion, LAYOUT_ITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_history, LAYOUT_ITEMLOCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_seach, LAYOUT_ITEMLOCATIONSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_user, LAYOUT_ITEMLOCATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_desk_crm, LAYOUT_ITEMSERVICEDESKCRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_channel, LAYOUT_ITEMSLIDECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_conversation_long_click, LAYOUT_POPCONVERSATIONLONGCLICK);
  }

  /**
   * Builds a new list on each call holding the mappers of the base adapters library and the
   * recyclerviewext library, the mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one inflated root view. Example: R.layout.dialog_share reads back 11
   * from the lookup, the view's tag must be exactly "layout/dialog_share_0", and a
   * ShareDialogBinding is built over component and view. An id with no entry reads back 0, and the
   * method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts owned by this mapper require a tag; for any other id the view is never
    // inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals against a literal, so a tag of
      // another type or spelling fails the match and reaches the throw, not a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before any case runs, distinct from the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag received. No case falls through, because each either returns
      // or throws. The binding class for a layout is fixed only in its case, so serving a layout
      // with a different class means editing that one case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          if("layout/activity_chat_0".equals(tag)) {
            return new ChatBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATLOCATION: {
          if("layout/activity_chat_location_0".equals(tag)) {
            return new MapViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTAPPLY: {
          if("layout/activity_contact_apply_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTAPPLYCHECK: {
          if("layout/activity_contact_apply_check_0".equals(tag)) {
            return new ConfirmPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_apply_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTAPPLYLIST: {
          if("layout/activity_contact_apply_list_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUSERINFO: {
          if("layout/activity_contact_user_info_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESINGLEPREVIEW: {
          if("layout/activity_image_single_preview_0".equals(tag)) {
            return new ItemImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_single_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTERROR: {
          if("layout/base_layout_error_0".equals(tag)) {
            return new ErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKVERSION: {
          if("layout/dialog_check_version_0".equals(tag)) {
            return new VersionUpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEVIDEO: {
          if("layout/dialog_save_video_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCONVERSATION: {
          if("layout/fragment_chat_conversation_0".equals(tag)) {
            return new RecyclerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if("layout/fragment_contact_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONVERSATION: {
          if("layout/item_chat_conversation_0".equals(tag)) {
            return new ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTAPPLYLIST: {
          if("layout/item_contact_apply_list_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOTION: {
          if("layout/item_emotion_0".equals(tag)) {
            return new DataTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONHISTORY: {
          if("layout/item_location_history_0".equals(tag)) {
            return new ItemNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSEACH: {
          if("layout/item_location_seach_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_seach is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONUSER: {
          if("layout/item_location_user_0".equals(tag)) {
            return new ItemUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDESKCRM: {
          if("layout/item_service_desk_crm_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_desk_crm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDECHANNEL: {
          if("layout/item_slide_channel_0".equals(tag)) {
            return new OrganizationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCONVERSATIONLONGCLICK: {
          if("layout/pop_conversation_long_click_0".equals(tag)) {
            return new ItemTopDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_conversation_long_click is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every listed key
    // has a case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array yields null, and for a listed layout only the first
   * view's tag is checked, throwing if it is null. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: maps a tag such as "layout/item_emotion_0" to R.layout.item_emotion
   * through LayoutTagMap. It returns 0 for a null tag or an unknown tag, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    // tmpVal is checked before unboxing because a missing key gives a null Integer, and unboxing
    // that would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Only ids 0 and 1 are in BR_NAMES, and
   * SparseArray.get returns null for any other id; for example, 1 gives "data" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Name table for binding variable ids, indexed by the integer id; the capacity 2 matches its two
   * entries.
   */
  public static class BrNameLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "data");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys must be the same strings the switch in
   * getDataBinder accepts, one per layout, 22 in all, which the capacity matches.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(22);

    static {
      // Keys follow the pattern layout/<layout name>_0, matching the literals compared in
      // getDataBinder.
      TAG_TO_LAYOUT_ID.put("layout/activity_chat_0", R.layout.activity_chat);
      TAG_TO_LAYOUT_ID.put("layout/activity_chat_location_0", R.layout.activity_chat_location);
      TAG_TO_LAYOUT_ID.put("layout/activity_contact_apply_0", R.layout.activity_contact_apply);
      TAG_TO_LAYOUT_ID.put("layout/activity_contact_apply_check_0", R.layout.activity_contact_apply_check);
      TAG_TO_LAYOUT_ID.put("layout/activity_contact_apply_list_0", R.layout.activity_contact_apply_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_contact_user_info_0", R.layout.activity_contact_user_info);
      TAG_TO_LAYOUT_ID.put("layout/activity_image_single_preview_0", R.layout.activity_image_single_preview);
      TAG_TO_LAYOUT_ID.put("layout/base_layout_error_0", R.layout.base_layout_error);
      TAG_TO_LAYOUT_ID.put("layout/dialog_check_version_0", R.layout.dialog_check_version);
      TAG_TO_LAYOUT_ID.put("layout/dialog_save_video_0", R.layout.dialog_save_video);
      TAG_TO_LAYOUT_ID.put("layout/dialog_share_0", R.layout.dialog_share);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chat_conversation_0", R.layout.fragment_chat_conversation);
      TAG_TO_LAYOUT_ID.put("layout/fragment_contact_0", R.layout.fragment_contact);
      TAG_TO_LAYOUT_ID.put("layout/item_chat_conversation_0", R.layout.item_chat_conversation);
      TAG_TO_LAYOUT_ID.put("layout/item_contact_apply_list_0", R.layout.item_contact_apply_list);
      TAG_TO_LAYOUT_ID.put("layout/item_emotion_0", R.layout.item_emotion);
      TAG_TO_LAYOUT_ID.put("layout/item_location_history_0", R.layout.item_location_history);
      TAG_TO_LAYOUT_ID.put("layout/item_location_seach_0", R.layout.item_location_seach);
      TAG_TO_LAYOUT_ID.put("layout/item_location_user_0", R.layout.item_location_user);
      TAG_TO_LAYOUT_ID.put("layout/item_service_desk_crm_0", R.layout.item_service_desk_crm);
      TAG_TO_LAYOUT_ID.put("layout/item_slide_channel_0", R.layout.item_slide_channel);
      TAG_TO_LAYOUT_ID.put("layout/pop_conversation_long_click_0", R.layout.pop_conversation_long_click);
    }
  }
}

/*
 * Maps layout resource ids to data-binding classes for this module. A static table turns each
 * supported `R.layout` id into a small key from 1 to 19. `getDataBinder` switches on that key,
 * checks the root view's tag string and builds the matching binding. `getLayoutId` goes the other
 * way, from a tag string to a resource id, and `convertBrIdToString` turns binding-variable ids
 * into names. `collectDependencies` hands back the base-adapters mapper, so layouts not found here
 * can be resolved by it. All tables are filled in static initializers and are only read
 * afterwards.
 */
package cn.brimetec.chat.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.databinding.AddGroupContactHeaderFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ContactHeaderChannelBindingImpl;
import cn.brimetec.chat.kit.databinding.ContactHeaderDepartmentBindingImpl;
import cn.brimetec.chat.kit.databinding.ContactHeaderFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ContactHeaderGroupBindingImpl;
import cn.brimetec.chat.kit.databinding.ContactHeaderOrganizationBindingImpl;
import cn.brimetec.chat.kit.databinding.DetailsListHeaderBindingImpl;
import cn.brimetec.chat.kit.databinding.DetailsListItemBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentGroupChatPacketBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentSingleChatPacketBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentSinglePacketDetailBindingImpl;
import cn.brimetec.chat.kit.databinding.FriendGroupListBindingImpl;
import cn.brimetec.chat.kit.databinding.FriendNameItemBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemCardBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemCardNewFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemHeaderBindingImpl;
import cn.brimetec.chat.kit.databinding.RedpackageRecodeItemBindingImpl;
import cn.brimetec.chat.kit.databinding.TopMessageItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding `DataBinderMapper`. Its lookups stay consistent only while every
 * layout appears in three places with the same name: `INTERNAL_LAYOUT_ID_LOOKUP`, a `case` in
 * `getDataBinder`, and `InnerLayoutIdLookup`.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal keys start at 1 because `SparseIntArray.get` returns 0 for a missing id. A 0
   * therefore means "not a layout of this mapper", and no real key may ever be 0.
   */
  private static final int LAYOUT_ADDGROUPCONTACTHEADERFRIEND = 1;

  private static final int LAYOUT_CONTACTHEADERCHANNEL = 2;

  private static final int LAYOUT_CONTACTHEADERDEPARTMENT = 3;

  private static final int LAYOUT_CONTACTHEADERFRIEND = 4;

  private static final int LAYOUT_CONTACTHEADERGROUP = 5;

  private static final int LAYOUT_CONTACTHEADERORGANIZATION = 6;

  private static final int LAYOUT_DETAILSLISTHEADER = 7;

  private static final int LAYOUT_DETAILSLISTITEM = 8;

  private static final int LAYOUT_FRAGMENTGROUPCHATPACKET = 9;

  private static final int LAYOUT_FRAGMENTSINGLECHATPACKET = 10;

  private static final int LAYOUT_FRAGMENTSINGLEPACKETDETAIL = 11;

  private static final int LAYOUT_FRIENDGROUPLIST = 12;

  private static final int LAYOUT_FRIENDNAMEITEM = 13;

  private static final int LAYOUT_ITEM = 14;

  private static final int LAYOUT_ITEMCARD = 15;

  private static final int LAYOUT_ITEMCARDNEWFRIEND = 16;

  private static final int LAYOUT_ITEMHEADER = 17;

  private static final int LAYOUT_REDPACKAGERECODEITEM = 18;

  private static final int LAYOUT_TOPMESSAGEITEMLAYOUT = 19;

  /**
   * The initial capacity of 19 equals the number of entries put below. A larger count still works,
   * because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id maps to exactly one internal key. Two layouts sharing a key would make the
    // switch build the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_group_contact_header_friend, LAYOUT_ADDGROUPCONTACTHEADERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header_channel, LAYOUT_CONTACTHEADERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header_department, LAYOUT_CONTACTHEADERDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header_friend, LAYOUT_CONTACTHEADERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header_group, LAYOUT_CONTACTHEADERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header_organization, LAYOUT_CONTACTHEADERORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_list_header, LAYOUT_DETAILSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_list_item, LAYOUT_DETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_packet, LAYOUT_FRAGMENTGROUPCHATPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_chat_packet, LAYOUT_FRAGMENTSINGLECHATPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_packet_detail, LAYOUT_FRAGMENTSINGLEPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_group_list, LAYOUT_FRIENDGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_name_item, LAYOUT_FRIENDNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_new_friend, LAYOUT_ITEMCARDNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redpackage_recode_item, LAYOUT_REDPACKAGERECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_message_item_layout, LAYOUT_TOPMESSAGEITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, `get` yields 0, the `if` is skipped and null is returned.
    // For example, a layout from another module gets no binding from this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag before any binding is built. A null tag fails here with a
      // `RuntimeException`, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each of keys 1 to 19. Any positive key therefore either returns
      // a binding or throws; it never falls through to the final `return null`.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDGROUPCONTACTHEADERFRIEND: {
          // The tag must equal "layout/<name>_0" exactly. Any other non-null tag, even another
          // layout's tag, throws `IllegalArgumentException` with the received value in the
          // message.
          if ("layout/add_group_contact_header_friend_0".equals(tag)) {
            return new AddGroupContactHeaderFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_group_contact_header_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTHEADERCHANNEL: {
          if ("layout/contact_header_channel_0".equals(tag)) {
            return new ContactHeaderChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_header_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTHEADERDEPARTMENT: {
          if ("layout/contact_header_department_0".equals(tag)) {
            return new ContactHeaderDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_header_department is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTHEADERFRIEND: {
          if ("layout/contact_header_friend_0".equals(tag)) {
            return new ContactHeaderFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_header_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTHEADERGROUP: {
          if ("layout/contact_header_group_0".equals(tag)) {
            return new ContactHeaderGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_header_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTHEADERORGANIZATION: {
          if ("layout/contact_header_organization_0".equals(tag)) {
            return new ContactHeaderOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_header_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSLISTHEADER: {
          if ("layout/details_list_header_0".equals(tag)) {
            return new DetailsListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSLISTITEM: {
          if ("layout/details_list_item_0".equals(tag)) {
            return new DetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHATPACKET: {
          if ("layout/fragment_group_chat_packet_0".equals(tag)) {
            return new FragmentGroupChatPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHATPACKET: {
          if ("layout/fragment_single_chat_packet_0".equals(tag)) {
            return new FragmentSingleChatPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_chat_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEPACKETDETAIL: {
          if ("layout/fragment_single_packet_detail_0".equals(tag)) {
            return new FragmentSinglePacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_packet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDGROUPLIST: {
          if ("layout/friend_group_list_0".equals(tag)) {
            return new FriendGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDNAMEITEM: {
          if ("layout/friend_name_item_0".equals(tag)) {
            return new FriendNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          // Matching is by string equality and not by prefix. A view tagged "layout/item_card_0"
          // but looked up with the `item` layout id throws rather than being bound as
          // `ItemBindingImpl`.
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDNEWFRIEND: {
          if ("layout/item_card_new_friend_0".equals(tag)) {
            return new ItemCardNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKAGERECODEITEM: {
          if ("layout/redpackage_recode_item_0".equals(tag)) {
            return new RedpackageRecodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redpackage_recode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMESSAGEITEMLAYOUT: {
          if ("layout/top_message_item_layout_0".equals(tag)) {
            return new TopMessageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_message_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in this mapper's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. Callers therefore see a single "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in the holder map. A miss gives a null `Integer`, which is turned into 0
    // rather than being unboxed, because unboxing a null would throw `NullPointerException`.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id outside 0 to 8. For example,
    // `convertBrIdToString(3)` gives "puTongRedPackget", while `convertBrIdToString(9)` gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list with one element: the base-adapters mapper, whose lookups cover layouts and ids not
    // handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Java runs its static block only on first access to `sKeys`, so the names
   * table is built the first time `convertBrIdToString` is called.
   */
  private static class InnerBrLookup {
    /**
     * Id 0 is mapped to "_all". Ids 1 to 8 map to the variable names used in this module's
     * layouts, kept exactly as spelled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "puTongRedPackget");
      sKeys.put(4, "redPackgetJinE");
      sKeys.put(5, "redPackgetNumber");
      sKeys.put(6, "singleRedpackage");
      sKeys.put(7, "totalMoney");
      sKeys.put(8, "zhuFuYU");
    }
  }

  /**
   * A second holder class, built lazily in the same way, on the first `getLayoutId` call. Its keys
   * are the same tag strings that `getDataBinder` compares against, so a tag read from a view
   * leads back to the layout id that selects its case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // resource id. If one entry differs from its string in `getDataBinder`, `getLayoutId` and
      // binding creation disagree.
      sKeys.put("layout/add_group_contact_header_friend_0", R.layout.add_group_contact_header_friend);
      sKeys.put("layout/contact_header_channel_0", R.layout.contact_header_channel);
      sKeys.put("layout/contact_header_department_0", R.layout.contact_header_department);
      sKeys.put("layout/contact_header_friend_0", R.layout.contact_header_friend);
      sKeys.put("layout/contact_header_group_0", R.layout.contact_header_group);
      sKeys.put("layout/contact_header_organization_0", R.layout.contact_header_organization);
      sKeys.put("layout/details_list_header_0", R.layout.details_list_header);
      sKeys.put("layout/details_list_item_0", R.layout.details_list_item);
      sKeys.put("layout/fragment_group_chat_packet_0", R.layout.fragment_group_chat_packet);
      sKeys.put("layout/fragment_single_chat_packet_0", R.layout.fragment_single_chat_packet);
      sKeys.put("layout/fragment_single_packet_detail_0", R.layout.fragment_single_packet_detail);
      sKeys.put("layout/friend_group_list_0", R.layout.friend_group_list);
      sKeys.put("layout/friend_name_item_0", R.layout.friend_name_item);
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_new_friend_0", R.layout.item_card_new_friend);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/redpackage_recode_item_0", R.layout.redpackage_recode_item);
      sKeys.put("layout/top_message_item_layout_0", R.layout.top_message_item_layout);
    }
  }
}

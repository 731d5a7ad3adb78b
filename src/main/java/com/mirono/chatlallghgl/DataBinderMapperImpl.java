/*
 * Maps layout resource ids and view tags to this package's binding classes for the data binding
 * runtime. A layout id is first turned into a local code from 1 to 5 through layoutCodes.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching Impl class. Ids missing from layoutCodes give null, and
 * collectDependencies supplies two more mappers for layouts this one does not know. getLayoutId
 * and convertBrIdToString do the reverse lookups, from a tag string or a variable id, using the
 * nested LayoutIds and BrIds tables.
 */
package com.mirono.chatlallghgl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirono.chatlallghgl.databinding.AddTixianItemBindingImpl;
import com.mirono.chatlallghgl.databinding.FragmentTixianBindingImpl;
import com.mirono.chatlallghgl.databinding.FragmentTixianTypeBindingImpl;
import com.mirono.chatlallghgl.databinding.FragmentWalletBindingImpl;
import com.mirono.chatlallghgl.databinding.PaymentwayaddresultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ID_ADD_TIXIAN_ITEM = 1;

  private static final int LAYOUT_ID_FRAGMENT_TIXIAN = 2;

  private static final int LAYOUT_ID_FRAGMENT_TIXIAN_TYPE = 3;

  private static final int LAYOUT_ID_FRAGMENT_WALLET = 4;

  private static final int LAYOUT_ID_PAYMENTWAYADDRESULT_ITEM = 5;

  /**
   * Keyed by R.layout id. Its capacity of 5 matches the five entries put in the static block
   * below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.add_tixian_item, LAYOUT_ID_ADD_TIXIAN_ITEM);
    layoutCodes.put(R.layout.fragment_tixian, LAYOUT_ID_FRAGMENT_TIXIAN);
    layoutCodes.put(R.layout.fragment_tixian_type, LAYOUT_ID_FRAGMENT_TIXIAN_TYPE);
    layoutCodes.put(R.layout.fragment_wallet, LAYOUT_ID_FRAGMENT_WALLET);
    layoutCodes.put(R.layout.paymentwayaddresult_item, LAYOUT_ID_PAYMENTWAYADDRESULT_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime also consults these two mappers, so bindings for layouts that this mapper
    // answers with null can still be found there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.brimetec.chat.kit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_wallet gives 4 and reaches the FragmentWalletBindingImpl case. An
    // id not put in layoutCodes gives 0, which skips the block and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag did not come from a data binding layout, so no binding can be matched
      // to it and the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ADD_TIXIAN_ITEM: {
          // Each case accepts only the single tag listed for it in LayoutIds. A root tagged for a
          // different layout throws here instead of being bound to the wrong class.
          if ("layout/add_tixian_item_0".equals(tag)) {
            return new AddTixianItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_tixian_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_TIXIAN: {
          if ("layout/fragment_tixian_0".equals(tag)) {
            return new FragmentTixianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_TIXIAN_TYPE: {
          if ("layout/fragment_tixian_type_0".equals(tag)) {
            return new FragmentTixianTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tixian_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_WALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_PAYMENTWAYADDRESULT_ITEM: {
          if ("layout/paymentwayaddresult_item_0".equals(tag)) {
            return new PaymentwayaddresultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for paymentwayaddresult_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same "no layout" value that layoutCodes
    // yields.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With multiple root views, a known layout still needs a tag on the first view, but no case
    // builds a binding, so the result is either null or the missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9.
    return BrIds.namesById.get(localId);
  }

  private static class LayoutIds {
    /**
     * The reverse of the tag strings checked in getDataBinder. A tag added to one place has to be
     * added to the other, or bind and getLayoutId will disagree.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);
    static {
      layoutIdsByTag.put("layout/add_tixian_item_0", R.layout.add_tixian_item);
      layoutIdsByTag.put("layout/fragment_tixian_0", R.layout.fragment_tixian);
      layoutIdsByTag.put("layout/fragment_tixian_type_0", R.layout.fragment_tixian_type);
      layoutIdsByTag.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      layoutIdsByTag.put("layout/paymentwayaddresult_item_0", R.layout.paymentwayaddresult_item);
    }
  }

  private static class BrIds {
    /**
     * Entry 0, "_all", is the id that stands for every property at once when a change is notified.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(10);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "item");
      namesById.put(2, "list");
      namesById.put(3, "model");
      namesById.put(4, "puTongRedPackget");
      namesById.put(5, "redPackgetJinE");
      namesById.put(6, "redPackgetNumber");
      namesById.put(7, "singleRedpackage");
      namesById.put(8, "totalMoney");
      namesById.put(9, "zhuFuYU");
    }
  }
}

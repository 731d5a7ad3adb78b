package tixian;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.mirono.chatlallghgl.R;

import cn.brimetec.chat.app.activitys.TiXianTypeActivity;
import cn.brimetec.chat.kit.adapter.bindingadapter.BindingAdapterItem;

/**
 * The wallet's last row, which opens the screen that adds a payment way.
 */
public class TixianItemModel implements BindingAdapterItem {
    @Override
    public int getViewType() {
        return R.layout.add_tixian_item;
    }

    public void onItemClick(View view) {
        ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), TiXianTypeActivity.class));
    }
}

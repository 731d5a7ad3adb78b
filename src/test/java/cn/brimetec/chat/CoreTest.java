/*
 * Robolectric tests of generated data binding mappers and of MapUtils.listToMap. checkMapper runs
 * the same checks on the app's mapper and on the kit's mapper. A known layout tag must map to its
 * layout id, and an unknown tag to 0. A view inflated from the layout must get a binding, while a
 * view from another layout or one whose tag was cleared must throw. A layout the mapper doesn't
 * know must give null.
 */
package cn.brimetec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import cn.brimetec.chat.app.util.MapUtils;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mappersBindOnlyTheTagOfTheirLayout() {
        checkMapper(new com.mirono.chatlallghgl.DataBinderMapperImpl(), com.mirono.chatlallghgl.R.layout.fragment_wallet,
                "layout/fragment_wallet_0", com.mirono.chatlallghgl.R.layout.add_tixian_item);
        checkMapper(new cn.brimetec.chat.kit.DataBinderMapperImpl(), cn.brimetec.chat.kit.R.layout.friend_name_item,
                "layout/friend_name_item_0", cn.brimetec.chat.kit.R.layout.item);
    }

    private void checkMapper(DataBinderMapper mapper, int layout, String tag, int otherLayout) {
        assertEquals(layout, mapper.getLayoutId(tag));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        View view = LayoutInflater.from(context).inflate(layout, null);
        assertTrue(mapper.getDataBinder(null, view, layout) != null);
        // A view from otherLayout carries that layout's tag, so binding it as layout is expected
        // to throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, LayoutInflater.from(context).inflate(otherLayout, null), layout));
        View untagged = LayoutInflater.from(context).inflate(layout, null);
        // With its tag cleared, the view no longer says which layout it came from, so the mapper
        // is expected to throw rather than bind.
        untagged.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, layout));
        // A platform layout is unknown to the mapper, so even the untagged view gets null instead
        // of an exception.
        assertNull(mapper.getDataBinder(null, untagged, android.R.layout.simple_list_item_1));
    }

    @Test
    public void mapUtilsKeepsTheFirstOfDuplicateKeys() {
        // u1 appears twice, first with 1 and then with 0; the map must hold two keys, and u1 keeps
        // 1, the value of its first entry.
        Map<String, String> map = MapUtils.listToMap(Arrays.asList("u1=1", "u2=0", "u1=0"), s -> s.split("=")[0], s -> s.split("=")[1]);
        assertEquals(2, map.size());
        assertEquals("1", map.get("u1"));
    }
}

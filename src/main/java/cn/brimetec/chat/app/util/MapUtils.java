/*
 * Builds a map from a list using key and value mappers, keeps the first element on duplicate keys,
 * and returns null below API 24 because java.util.stream needs Android N.
 */
package cn.brimetec.chat.app.util;

import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MapUtils {
    public static <T, K, V> Map<K, V> listToMap(List<T> list, Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends V> valueMapper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list.stream().collect(Collectors.toMap(keyMapper,valueMapper,
                    (oldValue, newValue) -> oldValue));
        }
        return null;
    }
}

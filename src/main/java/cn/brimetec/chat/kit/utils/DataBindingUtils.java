/*
 * Data-binding adapter for an "image" attribute that loads a URL into an ImageView through
 * GlideApp, with the default avatar as placeholder.
 */
package cn.brimetec.chat.kit.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.R;

public class DataBindingUtils {
    @BindingAdapter("image")
    public static void image(ImageView imageView, String url) {
        GlideApp.with(imageView).load(url).placeholder(R.mipmap.avatar_def).into(imageView);
    }
}

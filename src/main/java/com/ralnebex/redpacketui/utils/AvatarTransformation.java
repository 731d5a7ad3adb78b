/*
 * Crops avatar bitmaps loaded through Glide to a circle, by way of Glide's CircleCrop.
 */
package com.ralnebex.redpacketui.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops avatars to a circle.
 */
public class AvatarTransformation extends CircleCrop {
    public AvatarTransformation(Context context) {
    }
}

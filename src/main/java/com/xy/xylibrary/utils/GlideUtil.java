/*
 * One shared instance plays a resource as an animated GIF in an ImageView through Glide. The asGif
 * call asks Glide to decode the resource as a GIF rather than as a still image.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    private static final GlideUtil glideUtil = new GlideUtil();

    public static GlideUtil getGlideUtil() {
        return glideUtil;
    }

    /**
     * Plays the GIF resource resId in imageView.
     */
    public void setGifImages(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).asGif().into(imageView);
    }
}

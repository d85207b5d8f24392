/*
 * Returns drawables tinted with a single color, either from resource ids or from a given drawable.
 */
package com.selrinex.mobile.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {
    public static Drawable getTintedDrawable(@NonNull Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        // The drawable and the color are resolved against the context's theme and resources before
        // tinting.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int color = ContextCompat.getColor(context, colorId);
        return tint(drawable, color);
    }

    public static Drawable tint(@NonNull Drawable drawable, @ColorInt int color) {
        // mutate() keeps the tint from reaching other drawables loaded from the same resource.
        // wrap() lets setTint work through DrawableCompat on every supported platform level.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}

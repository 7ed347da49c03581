package com.caldelor.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.caldelor.common.BaseApplication;

/**
 * Resources of the app, read through the application context.
 */
public class ResUtils {

    private static Context context() {
        return BaseApplication.getContext();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(context(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(context(), drawableId);
    }

    public static String getString(int stringId) {
        return context().getString(stringId);
    }

    public static String[] getStringArray(int arrayId) {
        return context().getResources().getStringArray(arrayId);
    }

    /** The id of the drawable (or else mipmap) with this name, 0 if there is none. */
    public static int getImageResourceId(String name) {
        int id = getResource(name);
        if (id == 0) {
            id = context().getResources().getIdentifier(name, "mipmap", context().getPackageName());
        }
        return id;
    }

    /** The id of the drawable with this name, 0 if there is none. */
    public static int getResource(String name) {
        return context().getResources().getIdentifier(name, "drawable", context().getPackageName());
    }
}

// Stand-in for com.imlaidian.utilslibrary (not served): listing and reading the app's assets.
package com.imlaidian.utilslibrary.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class MyAssetsUtil {
    private static final MyAssetsUtil INSTANCE = new MyAssetsUtil();

    public static MyAssetsUtil getInstance() {
        return INSTANCE;
    }

    /** The names of the entries in the assets folder dir; empty when it cannot be listed. */
    public ArrayList<String> listNameOfAssets(Context context, String dir) {
        try {
            String[] names = context.getAssets().list(dir);
            return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        } catch (IOException e) {
            LogUtil.w("MyAssetsUtil", "listNameOfAssets " + dir + ": " + e);
            return new ArrayList<>();
        }
    }

    /** The bytes of the asset dir/name, or null when it cannot be read. */
    public byte[] readArrayFromAssets(Context context, String dir, String name) {
        try (InputStream in = context.getAssets().open(dir + "/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileUtils.copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.w("MyAssetsUtil", "readArrayFromAssets " + dir + "/" + name + ": " + e);
            return null;
        }
    }
}

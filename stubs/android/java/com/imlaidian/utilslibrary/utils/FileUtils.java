// Stand-in for com.imlaidian.utilslibrary (not served): the app's cache folders (under Context.getFilesDir()) and file I/O.
package com.imlaidian.utilslibrary.utils;

import android.content.Context;
import android.net.Uri;

import com.imlaidian.utilslibrary.UtilsApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** The folder dir under the app's files directory, created if missing. */
    public static File saveAppCacheFolder(String dir) {
        File folder = new File(UtilsApplication.getInstance().getFilesDir(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** The absolute path of saveAppCacheFolder(dir). */
    public static String getAppCacheFile(String dir) {
        return saveAppCacheFolder(dir).getAbsolutePath();
    }

    /** The file name inside saveAppCacheFolder(dir); an empty name gives the folder itself. */
    public static File getSaveCacheFile(String dir, String name) {
        return new File(saveAppCacheFolder(dir), name);
    }

    public static boolean isSaveCacheFileExists(String dir, String name) {
        return getSaveCacheFile(dir, name).exists();
    }

    /** The whole content of file; empty when file is null, missing or unreadable. */
    public static byte[] readFileToByteArray(File file) {
        if (file == null || !file.isFile()) {
            return new byte[0];
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** Writes data to path (parent folders created); on failure the file is removed, so exists() tells. */
    public static File write2SDFromInput(String path, byte[] data) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            LogUtil.w("FileUtils", "write2SDFromInput " + path + ": " + e);
            file.delete();
        }
        return file;
    }

    /** Deletes path and everything under it; true when nothing is left at path. */
    public static boolean deleteDirectoryPath(String path) {
        deleteRecursively(new File(path));
        return !new File(path).exists();
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Copies the content behind uri into dir (named after the uri's last path segment) and returns
     * the copy's path; "" when uri is null or the copy fails. A file uri already in dir is returned as is.
     */
    public static String uriToFilePath(Uri uri, String dir, Context context) {
        if (uri == null) {
            return "";
        }
        String segment = uri.getLastPathSegment();
        String name = segment == null ? "file_" + System.currentTimeMillis() : new File(segment).getName();
        File target = new File(dir, name);
        if ("file".equals(uri.getScheme()) && uri.getPath() != null
                && new File(uri.getPath()).getAbsolutePath().equals(target.getAbsolutePath())) {
            return target.getAbsolutePath();
        }
        new File(dir).mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return "";
            }
            copy(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.w("FileUtils", "uriToFilePath " + uri + ": " + e);
            return "";
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}

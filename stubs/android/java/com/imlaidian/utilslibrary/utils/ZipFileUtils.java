// Stand-in for com.imlaidian.utilslibrary (not served): zipping folders with java.util.zip.
package com.imlaidian.utilslibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileUtils {
    /**
     * Writes one zip at zipPath holding each folder of folderPaths (entries start with the
     * folder's name); paths that do not exist are skipped.
     */
    public static void zipMultiFolder(String zipPath, List<String> folderPaths) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (String path : folderPaths) {
                File folder = new File(path);
                if (folder.exists()) {
                    add(zip, folder, folder.getName());
                }
            }
        }
    }

    private static void add(ZipOutputStream zip, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null || children.length == 0) {
                zip.putNextEntry(new ZipEntry(entryName + "/"));
                zip.closeEntry();
                return;
            }
            for (File child : children) {
                add(zip, child, entryName + "/" + child.getName());
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            FileUtils.copy(in, zip);
        }
        zip.closeEntry();
    }
}

/*
 * Filesystem helpers: depth-first recursive deletion that stops at the first failure, file
 * creation that first makes missing parents, and moves via File.renameTo.
 */
package com.tornemex;

import java.io.File;
import java.io.IOException;

public class FileHelper {

    public static boolean delete(File f) {
        if (f.isDirectory()) {
            boolean allDeleted = true;
            File[] files = f.listFiles();
            // listFiles returns null on an I/O error, so nothing is deleted in that case.
            if (files == null) {
                return false;
            }
            for (int i = 0; allDeleted && i < files.length; i++) {
                allDeleted = allDeleted && delete(files[i]);
                if (!allDeleted) {
                    return false;
                }
            }
            // The directory itself is deleted last because File.delete fails on a non-empty
            // directory.
            allDeleted = allDeleted && f.delete();
            return allDeleted;
        } else {
            return f.delete();
        }
    }

    public static void createFile(File f) throws IOException {
        if (f.isDirectory()) {
            f.createNewFile();
        } else {
            File parent = f.getParentFile();
            // The result of mkdirs is ignored; if the parents are still missing, createNewFile
            // throws IOException.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            f.createNewFile();
        }
    }

    public static boolean move(File file, String newPath) throws IOException {
        return move(file, new File(newPath));
    }

    public static boolean move(File file, File newFile) throws IOException {
        // Creates any missing parent directories of the target before renameTo runs.
        File parent = newFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // renameTo reports failure as false rather than throwing, and any directories created
        // above stay in place.
        return file.renameTo(newFile);
    }

}

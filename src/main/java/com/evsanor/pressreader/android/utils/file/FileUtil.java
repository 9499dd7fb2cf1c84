package com.evsanor.pressreader.android.utils.file;

import androidx.annotation.Nullable;

import io.reactivex.CompletableEmitter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/**
 * Stream and file helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Closes quietly; null is ignored.
     */
    public static void closeStream(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * The whole stream as UTF-8 text, lines joined by '\n'. The stream is closed.
     */
    public static StringBuilder readStream(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    sb.append('\n');
                }
                sb.append(line);
                first = false;
            }
        }
        return sb;
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Writes the stream to the path, making the folders it needs. The stream is left open.
     */
    public static void streamToFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("Cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    /**
     * Deletes the folder with everything in it; a plain file is deleted too.
     */
    public static boolean deleteDirectory(@Nullable File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return dir.delete();
    }

    /**
     * Extracts the archive into the folder. Only the entries named in files are taken, or all of
     * them when the list is empty. Existing files are kept when keepExisting is set. Extraction
     * stops early once the emitter is disposed. Entries that would land outside the folder are
     * skipped.
     */
    public static void unzip(File zip, File directory, List<String> files, boolean keepExisting,
                             @Nullable CompletableEmitter emitter) throws IOException {
        if (!directory.exists() && !directory.mkdirs() && !directory.exists()) {
            throw new IOException("Cannot create " + directory);
        }
        String root = directory.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (emitter != null && emitter.isDisposed()) {
                    return;
                }
                String name = entry.getName();
                if (!files.isEmpty() && !files.contains(name) && !files.contains(new File(name).getName())) {
                    continue;
                }
                File target = new File(directory, name);
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                if (keepExisting && target.exists()) {
                    continue;
                }
                streamToFile(in, target.getAbsolutePath());
            }
        }
    }
}

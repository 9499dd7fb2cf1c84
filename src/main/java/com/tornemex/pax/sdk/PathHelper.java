/*
 * Builds local file paths and download URLs from the last segment of a path and from configured
 * directories and base URLs. A regex takes the final segment that contains a dot. composePath
 * joins it to a folder, getDownloadTapAndGoURL joins it to each base URL, and the store and cache
 * paths add a fixed items folder. The directories and base URLs are plain fields that must be set
 * before these methods run, and they are shared through one lazily created instance.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PathHelper {

    /**
     * Needs a slash before the name and a dot inside it. Greedy matching splits at the last slash
     * and the last dot, so "/a/b/file.tar.gz" gives group 1 "file.tar.gz".
     */
    private static final Pattern pathPattern = Pattern.compile("^.*/((.*)\\.(\\w*))$");

    private PathHelper() {
    }

    File downloadTempDir;
    File storeDir;
    File cacheDir;
    List<String> baseUrls;

    /**
     * Returns null when the last segment has no dot or the path has no slash. A null or empty
     * folder returns the bare name.
     */
    static String composePath(String filePath, String folderPath) {
        final Matcher matcher = pathPattern.matcher(filePath);
        if (matcher.matches()) {
            String filename = matcher.group(1);
            if (folderPath == null || folderPath.equals("")) {
                return filename;
            } else {
                return folderPath + File.separator + filename;
            }
        }
        return null;
    }

    final List<URL> getDownloadTapAndGoURL(URL orginalURL) {
        final List<URL> urlList = new ArrayList<>();
        final Matcher matcher = pathPattern.matcher(orginalURL.getPath());
        if (matcher.matches()) {
            String filePath = matcher.group(1);
            // A malformed combination is printed and skipped, so the list may be shorter than
            // baseUrls or empty.
            for (String u : baseUrls) {
                try {
                    URL url = new URL(u + filePath);
                    urlList.add(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
        return urlList;
    }

    final String getDownloadTempPath(String filePath) {
        return composePath(filePath, downloadTempDir.getPath());
    }

    final String getItemStorePath(String basePath, String fileUrl) {
        // fileUrl is appended directly after basePath with no separator between them.
        return storeDir.getPath() + File.separator + "items" + File.separator + basePath + fileUrl;
    }

    final String getItemCachePath(String basePath) {
        return cacheDir.getPath() + File.separator + "items" + File.separator + basePath;
    }

    static final class Singleton extends PathHelper {
        private static Singleton instance;

        private Singleton() {
        }

        static Singleton get() {
            if (instance == null) {
                instance = new Singleton();
            }
            return instance;
        }
    }


}

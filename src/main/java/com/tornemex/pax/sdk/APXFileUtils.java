/*
 * Decides whether a URL's file part ends with a listed archive extension, ignoring case. Only
 * "zip" is listed.
 */
package com.tornemex.pax.sdk;

import java.net.URL;

final class APXFileUtils
{
    private static final String[] archiveExtensions = new String[] { "zip" };

	public static boolean isSDKManagedArchive(final URL url) {
        boolean isArchive = true;
        try {
            // The extension is the text after the last dot, so "a.zip?x=1" gives "zip?x=1" and is
            // not an archive. Any exception also counts as not an archive.
            final String[] parts = url.getFile().split("\\.");
            final String ext = parts[parts.length - 1].toLowerCase();
            int i;
            for (i = 0; i < APXFileUtils.archiveExtensions.length && !APXFileUtils.archiveExtensions[i].equals(ext); ++i) {}
            if(i >= APXFileUtils.archiveExtensions.length) {
                isArchive = false;
            }
        }
        catch (Exception e) {
            isArchive = false;
        }
        return isArchive;
    }
}

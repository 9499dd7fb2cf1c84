/*
 * Finds a file's MIME type on Android. A content-scheme URI is resolved through the application's
 * ContentResolver, and any other URI by its lowercased extension in MimeTypeMap. Either path
 * returns null when the type is unknown.
 */
package com.tornemex.pax.sdk;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

final class AndroidMimeTypeHelper implements IMimeTypeHelper {

    private final Application application;

    AndroidMimeTypeHelper(final Application application)
    {
        this.application = application;
    }

    @Override
    public final String getMimeType(final File file)
    {
        final Uri theUri = Uri.fromFile(file);

        String result;

        if (theUri.getScheme()
                  .equals("content"))
        {
            final ContentResolver cr = this.application.getContentResolver();
            result = cr.getType(theUri);
        }
        else
        {
            // Lowercasing lets an upper-case extension such as PDF match MimeTypeMap's entries.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(theUri.toString());
            result = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        return result;
    }
}

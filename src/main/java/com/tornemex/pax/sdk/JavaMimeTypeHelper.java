/*
 * MIME type lookup for plain Java that logs an error and returns null for every file.
 */
package com.tornemex.pax.sdk;

import java.io.File;

class JavaMimeTypeHelper implements IMimeTypeHelper {
    
    @Override
    public final String getMimeType(File file) {
        AcesLog.Singleton.get().error(JavaMimeTypeHelper.class, "Not available in standard java");
        return null;
    }
}

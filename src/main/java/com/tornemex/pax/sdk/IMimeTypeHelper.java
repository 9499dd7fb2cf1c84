/*
 * Maps a file to a MIME type string.
 */
package com.tornemex.pax.sdk;

import java.io.File;

interface IMimeTypeHelper
{
    String getMimeType(File file);
}

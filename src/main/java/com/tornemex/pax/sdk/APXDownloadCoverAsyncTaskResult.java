/*
 * Outcome of one cover load; exception is null on success.
 */
package com.tornemex.pax.sdk;

import android.graphics.Bitmap;

import java.io.File;

public class APXDownloadCoverAsyncTaskResult
{
    public Exception exception;
    public APXItem   item;
    public File      file;
    public Bitmap    bitmap;
}

package com.ralnevio.documentreader.api.utils;

import android.content.Context;
import android.content.Intent;

import com.ralnevio.documentreader.api.DocumentReader;

/**
 * Helpers of the scanner screens.
 */
public final class Common {

    private Common() {
    }

    /**
     * Reports an action of a scanner screen (0 finished, 1 not finished, 2 cancelled, 3 error) to
     * the reader, which passes it on to the completion of the session.
     */
    public static void sendBroadcast(Context context, int action, String error) {
        Intent intent = new Intent(DocumentReader.DOCUMENT_READER_CALLBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra(DocumentReader.DOC_READER_ACTION, action);
        intent.putExtra(DocumentReader.DOC_READER_ERROR_MSG, error);
        context.sendBroadcast(intent);
    }
}

package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;

/**
 * The text fields read from the document, with their overall status: 0 not checked, 1 checks
 * passed, 2 a check failed.
 */
public class DocumentReaderTextResult {

    public int status = 0;

    public ArrayList<DocumentReaderTextField> fields = new ArrayList<>();
}

package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;

/**
 * Every result group that the engine returned, as JSON.
 */
public class DocumentReaderJsonResult {

    public ArrayList<DocumentReaderJsonResultGroup> results = new ArrayList<>();
}

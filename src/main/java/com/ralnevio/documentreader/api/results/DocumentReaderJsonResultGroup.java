package com.ralnevio.documentreader.api.results;

/**
 * One result group of the engine: its type, the light and page it was read from, and its JSON.
 */
public class DocumentReaderJsonResultGroup {

    public int resultType;

    public int lightType;

    public int pageIdx;

    public String jsonResult;
}

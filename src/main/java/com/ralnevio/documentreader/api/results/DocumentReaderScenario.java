package com.ralnevio.documentreader.api.results;

/**
 * A processing scenario that the engine offers.
 */
public class DocumentReaderScenario {

    public String name;

    public String caption;

    public String description;
}

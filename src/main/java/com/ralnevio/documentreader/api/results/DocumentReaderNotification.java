package com.ralnevio.documentreader.api.results;

/**
 * A progress notification of the RFID chip reading: its code and value.
 */
public class DocumentReaderNotification {

    public int code;

    public int value;
}

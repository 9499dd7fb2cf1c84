/*
 * Holds three lowercase string codes for reader frame settings and an empty annotation kept only
 * in source.
 */
package com.ralnevio.documentreader.api.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocReaderFrame {

    public static final String NONE = "none";

    public static final String MAX = "max";

    public static final String ID1 = "id1";

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocReaderFrameValue {
    }
}

package com.evsanor.pressreader.android.core.layout;

/**
 * How a link relates to its article: where the text goes on, or just a reference.
 */
public enum RelatedLinkRelation {
    Continuation, Reference;

    public static RelatedLinkRelation parse(String value) {
        return "continuation".equalsIgnoreCase(value) ? Continuation : Reference;
    }
}

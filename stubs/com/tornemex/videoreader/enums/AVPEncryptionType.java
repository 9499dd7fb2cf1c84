/*
 * Stand-in for the maker's video player library (not in the tree, served by no registry): the
 * encryption kinds of a video.
 */
package com.tornemex.videoreader.enums;

public enum AVPEncryptionType {
    EncryptionTypeNone, EncryptionTypeWidevine
}

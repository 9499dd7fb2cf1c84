/*
 * Stand-in for the maker's video player library (not in the tree, served by no registry): the
 * callbacks of the player, as the e-library SDK implements them.
 */
package com.tornemex.videoreader.reader;

public interface AVPListener {
    void onPlaybackIssue();

    void onUnknownFatalIssue();

    void onDRMLicenseOutsideValidityWindowIssue();

    void onReaderInternalIssue();

    void onCurrentVideoIsReadyToPlay();

    void onCurrentVideoPlaybackDidEnd();
}

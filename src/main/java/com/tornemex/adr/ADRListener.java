package com.tornemex.adr;

/**
 * <p>
 * The {@code ADRListener} provides an interface based on which your application can be informed of the main events occurring as part of the display process.
 * </p>
 * <p>It provides a callback on when a document is opened and another on when a page is displayed.</p>
 * <p>It also reports issues with a document, such as encryption, password or I/O issues.</p>
 *
 */
public interface ADRListener {

    /**
     * Callback processed when a document has been opened.
     *
     * @param documentPageCount The page count of the document
     */
    void onDocumentOpened(int documentPageCount);

    /**
     * Callback processed when a document is closed.
     */
    void onDocumentClosed();

    /**
     * Callback processed when a page has been displayed.
     *
     * @param pageIndex The index of the displayed page.
     */
    void onPageDisplayed(int pageIndex);

    /**
     * Callback handling an encryption issue with the document.
     */
    void onEncryptionIssue();

    /**
     * Callback handling a password issue with the document.
     */
    void onPasswordIssue();

    /**
     * Callback handling an issue with the document.
     *
     * @param message A message describing the issue.
     */
    void onDocumentIssue(String message);

    /**
     * Callback handling an unknown issue with the document.
     *
     * @param message A message describing the issue.
     */
    void onUnknownDocumentIssue(String message);

    /**
     * Callback handling an input/output issue.
     *
     * @param message A message describing the issue.
     */
    void onIOIssue(String message);
}

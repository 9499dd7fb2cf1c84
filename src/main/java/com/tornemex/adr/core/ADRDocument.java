/*
 * Provides the common base for the three document kinds: fixed identity fields (uuid, title,
 * layout direction, encryption key), a folder path and a bookmarks file path that subclasses may
 * rewrite, and Observable support so a document can notify listeners. The nested Builder takes the
 * type, folder path and title, fills defaults for the optional identifier, direction and password,
 * and build() picks the matching subclass. Observers are dropped in cleanup(), which finalize()
 * also runs.
 */
package com.tornemex.adr.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Observable;

/**
 * The ADR document class is used to manage an Adaptive Document document.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class ADRDocument extends Observable implements Serializable {

    /**
     * Document's uuid property
     */
    private final String uuid;

    /**
     * Document's title property
     */
    private final String title;

    /**
     * Document's right-to-left layout property
     */
    private final boolean rightToLeft;

    /**
     * Document's encryption key property
     */
    private final String encryptionKey;

    /**
     * Document's folder path property
     */
    String folderPath;

    /**
     * Bookmarks file path
     */
    String bookmarksFilePath;

    // Stores folderPath exactly as given; ADRArticleDocument overwrites it afterwards with a copy
    // that ends in a separator, which is why the field is not final.
    public ADRDocument(final String uuid,
                       final String title,
                       final boolean rightToLeft,
                       final String folderPath,
                       final String encryptionKey) {
        this.uuid = uuid;
        this.title = title;
        this.rightToLeft = rightToLeft;

        this.folderPath = folderPath;
        this.encryptionKey = encryptionKey;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Runs after the superclass finalizer, so observers are removed when the collector
        // reclaims a document that was never cleaned up explicitly.
        cleanup();
    }

    // ADRPdfDocument overrides this to also unregister from _PdfManager, and it must still call
    // super so its own observers are removed.
    void cleanup() {
        deleteObservers();
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRightToLeft() {
        return rightToLeft;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public static class Builder {

        private final DocumentTypes type;
        private final String folderPath;
        private final String title;

        private String identifier;
        private boolean rightToLeft;
        private String password;

        /**
         * Only type, folder path and title are required; the optional settings default to an empty
         * password, left-to-right layout and the title as identifier.
         */
        public Builder(@NonNull final DocumentTypes type,
                       @NonNull final String folderPath,
                       @NonNull final String title) {
            this.type = type;
            this.folderPath = folderPath;
            this.title = title;

            this.password = "";
            this.rightToLeft = false;
            // Since the identifier falls back to the title, a document built without identifier()
            // gets its title as its uuid.
            this.identifier = this.title;
        }

        public Builder identifier(final String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder rightToLeft(final boolean rightToLeft) {
            this.rightToLeft = rightToLeft;
            return this;
        }

        public Builder password(final String password) {
            this.password = password;
            return this;
        }

        /**
         * The identifier is passed as the uuid and the password as the encryption key. Each of the
         * three types maps to one subclass, and RICH in turn builds its own article and PDF
         * documents from the same folder path.
         */
        public ADRDocument build() {
            ADRDocument result = null;
            switch (this.type) {
                case ARTICLE:
                    result = new ADRArticleDocument(this.identifier, this.title, this.rightToLeft, this.folderPath, this.password);
                    break;
                case PDF:
                    result = new ADRPdfDocument(this.identifier, this.title, this.rightToLeft, this.folderPath, this.password);
                    break;
                case RICH:
                    result = new ADRRichDocument(this.identifier, this.title, this.rightToLeft, this.folderPath, this.password);
                    break;
            }
            return result;
        }

        public enum DocumentTypes {
            PDF,
            ARTICLE,
            RICH
        }
    }
}

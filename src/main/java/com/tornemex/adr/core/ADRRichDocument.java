/*
 * Pairs an article document with a PDF document built from one path. When the path names a .pdf
 * file, the PDF uses it and the articles use its parent folder; otherwise the articles use the
 * folder and the PDF is content.pdf inside it.
 */
package com.tornemex.adr.core;

import java.io.File;

public class ADRRichDocument extends ADRDocument {

    private final ADRArticleDocument articleDocument;
    private final ADRPdfDocument pdfDocument;

    public ADRRichDocument(final String uuid, final String title, final boolean rightToLeft, final String folderPath, final String encryptionKey) {
        super(uuid, title, rightToLeft, folderPath, encryptionKey);

        String adrDocumentFolderPath;
        String pdfDocumentFolderPath;

        // For example, "/d/x.pdf" gives the article folder "/d/" and keeps "/d/x.pdf" for the PDF.
        // Either way the PDF path ends in .pdf, so getDocumentPath returns it unchanged.
        if (folderPath.endsWith(".pdf") || folderPath.endsWith(".pdf.")) {
            pdfDocumentFolderPath = folderPath;
            adrDocumentFolderPath = new File(folderPath).getParentFile().getAbsolutePath() + File.separator;
        } else {
            pdfDocumentFolderPath = folderPath + File.separator + "content.pdf";
            adrDocumentFolderPath = folderPath;
        }

        articleDocument = new ADRArticleDocument(uuid, title, rightToLeft, adrDocumentFolderPath, encryptionKey);
        pdfDocument = new ADRPdfDocument(uuid, title, rightToLeft, pdfDocumentFolderPath, encryptionKey);
    }

    public ADRArticleDocument getArticleDocument() {
        return this.articleDocument;
    }

    public ADRPdfDocument getPdfDocument() {
        return this.pdfDocument;
    }
}

package com.tornemex.adr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tornemex.adr.core.ADRArticleDocument;
import com.tornemex.adr.core.ADRDocument;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.view.article.ADRReadingActivity;
import com.tornemex.adr.view.pdf.PdfPaginatedView;

/**
 * The reader screen that ADRManager opens: the document's title over a pager of its PDF pages.
 * A tap on an article zone of a page opens that article in the article reader.
 */
public class ADRPdfActivity extends ADRAbstractActivity {

    static final String EXTRA_DOCUMENT_UUID = "DOCUMENT_UUID";

    public static Intent getIntent(Context context, ADRDocument document) {
        Intent intent = new Intent(context, ADRPdfActivity.class);
        intent.putExtra(EXTRA_DOCUMENT_UUID, document.getUuid());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADRManager manager = ADRManager.Singleton.get();
        // Nothing to show once the document is gone, e.g. after the process was restarted.
        if (!manager.hasContent()) {
            finish();
            return;
        }
        setContentView(R.layout.adaptive_adr_pdf_activity);
        TextView titleView = findViewById(R.id.pdf_title_view);
        titleView.setText(manager.getReaderTitle());
        titleView.setTextColor(manager.getDesignParameter().getMenuForegroundColorInt());
        titleView.setBackgroundColor(manager.getDesignParameter().getTopMenuBackgroundColorInt());
        PdfPaginatedView pager = findViewById(R.id.pdf_paginated_view);
        if (ADRManager.getPdfDocument() != null) {
            pager.init(_PdfManager.Singleton.get(), getSupportFragmentManager());
        } else {
            // An article-only document has no pages: its first article is shown instead.
            ADRArticleDocument articles = ADRManager.getArticleDocument();
            if (articles != null && !articles.getArticles(true, true).isEmpty()) {
                goToArticle(articles.getArticles(true, true).get(0).getGuid());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ADRManager.Singleton.get().onActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ADRManager.Singleton.get().onActivityStopped(this);
    }

    @Override
    public void onCloseAsked() {
        finish();
    }

    /**
     * Opens the article of the given guid in the article reader; an unknown guid does nothing.
     */
    public void goToArticle(String guid) {
        ADRArticleDocument articles = ADRManager.getArticleDocument();
        ADRArticle article = articles == null ? null : articles.articleForGuid(guid);
        if (article != null) {
            ADRReadingActivity.showActivity(this, null, article);
        }
    }
}

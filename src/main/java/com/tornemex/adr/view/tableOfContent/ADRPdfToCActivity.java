/*
 * Shows the PDF's pages in a grid as a table of contents and returns to the reader once a page is
 * chosen. A tap stores the chosen page as the manager's current page and finishes the activity,
 * and a long press toggles that page's bookmarks. The grid's bookmark-only flag holds the display
 * mode: updateSummary flips it, and updateVisibility swaps the grid for a no-bookmark message when
 * that mode has nothing to show. The activity observes the PDF document from onCreate until
 * onDestroy, so each document notification re-runs that check.
 */
package com.tornemex.adr.view.tableOfContent;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf.ADRInitialisationException;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPage;
import com.tornemex.adr.view.pdf.ADRSinglePageViewListener;
import com.tornemex.adr.view.pdf.PdfGridView;
import com.dynatrace.android.callback.Callback;

import java.util.Observable;
import java.util.Observer;

public class ADRPdfToCActivity extends ADRAbstractToCActivity implements ADRSinglePageViewListener, Observer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroy; without that the document would keep notifying, and
        // holding, a finished activity.
        ADRManager.getPdfDocument().addObserver(this);
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();

        findViewById(android.R.id.content).setBackgroundColor(designParameter.getPdfReaderBackgroundColorInt());

        // pdfGridView is assigned only in initSummary, so that must have run before this line or
        // init is called on null.
        pdfGridView.init(_PdfManager.Singleton.get(), this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.adaptive_adr_pdf_summary;
    }

    @Override
    protected void initSummary() {
        pdfGridView = findViewById(R.id.summary_grid);
    }

    private PdfGridView pdfGridView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reload grid for the new configuration
        pdfGridView.init(_PdfManager.Singleton.get(), this, this);
    }

    /**
     * The grid's page index is one higher than the manager's: a tap on page 3 stores current page
     * 2.
     */
    @Override
    public void onPageClick(int pageIndex) {
        // Store the desired page
        _PdfManager.Singleton.get().setCurrentPage(pageIndex - 1);

        // Exit summary
        finish();
    }

    @Override
    public void onPageLongPressed(int pageIndex) {
        try {
            // Same one-based offset as onPageClick. If the page lookup throws, the trace is
            // printed and the grid is left unchanged.
            _PdfPage.Multiton.get(pageIndex - 1).toggleBookmarks();

            // In all-pages mode the set of shown pages does not change, so no reload is needed.
            if (pdfGridView.get_is_bookmark_only()) {
                //Display only bookmarked content => refresh the displayed pages
                pdfGridView.resetContent();
            }

        } catch (ADRInitialisationException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void update(Observable observable, Object o) {
        // Any notification from the PDF document re-checks whether the empty-bookmark message is
        // needed in the grid's current mode.
        updateVisibility(pdfGridView.get_is_bookmark_only());
    }

    @Override
    protected void updateSummary(boolean isInBookmarkMode) {

        // Show bookmarks or all parts depending on previous state
        if (pdfGridView.get_is_bookmark_only()) {
            // Each call flips the grid's flag and then updates visibility for the new mode, so one
            // call from all pages switches to bookmarks only.
            pdfGridView.set_is_bookmark_only(false);
            updateVisibility(pdfGridView.get_is_bookmark_only());
        } else {
            pdfGridView.set_is_bookmark_only(true);
            updateVisibility(pdfGridView.get_is_bookmark_only());
        }
    }

    private void updateVisibility(boolean isOnlyBookmarks) {
        // The message replaces the grid only when both hold: bookmark-only mode and no bookmarked
        // groups. In all-pages mode the grid is always shown, even with no bookmarks.
        if (_PdfManager.Singleton.get().getBookmarkedBookGroups().isEmpty() && isOnlyBookmarks) {
            noContentView.setText(R.string.adaptive_adr_toc_no_bookmark_message);
            noContentView.setVisibility(View.VISIBLE);
            pdfGridView.setVisibility(View.GONE);
        } else {
            pdfGridView.setVisibility(View.VISIBLE);
            noContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override reports to Callback before calling the superclass method.
        Callback.onDestroy(this);
        // Mirrors the addObserver in onCreate.
        ADRManager.getPdfDocument().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}

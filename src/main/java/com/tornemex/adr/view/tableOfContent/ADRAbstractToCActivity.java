/*
 * Base class for the table-of-contents screens. It reports start and stop to ADRManager, styles
 * the header and buttons from the design parameters, sets window and immersive flags, and switches
 * between summary and bookmark mode. Subclasses supply the layout and build the list in
 * initSummary and updateSummary. onCreate calls initSummary once, and updateSummary runs on every
 * mode change. showActivity chooses the article or PDF subclass according to whether an article is
 * present.
 */
package com.tornemex.adr.view.tableOfContent;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;

import java.util.Observable;

public abstract class ADRAbstractToCActivity extends Activity {

    /**
     * The button shows the icon of the mode that a press would switch to.
     */
    private ImageButton bookmarkButton;
    TextView noContentView;
    /**
     * Assigned by the subclass in initSummary, not in this class.
     */
    RecyclerView recyclerView;

    /**
     * Every screen starts in summary mode.
     */
    int tocMode = TocMode.SUMMARY;
    final TocPositionObservable positionObservable = new TocPositionObservable();

    @Override
    protected void onStop() {
        super.onStop();
        ADRManager.Singleton.get().onActivityStopped(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ADRManager.Singleton.get().onActivityStarted(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules closing; the rest of onCreate still runs, including
        // setContentView and initSummary.
        if (!ADRManager.Singleton.get().hasContent()) {
            finish();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.adaptive_adr_primary_dark));
        }

        // The layout returned by the subclass must contain every view id looked up below.
        setContentView(this.getLayoutResId());

        ImageButton backButton = findViewById(R.id.toc_back_button);
        bookmarkButton = findViewById(R.id.toc_bookmark_button);

        TextView titleView = findViewById(R.id.toc_title_view);
        noContentView = findViewById(R.id.toc_no_content);
        View header = findViewById(R.id.header);
        View topMenuStrut = findViewById(R.id.top_menu_strut);

        ADRDesignParameter rParam = ADRManager.Singleton.get().getDesignParameter();

        titleView.setTextColor(rParam.getMenuForegroundColorInt());
        titleView.setText(rParam.getTocTitleStringId());
        header.setBackgroundColor(rParam.getTopMenuBackgroundColorInt());
        topMenuStrut.setBackgroundColor(rParam.getPrimaryDarkColorInt());
        backButton.setImageDrawable(ContextCompat.getDrawable(this, rParam.getTopMenuBackButtonResourceId()));
        bookmarkButton.setImageDrawable(ContextCompat.getDrawable(this, rParam.getBookmarkListButtonResourceId()));

        // Runs after the header views are bound and styled, so the subclass can use noContentView
        // and the design colors.
        initSummary();

        // Both branches hide the navigation bar with sticky immersive behavior. Only immersive
        // mode also hides the status bar and sets the fullscreen window flag.
        if (!ADRManager.Singleton.get().getDesignParameter().isUseImmersiveMode()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // On Lollipop and later this block runs after the earlier status bar color call, so the
        // transparent color replaces the dark primary color set at the top of onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!ADRManager.Singleton.get().getDesignParameter().isUseImmersiveMode()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.adaptive_adr_transparent));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected abstract int getLayoutResId();

    protected abstract void initSummary();

    protected abstract void updateSummary(boolean mustScroll);

    /**
     * Only bookmark mode depends on bookmark state, so the list is refreshed only there, and
     * without scrolling.
     */
    public void onBookmarkStateChanged() {
        if (tocMode == TocMode.BOOKMARKS) {
            updateSummary(false);
        }
    }

    public void backButtonWasPressed(View view) {
        finish();
    }

    /**
     * Toggles between the two modes. The icon is swapped to the other mode's icon, and the rebuilt
     * list scrolls to the current entry.
     */
    public void bookmarkButtonWasPressed(View view) {
        if (tocMode == TocMode.SUMMARY) {
            bookmarkButton.setImageDrawable(ContextCompat.getDrawable(this, ADRManager.Singleton.get().getDesignParameter().getTopMenuTocButtonResourceId()));
            tocMode = TocMode.BOOKMARKS;
        } else if (tocMode == TocMode.BOOKMARKS) {
            bookmarkButton.setImageDrawable(ContextCompat.getDrawable(this, ADRManager.Singleton.get().getDesignParameter().getBookmarkListButtonResourceId()));
            tocMode = TocMode.SUMMARY;
        }

        updateSummary(true);
    }

    /**
     * The article table of contents is chosen when ADRManager has an article; otherwise the PDF
     * one is used. NO_HISTORY keeps the screen off the back stack once the user leaves it. A
     * slide-in animation is added only when a button was passed and the device runs Lollipop or
     * later.
     */
    public static void showActivity(Activity activity, View summaryButton) {
        Intent intent;

        if (ADRManager.Singleton.get().hasArticle()) {
            intent = new Intent(activity, ADRArticleToCActivity.class);
        } else
            intent = new Intent(activity, ADRPdfToCActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        if (summaryButton != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.appear_bottom, android.R.anim.fade_out);
        } else
            activity.startActivity(intent);
    }

    final class TocPositionObservable extends Observable {
        private float offset;

        /**
         * Every call marks the observable changed and notifies observers, even if the value is the
         * same as before.
         */
        public final void setOffset(float offset) {
            this.offset = offset;
            setChanged();
            notifyObservers();
        }
    }
}

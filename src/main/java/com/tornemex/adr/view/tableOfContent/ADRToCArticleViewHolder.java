/*
 * Holds one article cell whose front panel can be dragged sideways to reveal add and remove
 * bookmark buttons. The touch listener moves the panel with the finger, limits the direction by
 * the article's bookmark state and snaps the panel open or shut on release. A small motion on a
 * shut cell counts as a tap that opens the article. Opening a cell subscribes it to the
 * summary-position and article-slide observables, and closing unsubscribes it, so scrolling the
 * summary or opening another cell closes this one. The adapter must set article and the listener
 * before the cell is touched.
 */
package com.tornemex.adr.view.tableOfContent;

import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.preference.ADRColorTemplate;
import com.dynatrace.android.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Provide a reference to the views for each data item
public class ADRToCArticleViewHolder extends RecyclerView.ViewHolder implements Observer {

    /**
     * One pool of five threads shared by every holder for illustration loads, so at most five
     * loads run on it at once.
     */
    static ExecutorService executor = Executors.newFixedThreadPool(5);
    final ImageView illustrationView;
    final TextView categoryView;
    final TextView titleView;
    final TextView abstractView;
    ADRToCArticleAdapter.OnItemClickListener itemClickListener;
    ADRArticle article;
    /**
     * The current illustration load; the adapter cancels it before starting the next one on
     * rebind.
     */
    AsyncTask imageTask;
    /**
     * Set by the adapter after construction; either may be null or cleared, so every use checks
     * both.
     */
    WeakReference<ADRAbstractToCActivity.TocPositionObservable> summaryObserverRef;
    WeakReference<ADRArticleToCActivity.ArticleSlideObservable> articleObserverRef;
    private final View frontPanel;
    private final ImageView bookmarkIcon;
    private final ImageButton addBookmarkButton;
    private final ImageButton removeBookmarkButton;

    private final ADRColorTemplate colorTemplate;
    /**
     * Whether the panel rests open; change it through setSlidOpen so that observer registration
     * follows.
     */
    private boolean slidOpen = false;
    /**
     * True from a touch until the settle animation ends; update does not close a cell while this
     * is set.
     */
    private boolean touching = false;

    public static int layoutIdForViewType(int viewType) {

        // -2 is the large-cell type returned by the adapter's getItemViewType; every other value
        // uses the small layout.
        if (viewType == -2) {
            return R.layout.adaptive_adr_toc_article_cell_large;
        } else {
            return R.layout.adaptive_adr_toc_article_cell_small;
        }
    }

    public ADRToCArticleViewHolder(final View v) {

        super(v);

        this.frontPanel = v.findViewById(R.id.front_panel);
        this.illustrationView = v.findViewById(R.id.illus_view);
        this.categoryView = v.findViewById(R.id.category_textview);
        this.titleView = v.findViewById(R.id.title_textview);
        this.abstractView = v.findViewById(R.id.abstract_textview);
        this.bookmarkIcon = v.findViewById(R.id.bookmark_icon);

        this.addBookmarkButton = v.findViewById(R.id.add_bookmark_button);
        this.removeBookmarkButton = v.findViewById(R.id.remove_bookmark_button);
        // Both buttons stay hidden until a touch begins, and are hidden again when the cell
        // settles shut.
        this.addBookmarkButton.setVisibility(View.GONE);
        this.removeBookmarkButton.setVisibility(View.GONE);

        //Design
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        colorTemplate = designParameter.getToCArticleColorTemplate();
        this.frontPanel.setBackgroundColor(colorTemplate.getBackgroundColor());
        this.titleView.setTextColor(colorTemplate.getForegroundColor());
        this.abstractView.setTextColor(colorTemplate.getForegroundHighlightedColor());
        this.categoryView.setTextColor(colorTemplate.getSecondaryForegroundColor());

        int alpha30 = (int) (255 * 0.60);
        ColorUtils.setAlphaComponent(colorTemplate.getForegroundColor(), alpha30);

        GradientDrawable bgRect = new GradientDrawable();
        bgRect.setShape(GradientDrawable.RECTANGLE);
        bgRect.setCornerRadius(categoryView.getContext().getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_cta_corner));
        bgRect.setColor(colorTemplate.getSecondaryBackgroundColor());

        // setBackground needs API 16; on older devices the category keeps its default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.categoryView.setBackground(bgRect);
        }

        this.addBookmarkButton.setBackgroundColor(ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
        this.removeBookmarkButton.setBackgroundColor(ADRManager.Singleton.get().getDesignParameter().getTocSectionBackgroundColorInt());

        ADRDesignParameter dp = ADRManager.Singleton.get().getDesignParameter();
        addBookmarkButton.setImageDrawable(ContextCompat.getDrawable(addBookmarkButton.getContext(), dp.getAddBookmarkButtonResourceId()));
        removeBookmarkButton.setImageDrawable(ContextCompat.getDrawable(addBookmarkButton.getContext(), dp.getRemoveBookmarkButtonResourceId()));
        bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(addBookmarkButton.getContext(), dp.getCellBookmarkedIconResourceId()));

        this.addBookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                // After the bookmark changes, the cell slides shut, the icon is refreshed and the
                // listener is told; the remove button does the same in reverse.
                ADRManager.getArticleDocument().addArticleToBookmarks(article);
                resetSlide();
                updateBookmarkIcon();
                if (itemClickListener != null)
                    itemClickListener.onBookmarkStateChanged();
                Callback.onClick_EXIT();
            }
        });

        this.removeBookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                ADRManager.getArticleDocument().removeArticleFromBookmarks(article);
                resetSlide();
                updateBookmarkIcon();
                if (itemClickListener != null)
                    itemClickListener.onBookmarkStateChanged();
                Callback.onClick_EXIT();
            }
        });

        v.setOnTouchListener(new View.OnTouchListener() {
            // Panel x minus the finger's raw x at ACTION_DOWN, so the grab point stays under the
            // finger: with the panel at 0 and down at 300, this is -300, and a finger at 350 then
            // places the panel at 50.
            private float offsetX = 0f;
            // Cleared once the finger travels SLIDE_DELTA or more.
            private boolean tapCandidate = false;
            // Last panel x set by this listener; it outlives a gesture and is the value tested on
            // ACTION_UP.
            private float slideX = 0f;
            private final float slideWidth;

            {

                // getDimension returns pixels; this is the distance the panel travels to fully
                // reveal a button.
                slideWidth = ADRManager.Singleton.get().getSetupParameter().getApplication().getResources().getDimension(R.dimen.adaptive_adr_toc_slide_button_width);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Maximum horizontal move for a touch to still count as a tap
                final float SLIDE_DELTA = 8.f;

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        touching = true;
                        offsetX = frontPanel.getX() - event.getRawX();
                        // The buttons become visible under the panel as soon as the finger lands.
                        addBookmarkButton.setVisibility(View.VISIBLE);
                        removeBookmarkButton.setVisibility(View.VISIBLE);
                        tapCandidate = true;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        touching = true;

                        // An unbookmarked article may slide only to positive x, and a bookmarked
                        // one only to negative x.
                        boolean isBookmarked = ADRManager.getArticleDocument().isArticleBookmarkedForGuid(article.getGuid());
                        boolean canSlideUp = !isBookmarked;
                        boolean canSlideDown = isBookmarked;

                        //Moved too far, this is no longer a tap candidate
                        if (Math.abs(Math.abs(event.getRawX()) - Math.abs(offsetX)) >= SLIDE_DELTA) {
                            tapCandidate = false;
                        }

                        // Clamped into the allowed range: with slideWidth 200 and an unbookmarked
                        // article, 250 becomes 200 and -50 becomes 0.
                        slideX = Math.min(event.getRawX() + offsetX, canSlideUp ? slideWidth : 0f);
                        slideX = Math.max(slideX, canSlideDown ? -slideWidth : 0f);

                        //Move the item horizontally
                        frontPanel.animate().x(slideX).setDuration(0).start();

                        break;
                    }

                    case MotionEvent.ACTION_UP: {

                        // Both the finger travel and the panel offset must be small, and only a
                        // shut cell opens the article.
                        if (tapCandidate && Math.abs(slideX) <= SLIDE_DELTA) {
                            //Click on this cell if it is still not slided
                            if (!slidOpen) {
                                itemClickListener.onItemClick(article);
                            }
                        }
                    }
                    // falls through to settle the slide position

                    case MotionEvent.ACTION_CANCEL: {

                        // The panel snaps open past half the width in either direction: with
                        // slideWidth 200, 120 opens to 200 and -90 shuts to 0. CANCEL takes this
                        // path without the tap check.
                        if (slideX >= slideWidth / 2f) {
                            slideX = slideWidth;
                            setSlidOpen(true);

                        } else if (slideX <= -slideWidth / 2f) {
                            slideX = -slideWidth;
                            setSlidOpen(true);

                        } else {
                            slideX = 0f;
                            setSlidOpen(false);
                        }

                        // touching is cleared only when the settle animation ends, and the buttons
                        // are hidden then only if slidOpen is false at that moment.
                        frontPanel.animate().x(slideX).setDuration(200).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                touching = false;
                                if (!slidOpen) {
                                    addBookmarkButton.setVisibility(View.GONE);
                                    removeBookmarkButton.setVisibility(View.GONE);
                                }
                            }
                        }).start();

                        break;
                    }

                    default:
                        // Other actions are not consumed.
                        return false;
                }

                // Returning true for DOWN keeps this view receiving the MOVE and UP events of the
                // gesture.
                return true;
            }
        });
    }

    /**
     * Slides the panel back to 0 and marks the cell shut at once, so the end action sees slidOpen
     * false unless the cell was reopened in the meantime.
     */
    private void resetSlide() {
        final float slideX = 0f;

        frontPanel.animate().x(slideX).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!slidOpen) {
                    addBookmarkButton.setVisibility(View.GONE);
                    removeBookmarkButton.setVisibility(View.GONE);
                }
            }
        }).start();

        setSlidOpen(false);
    }

    //notify onArticleCellSlidedOpen when opening, and start or stop observing accordingly
    private void setSlidOpen(boolean state) {
        // Subscriptions change only on a real transition, so repeated calls with the same state do
        // not add or remove again.
        if (slidOpen != state) {
            if (state) {
                //opening cell, start observing the summary position and navigation
                if (this.summaryObserverRef != null && this.summaryObserverRef.get() != null) this.summaryObserverRef.get().addObserver(this);
                if (this.articleObserverRef != null && this.articleObserverRef.get() != null) {
                    // The listener is told the opened GUID only when the article observable is
                    // still available, and before this cell subscribes to it.
                    itemClickListener.onArticleCellSlidedOpen(article.getGuid());
                    this.articleObserverRef.get().addObserver(this);
                }
            } else {
                //closing cell, stop observing the summary position
                if (this.summaryObserverRef != null && this.summaryObserverRef.get() != null) this.summaryObserverRef.get().deleteObserver(this);
                if (this.articleObserverRef != null && this.articleObserverRef.get() != null) this.articleObserverRef.get().deleteObserver(this);
            }
        }

        slidOpen = state;
    }

    final void updateBookmarkIcon() {
        // Needs article to be set; INVISIBLE hides the icon without shifting the layout.
        String g = article.getGuid();
        if (ADRManager.getArticleDocument().isArticleBookmarkedForGuid(g)) {
            bookmarkIcon.setVisibility(View.VISIBLE);
        } else {
            bookmarkIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Drops any illustration background when the holder is garbage-collected, on API 16 and
        // above.
        if (illustrationView.getBackground() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            illustrationView.setBackground(null);
        }
    }

    @Override
    public void update(final Observable o, final Object arg) {

        // A notification from the article observable means some cell opened: this one shuts unless
        // the opened GUID matches its own, compared ignoring case. Any other observable, the
        // summary position, closes an open cell only when no touch is in progress.
        if (o instanceof ADRArticleToCActivity.ArticleSlideObservable) {
            if (((ADRArticleToCActivity.ArticleSlideObservable) o).openedGuid.equalsIgnoreCase(this.article.getGuid())) {
                //this is the article currently slided, don't reset it
                return;
            }

            if (slidOpen)
                resetSlide();

        } else if (slidOpen && !touching) {
            //scroll in summary
            resetSlide();
        }
    }
}

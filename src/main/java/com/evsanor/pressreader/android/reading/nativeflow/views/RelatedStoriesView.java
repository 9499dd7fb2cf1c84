/*
 * Builds a horizontal row of related-article cards, each with an image, title, optional preview
 * text, source and date, inside a layout inflated at construction. bind sizes every card from the
 * available width and the article count, trims the preview to what fits below the title, and wires
 * context-menu and card clicks to the Listener; subclasses change card clicks through
 * setupClickListener. applyParallaxEffect shifts the cards sideways as the row scrolls, relying on
 * the small positive translation that bind gives each card.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropInsideTransformation;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.reading.nativeflow.vh.ArticleViewHelper;
import com.evsanor.pressreader.android.utils.ui.No2TapOnClickListener;
import com.evsanor.pressreader.android.view.ViewUtils;

import java.util.List;

public class RelatedStoriesView extends FrameLayout {

    protected LinearLayout  mRelatedStories;

    public RelatedStoriesView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public RelatedStoriesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RelatedStoriesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.article_homefeed_related_stories_view, this);
        mRelatedStories = findViewById(R.id.related_stories_list);
    }

    /**
     * A card whose translation is already 0 is never moved again, so a scrollX of 0 or less resets
     * the row until bind runs again. With list width 1000, scrollX 90, three cards and the offset
     * taken as 30 px, the start is 400 + 30 = 430, giving the cards 340, 370 and 400.
     */
    public void applyParallaxEffect(int scrollX) {
        final int startParallax;
        final int visible = Math.min(mRelatedStories.getChildCount(), 3);
        if (scrollX > 0) {
            startParallax = (int) (mRelatedStories.getWidth() / 2.5) + scrollX / (mRelatedStories.getChildCount() == 2 ? 4 : 3);
        } else {
            startParallax = 0;
        }

        // alphaAnimCount counts down from the number of visible cards (at most 3), so earlier
        // cards are pulled back by larger multiples of the offset; from the fourth card on it is
        // zero or negative.
        for (int i = 0, alphaAnimCount = visible; i < mRelatedStories.getChildCount(); i++, alphaAnimCount--) {
            int offset = GlobalConfiguration.getDimensionSize(30);
            int adjustPocket =  startParallax - offset * alphaAnimCount;
            if (adjustPocket > 0 && mRelatedStories.getChildAt(i).getTranslationX() > 0) {
                mRelatedStories.getChildAt(i).setTranslationX(adjustPocket);
            } else {
                mRelatedStories.getChildAt(i).setTranslationX(0);
            }
        }
    }

    public void bind(List<Article> relatedArticles, int viewWidth, Listener listener) {
        // A null or empty list hides the view and leaves the old cards in place.
        boolean visible = relatedArticles != null && relatedArticles.size() > 0;
        setVisibility(visible ? VISIBLE : GONE);

        if (visible) {
            mRelatedStories.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mRelatedStories.getContext());
            // Requires this view's layout params to be LinearLayout params, that is, a
            // LinearLayout parent.
            LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) getLayoutParams();

            int paddingBetweenStories = getResources().getDimensionPixelOffset(R.dimen.feed_related_spacing);
            int width = viewWidth - parentParams.leftMargin - parentParams.rightMargin;
            int maxWidth;
            // Card width depends on count and device: with width 1000 and spacing 20, two cards
            // get (1000 - 60) / 2 = 470 each, while three or more get 580 on a phone and 376 on a
            // tablet. The result is clamped to zero.
            if (relatedArticles.size() <= 2) {
                maxWidth = (int) ((width - paddingBetweenStories * 3) * .5);
            } else if (!GlobalConfiguration.isTablet()) {
                maxWidth = (int) (width * .6) - paddingBetweenStories;
            } else {
                maxWidth = (int) ((width - paddingBetweenStories * 3) * .4);
            }
            maxWidth = Math.max(0, maxWidth);

            int i = 0;
            for (Article ra : relatedArticles) {
                View view = inflater.inflate(R.layout.article_homefeed_related_story, null);

                final TextView title = view.findViewById(R.id.related_title);
                final TextView description = view.findViewById(R.id.related_description);
                final TextView sourceTextView = view.findViewById(R.id.related_status);
                final TextView dateTextView = view.findViewById(R.id.related_time);
                final Space space = view.findViewById(R.id.space);
                final View contextMenu = view.findViewById(R.id.related_contextMenu);
                final ImageView icon = view.findViewById(R.id.image);

                if (icon != null) {
                    // The first image becomes the article's top image, which changes the Article
                    // object itself.
                    if(!ra.getImages().isEmpty()) {
                        ra.setTopImage((Image) ra.getImages().get(0));
                    }
                    if (ra.getTopImage() != null) {
                        // Clearing first keeps an older picture from showing while the new load
                        // runs; the 800-wide request shows a default-size request as its thumbnail
                        // until it arrives, then cross-fades.
                        icon.setImageDrawable(null);
                        final int imageWidth = 800;
                        Glide.with(icon)
                                .load(ArticleImageLoaderFactory.create(null, ra.getTopImage(), imageWidth))
                                .apply(RequestOptions.bitmapTransform(new TopCropInsideTransformation()))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .thumbnail(Glide.with(icon)
                                        .load(ArticleImageLoaderFactory.create(null, ra.getTopImage()))
                                        .apply(RequestOptions.bitmapTransform(new TopCropInsideTransformation())))
                                .into(icon);
                    }
                }

                ArticleFontSizeManager.INSTANCE.setPreviewDecreasedTitleAppearance(title);
                ArticleFontSizeManager.INSTANCE.setPreviewRelatedTextAppearance(description);
                ArticleFontSizeManager.INSTANCE.setPreviewAuthorAppearance(dateTextView);

                title.setText(ra.getTitle() != null ? ra.getTitle().getText() : "");

                // Issue data wins over source data; with neither, both fields are cleared.
                if (ra.getIssue() != null) {
                    if (sourceTextView != null) {
                        ArticleViewHelper.INSTANCE.bindSourceImage(ra.getIssue(), sourceTextView, false);
                    }
                    if (dateTextView != null) {
                        dateTextView.setText(ArticleViewHelper.INSTANCE.getIssueDate(getContext(), ra.getIssue()));
                    }
                } else if (ra.getSource() != null) {
                    if (sourceTextView != null) {
                        sourceTextView.setText(ra.getSource().getCreatorName());
                    }
                    if (dateTextView != null) {
                        dateTextView.setText(ArticleViewHelper.INSTANCE.getPostDate(getContext(), ra.getSource().getCreated()));
                    }
                } else {
                    if (sourceTextView != null) {
                        sourceTextView.setText(null);
                    }
                    dateTextView.setText(null);
                }
                // Measures the title at card width with the title's own paint to learn how many
                // lines it takes.
                StaticLayout staticLayout = new StaticLayout(ra.getTitle() != null ? ra.getTitle().getText() : "", title.getPaint(), maxWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);

                // Title and description share four lines: a 3-line title leaves one line of
                // preview, and four or more lines hide the description and show the spacer
                // instead.
                int linesAvail = 4 - staticLayout.getLineCount();
                description.setVisibility(linesAvail > 0 ? View.VISIBLE : View.GONE);
                space.setVisibility(linesAvail > 0 ? View.GONE: View.VISIBLE);
                if (linesAvail > 0) {
                    description.setMaxLines(linesAvail);
                    description.setText(ra.getPreviewText());
                }
                LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                // Spacing goes only between cards, not after the last one.
                if (i < relatedArticles.size() - 1) {
                    parentLayoutParams.rightMargin = paddingBetweenStories;
                }
                title.requestLayout();
                // Gives each card a positive translation of count minus index (3, 2, 1 for three
                // cards), which is what lets applyParallaxEffect move it; the value itself is only
                // a few pixels.
                view.setTranslationX(relatedArticles.size() - i);
                mRelatedStories.addView(view, parentLayoutParams);
                i++;

                if (contextMenu != null) {
                    // The menu button passes the clicked button view to the listener along with
                    // the article.
                    contextMenu.setOnClickListener(clickedView -> listener.showContextMenu(ra, clickedView));
                }

                setupClickListener(listener, ra, view);
            }
        }
    }

    /**
     * x and y must be relative to parent; returns true only when parent holds a menu button whose
     * frame in parent contains the point.
     */
    public boolean isPointInContextMenuButton(int x, int y, ViewGroup parent) {
        View menuButton = parent.findViewById(R.id.related_contextMenu);
        if (menuButton != null) {
            return ViewUtils.childFrameInParent(menuButton, parent).contains(x, y);
        }
        return false;
    }

    /**
     * By default a card click opens the article through No2TapOnClickListener's single-click
     * callback; subclasses override this to change or drop card clicks.
     */
    protected void setupClickListener(Listener listener, Article relatedArticle, View view) {
        view.setOnClickListener(new No2TapOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.showArticle(relatedArticle);
            }
        });
    }

    /**
     * Callbacks for opening a related article and for showing its context menu.
     */
    public interface Listener {
        void showArticle(Article ra);
        void showContextMenu(Article ra, View v);
    }
}

/*
 * Caches the views of one article cell and colors them from the article popup color template. The
 * cell background has a one-pixel accent line along its top. It observes its bound article and
 * redraws the bookmark icon only when a bookmark update arrives. Layouts without a bookmark icon
 * view skip all bookmark drawing.
 */
package com.tornemex.adr.view.article.article_dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.preference.ADRColorTemplate;
import com.tornemex.adr.utils.WeakObserver;

import java.util.Observable;
import java.util.Observer;

final class ArticleViewHolder extends RecyclerView.ViewHolder implements Observer {
    final ImageView illustrationView;
    final TextView titleView;
    final TextView abstractView;
    private final ImageView bookmarkIcon;
    /**
     * Fixed at true, so an article that is not bookmarked gets the "off" icon instead of a hidden
     * icon.
     */
    private final boolean showBookmarkOffIcon = true;
    /**
     * Recorded once because some cell layouts may have no bookmark_icon view.
     */
    private final boolean hasBookmarkIcon;
    /**
     * Set by the adapter on each bind, together with observer, which the adapter removes from the
     * old article before rebinding.
     */
    ADRArticle article;
    WeakObserver observer;



    /**
     * Constructor de la class ArticleViewHolder.
     *
     * @param view La vue crée à partir du Layout Res donné au constructeur de ADRArticleDialogAdapter
     */
    ArticleViewHolder(View view) {
        super(view);

        illustrationView = view.findViewById(R.id.illus_view);
        titleView = view.findViewById(R.id.title_textview);
        abstractView = view.findViewById(R.id.abstract_textview);
        bookmarkIcon = view.findViewById(R.id.bookmark_icon);

        ADRColorTemplate template = ADRManager.Singleton.get().getDesignParameter().getArticlePopupColorTemplate();
        hasBookmarkIcon = bookmarkIcon != null;

        int backgroundColor = template.getBackgroundColor();
        int accentColor = template.getForegroundColor();

        ColorDrawable cd1 = new ColorDrawable(accentColor);
        ColorDrawable cd2 = new ColorDrawable(backgroundColor);

        Drawable[] array = new Drawable[2];
        array[0] = cd1;
        array[1] = cd2;
        LayerDrawable selectedCellDrawable = new LayerDrawable(array);
        // Layer 1 (background) is inset 1 pixel from the top, so layer 0 (accent) shows as a
        // 1-pixel line above the background.
        selectedCellDrawable.setLayerInset(1, 0, 1, 0, 0);

        // View.setBackground needs API 16, so older devices keep the layout's background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(selectedCellDrawable);
        }

        titleView.setTextColor(template.getForegroundColor());
        abstractView.setTextColor(template.getSecondaryBackgroundColor());
    }


    /**
     * Needs article to be bound first; onBindViewHolder calls it after assigning the article.
     */
    final void updateBookmarkIcon() {
        if (hasBookmarkIcon) {
            if (article.isBookmarked()) {
                this.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this.bookmarkIcon.getContext(), ADRManager.Singleton.get().getDesignParameter().getCellBookmarkedIconResourceId()));
                this.bookmarkIcon.setVisibility(View.VISIBLE);

            } else {
                if(showBookmarkOffIcon) {
                    this.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this.bookmarkIcon.getContext(), ADRManager.Singleton.get().getDesignParameter().getBookmarkOffIconResourceId()));
                } else {
                    this.bookmarkIcon.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public final void update(Observable observable, Object data) {
        // Any notification from another article or of another update type is ignored.
        if (observable.equals(article) && data == ADRArticle.UpdateType.BOOKMARK) {
            updateBookmarkIcon();
        }
    }

}

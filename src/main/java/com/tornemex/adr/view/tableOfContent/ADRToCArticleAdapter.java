/*
 * Feeds a RecyclerView list of articles, choosing a small or large cell per article and binding
 * its category, title, abstract and bookmark icon. Illustrations load off the main thread on the
 * holders' shared executor. Because holders are recycled, each load result is checked against the
 * holder's current article GUID before and after it is posted to the main thread. Each holder gets
 * weak references to the two observables when it is created, and the current click listener on
 * each bind.
 */
package com.tornemex.adr.view.tableOfContent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

class ADRToCArticleAdapter extends RecyclerView.Adapter {

    private static final String TAG = "com.tornemex.adr.view.tableOfContent.ADRToCArticleAdapter";
    /**
     * This field and summaryObservable are read only in onCreateViewHolder, so they must be set
     * before holders are created; later assignments do not reach existing holders.
     */
    ADRArticleToCActivity.ArticleSlideObservable articleObservable;

    ADRAbstractToCActivity.TocPositionObservable summaryObservable;

    public interface OnItemClickListener {
        void onItemClick(ADRArticle article);

        void onBookmarkStateChanged();

        void onArticleCellSlidedOpen(String guid);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ADRToCArticleViewHolder.
        final ADRToCArticleViewHolder viewHolder = (ADRToCArticleViewHolder) holder;

        ADRArticle currentArticle = articles.get(position);
        final OnItemClickListener listener = this.itemClickListener;

        viewHolder.article = currentArticle;
        // The listener is copied into the holder on every bind, so a change to itemClickListener
        // takes effect as cells rebind.
        viewHolder.itemClickListener = listener;

        if (currentArticle != null) {
            // Cleared first so a recycled cell does not show the previous article's picture while
            // the new one loads.
            viewHolder.illustrationView.setImageBitmap(null);

            //Cancel the previous image task
            if (viewHolder.imageTask != null) {
                try {
                    // cancel(false) does not interrupt a load already running; the GUID checks
                    // below drop such a late result. Any exception here is ignored.
                    viewHolder.imageTask.cancel(false);
                } catch (Exception e) {
                }
            }

            viewHolder.imageTask = new BitmapLoadTask(new BitmapLoadTask.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(final ADRArticle article, final Bitmap image) {
                    final String guid = article.getGuid();
                    // The holder may have been rebound to another article while loading, in which
                    // case the image is discarded.
                    if (viewHolder.article == null || !guid.equals(viewHolder.article.getGuid())) {
                        return;
                    }

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            // Checked again on the main thread because a rebind can happen between
                            // post and run.
                            if (viewHolder.article == null || !guid.equals(viewHolder.article.getGuid())) {
                                return;
                            }

                            if (image != null) {
                                viewHolder.illustrationView.setImageBitmap(image);
                                viewHolder.illustrationView.setVisibility(View.VISIBLE);

                            } else {
                                // With no image the view is removed from the layout.
                                viewHolder.illustrationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
            // viewHolder.article is currentArticle, set above.
            viewHolder.imageTask.executeOnExecutor(ADRToCArticleViewHolder.executor, viewHolder.article);

            String cat = currentArticle.getCategory();
            if (cat != null && !cat.equals("")) {
                viewHolder.categoryView.setText(cat);
                viewHolder.categoryView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the category's space, so the title does not move.
                viewHolder.categoryView.setVisibility(View.INVISIBLE);
            }
            viewHolder.titleView.setText(currentArticle.getTitle());
            viewHolder.abstractView.setText(currentArticle.getAbstract());
            viewHolder.updateBookmarkIcon();
        }
    }

    private final ArrayList<ADRArticle> articles;
    OnItemClickListener itemClickListener;

    public ADRToCArticleAdapter(ArrayList<ADRArticle> items) {
        // The caller's list is kept by reference, so later changes to it show up once the adapter
        // is notified.
        articles = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty adapter.
        if (articles != null)
            return articles.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Returns -2 (large cell) only when large cells are the configured default, the article is
        // present, has at least 500 words and an illustration, and that image is at least 640
        // pixels wide; otherwise it returns -1 (small). For example, 800 words with a 1024-wide
        // image gives -2, while 499 words gives -1 without reading the file.
        ADRArticle art = articles.get(position);

        Context ctx = ADRManager.Singleton.get().getSetupParameter().getApplication();
        //get the default cell size from config
        boolean isLargeCellDefault = ctx.getResources().getBoolean(R.bool.adaptive_adr_default_use_large_article_cells_in_toc);

        if (!isLargeCellDefault || art == null)
            return -1;

        boolean isShortContent = art.getWordCount() < 500;

        if (isShortContent || art.getMainIllustrationRelativePath() == null)
            return -1;

        String illustrationPath = ADRManager.Singleton.get().getArticleDocument().getFolderPath()
                + art.getMainIllustrationRelativePath();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read, so no bitmap is allocated; if the file is missing or
        // unreadable, outWidth is -1 and the small cell is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(illustrationPath).getAbsolutePath(), options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        if (imageWidth >= 640) {
            return -2;

        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ADRToCArticleViewHolder.layoutIdForViewType(viewType), parent, false);

        ADRToCArticleViewHolder holder = new ADRToCArticleViewHolder(itemView);
        // The holder is stored as the item view's tag so code holding only the view can reach it.
        holder.itemView.setTag(holder);
        // Weak references keep holders from keeping the observables alive; they hold null if the
        // fields were not set.
        holder.summaryObserverRef = new WeakReference<>(summaryObservable);
        holder.articleObserverRef = new WeakReference<>(articleObservable);

        return holder;
    }
}

/*
 * Adapter that shows articles as cells with a title, an abstract, an optional illustration and a
 * bookmark icon, using the cell layout passed in. Package code sets the article list and item
 * click listener before the list is laid out. The adapter itself handles every cell click and
 * finds the holder through the view tag. Each bound holder observes its article through a
 * WeakObserver, so bookmark changes redraw the icon.
 */
package com.tornemex.adr.view.article.article_dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.utils.WeakObserver;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

public class ADRArticleDialogAdapter extends RecyclerView.Adapter<ArticleViewHolder> implements View.OnClickListener {
    @LayoutRes
    private final int layoutRes;
    public interface OnItemClickListener {
        void onItemClick(ADRArticle article);
    }

    OnItemClickListener itemClickListener;
    /**
     * Must be non-null before the RecyclerView asks for the item count.
     */
    ArrayList<ADRArticle> articles;

    ADRArticleDialogAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutRes, parent, false);
        ArticleViewHolder holder = new ArticleViewHolder(view);
        holder.itemView.setOnClickListener(this);
        // The tag lets the shared onClick find which holder was tapped.
        holder.itemView.setTag(holder);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        ADRArticle article = articles.get(position);
        // A recycled holder stops observing its previous article so that article can no longer
        // change this cell.
        if(holder.article != null && holder.observer!=null) {
            holder.article.deleteObserver(holder.observer);
        }
        holder.article = article;
        holder.observer = new WeakObserver(holder,holder.article);
        holder.article.addObserver(holder.observer);

        holder.titleView.setText(holder.article.getTitle());
        holder.abstractView.setText(holder.article.getAbstract());

        BitmapFactory.Options options = new BitmapFactory.Options();

        String imagePath = ADRManager.Singleton.get().getArticleDocument().getFolderPath() + holder.article.getMainIllustrationRelativePath();

        // decodeFile returns null when the file is missing or cannot be decoded, and then the
        // illustration is hidden.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        if (bitmap != null) {
            holder.illustrationView.setVisibility(View.VISIBLE);
            holder.illustrationView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        } else {
            holder.illustrationView.setVisibility(View.GONE);
        }

        holder.updateBookmarkIcon();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }


    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        ArticleViewHolder vh = (ArticleViewHolder) v.getTag();
        // The position is read at click time, so it reflects the current list.
        int position = vh.getAdapterPosition();
        ADRArticle article = articles.get(position);

        // itemClickListener must be set, because it is called without a null check.
        itemClickListener.onItemClick(article);
        Callback.onClick_EXIT();
    }

}

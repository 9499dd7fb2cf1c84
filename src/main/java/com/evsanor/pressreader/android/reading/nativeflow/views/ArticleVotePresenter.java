/*
 * Binds an article's up and down vote controls inside a given view to the article's vote counts
 * and to the social service. The constructor injects the service, wires the two buttons to vote
 * with +1 or -1, draws the current state and subscribes to ArticleVoteEvent on the RxBus. Events
 * for the same article update its vote data and trigger a redraw on the main thread. Vote requests
 * and the bus subscription all go into one CompositeDisposable, which destroy clears together.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.SocialDataService;
import com.evsanor.pressreader.android.reading.nativeflow.events.ArticleVoteEvent;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ArticleVotePresenter {
    /**
     * Assigned by the injection call in the constructor, which runs before the click listeners
     * exist, so vote never sees it unset.
     */
    @Inject
    SocialDataService mSocialService;

    /**
     * Holds the vote requests and the bus subscription. With the five-argument constructor it may
     * belong to the caller, and destroy then also clears the caller's other disposables in it.
     */
    private final CompositeDisposable subscription;
    private final boolean solidStyleOnDefault;
    private final Article article;
    private final View view;
    private final boolean isPopup;

    /**
     * Uses a fresh CompositeDisposable and non-popup mode.
     */
    public ArticleVotePresenter(Article article, View view, boolean solidStyleOnDefault) {
        this(article, view, new CompositeDisposable(), solidStyleOnDefault, false);
    }

    public ArticleVotePresenter(Article article, View view, CompositeDisposable subscription, boolean solidStyleOnDefault, boolean isPopup) {
        this.article = article;
        this.view = view;
        this.solidStyleOnDefault = solidStyleOnDefault;
        this.isPopup = isPopup;
        this.subscription = subscription;
        ServiceLocator.getInstance().getServiceComponent().inject(this);
        view.findViewById(R.id.vote_up).setOnClickListener(clickedView -> vote(article, 1, subscription));
        view.findViewById(R.id.vote_down).setOnClickListener(clickedView -> vote(article, -1, subscription));
        // Draws the state the article already has, before any vote event can arrive.
        updateView();

        subscription.add(RxBus.getDefault()
                .observerFor(ArticleVoteEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The bus carries vote events for every article, so only events whose id
                    // equals this article's long id are applied. equals is called on the article's
                    // id, so that id must not be null.
                    if (article.getBaseLongArticleId().equals(event.getArticleId())) {
                        article.updateVoteData(event.getVoteResult());
                        updateView();
                    }
                }));
    }

    /**
     * Sends the vote through the primary service. Completion does nothing here and errors are only
     * logged, so the view changes only when a matching ArticleVoteEvent arrives or updateView is
     * called.
     */
    private void vote(final Article article, int vote, CompositeDisposable subscription) {
        subscription.add(
                mSocialService.articleVote(
                        article,
                        vote,
                        ServiceLocator.getInstance().getServiceManager().getPrimaryService()
                )
                        .subscribe(() -> {
                        }, Timber::e));
    }

    /**
     * clear disposes the current contents but leaves the container usable, so later votes still
     * add to it. The bus subscription does not come back.
     */
    public void destroy() {
        subscription.clear();
    }

    public void updateView() {
        Context context = view.getContext();
        ImageView upImage = (ImageView) view.findViewById(R.id.vote_up_image);
        ImageView downImage = (ImageView) view.findViewById(R.id.vote_down_image);
        TextView upCount = (TextView) view.findViewById(R.id.vote_up_count);
        TextView downCount = (TextView) view.findViewById(R.id.vote_down_count);

        View upBar = view.findViewById(R.id.vote_bar_up);
        View downBar = view.findViewById(R.id.vote_bar_down);

        // A positive count shows the counter text and its bar. Zero or a negative count falls back
        // to the plain label and hides the bar with INVISIBLE, which keeps its space in the
        // layout.
        if (article.getVoteLikeCount() > 0) {
            upCount.setText(context.getString(R.string.bump_it_counter, article.getVoteLikeCount()));
            upBar.setVisibility(View.VISIBLE);
        } else {
            upCount.setText(view.getContext().getString(R.string.bump_it));
            upBar.setVisibility(View.INVISIBLE);
        }

        if (article.getVoteHateCount() > 0) {
            downCount.setText(context.getString(R.string.dump_it_counter, article.getVoteHateCount()));
            downBar.setVisibility(View.VISIBLE);
        } else {
            downCount.setText(view.getContext().getString(R.string.dump_it));
            downBar.setVisibility(View.INVISIBLE);
        }

        Resources r = context.getResources();


        int defaultTint = ContextCompat.getColor(context, R.color.colorOnSecondary);
        //noinspection deprecation
        upImage.setColorFilter(article.getVoteUser() > 0 ? r.getColor(R.color.green) : defaultTint);
        //noinspection deprecation
        downImage.setColorFilter(article.getVoteUser() < 0 ? r.getColor(R.color.red) : defaultTint);

        // The bars' layout weights are the raw counts, so 30 likes and 10 dislikes give weights 30
        // and 10, a 3:1 ratio. The casts require both bars to carry LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) upBar.getLayoutParams();
        params.weight = article.getVoteLikeCount();
        upBar.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) downBar.getLayoutParams();
        params.weight = article.getVoteHateCount();
        downBar.setLayoutParams(params);
    }

}

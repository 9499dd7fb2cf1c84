/*
 * Renders an article's comments inline as a short LinearLayout of at most SHOW_MAX_COMMENTS rows,
 * plus a show-more row or an empty placeholder. Writing, editing and responding are handed to the
 * Listener, which receives an AddCommentViewFlow overlay from initAddCommentView. That call
 * repoints the inherited mViewSwitcher, mAddCommentView, mAddComment and mToolbarTitle into the
 * overlay, and the back and message handling here then act on it. Row holders are created on a
 * computation thread, then bound and appended on the main thread.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.utils.ArticleUtils;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter;
import com.evsanor.pressreader.android.view.AvatarView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class RawCommentsThreadView extends BaseCommentsThreadView {
    /**
     * The mode passed to requestPostComment is 0 for a blank form or the message code 100004 or
     * 100003, which initAddCommentView later uses to pick how the form is prepared.
     */
    public interface Listener {
        void requestPostComment(Comment comment, int mode);
        void requestAuthorization();
        void hidePostComment();
        void showFullCommentThread();
        void onCommentDeleted();
    }

    /**
     * Rows rendered inline; a longer thread gets a show-more row at this index.
     */
    private static final int SHOW_MAX_COMMENTS = 10;
    /**
     * Holds the current row-building subscription; it is cleared before each rebuild and on
     * destroy so an older run stops adding rows.
     */
    private CompositeDisposable onCommentsReady = new CompositeDisposable();

    private TextView mCommentsTitle;
    private LinearLayout mCommentsList;
    private AvatarView avatar;
    private Listener mListener;
    /**
     * Fixed at construction and used to bind every row.
     */
    private final Service mService;

    public RawCommentsThreadView(Context context, AttributeSet attrs, Listener listener, Service service) {
        super(context, attrs);
        mCommentsTitle = (TextView) findViewById(R.id.raw_comments_title);
        mCommentsList = (LinearLayout) findViewById(R.id.comments_list);
        mListener = listener;
        avatar = ((AvatarView) findViewById(R.id.avatar));
        mService = service;

        if (service != null) {
            // Uses the logon name when the full name is empty; with a null service no avatar is
            // loaded.
            avatar.load(TextUtils.isEmpty(service.getUserFullName())? service.getLogonName() : service.getUserFullName(), service.getProfilePhotoUrl());
        }

        // Asks for authorization when smart actions are off, otherwise asks the host for a blank
        // form (null comment, mode 0).
        findViewById(R.id.write_comment).setOnClickListener(view -> {
            if (!ArticleUtils.isSmartActionEnabled(service)) {
                mListener.requestAuthorization();
            } else {
                mListener.requestPostComment(null, 0);
            }
        });
    }

    /**
     * Unlike the full-screen view, stepping back from a later page always counts as consumed.
     */
    @Override
    public boolean handleBackClick() {
        if (checkCommentChanged(mBackAction)) {
            return true;
        }
        if (mViewSwitcher.getDisplayedChild() > 0) {
            showPrevious();
            return true;
        }
        return false;
    }

    /**
     * Toolbar back step: previous page inside the overlay, or ask the host to hide it when on the
     * first page.
     */
    private Runnable mBackAction = new Runnable() {
        @Override
        public void run() {
            if (mViewSwitcher.getDisplayedChild() > 0) {
                showPrevious();
            } else {
                mListener.hidePostComment();
            }
        }
    };

    /**
     * For 100004 and 100003 the comment and code go to the host instead of opening a form here.
     * 200001 rebuilds the rows, copies the count to the article and hides the overlay. 200002 and
     * 200003 toggle the overlay's post button. Every path through the switch returns false.
     */
    @Override
    protected boolean handleIncomingMessage(Message msg) {
        final boolean result = super.handleIncomingMessage(msg);
        if (result) {
            return true;
        }

        switch (msg.what) {
            case 100004:
                mListener.requestPostComment((Comment) msg.obj, 100004);
                break;

            case 100003:
                mListener.requestPostComment((Comment) msg.obj, 100003);
                break;

            case 200001:
                onCommentsThreadReady();
                mArticle.setCommentsCount(mCommentsThread.commentCount());
                mListener.hidePostComment();
                break;
            case 200002:
                mAddComment.setEnabled(true);
                break;
            case 200003:
                mAddComment.setEnabled(false);
                break;
        }

        return false;
    }

    @Override
    public void destroy() {
        // Also stops any row building and cancels the avatar's Glide load.
        super.destroy();
        onCommentsReady.clear();
        PRLibraryGlideModule.clear(getContext(), avatar);
    }

    /**
     * Builds the form overlay; the returned view is not attached here, the caller adds it. The
     * form receives the current mCommentsThread. Mode 100004 prepares an edit form, 100003 a
     * prefilled post form; a null comment or any other mode leaves the form blank. The overlay
     * starts one real screen height down and slides to 0 over 350 ms.
     */
    public AddCommentViewFlow initAddCommentView(Comment comment, int mode) {
        AddCommentViewFlow addCommentViewFlow = new AddCommentViewFlow(getContext(), this);
        mViewSwitcher = ((ViewFlipper) (addCommentViewFlow).findViewById(R.id.comments__view_switcher));
        mAddCommentView = ((AddCommentView) addCommentViewFlow.findViewById(R.id.add_comment_view));
        mAddCommentView.init(mHandler);
        mAddCommentView.setCommentsThread(mCommentsThread);

        addCommentViewFlow.findViewById(R.id.dialog_back).setOnClickListener(view -> {
            if (checkCommentChanged(mBackAction)) {
                return;
            }
            mBackAction.run();
        });
        mAddComment = ((TextView) addCommentViewFlow.findViewById(R.id.add_comment));
        mAddComment.setText(getResources().getString(R.string.comment_post).toUpperCase());
        // The post button starts disabled; message 200002 enables it.
        mAddComment.setEnabled(false);
        mToolbarTitle = ((TextView) addCommentViewFlow.findViewById(R.id.toolbar_title));
        mToolbarTitle.setText(getResources().getString(R.string.new_comment));
        mAddComment.setOnClickListener(view -> {
            // Clicks are ignored unless the add-comment page is showing.
            if (isOnAddCommentPage()) {
                mAddCommentView.postComment();
            }
        });

        if (comment != null) {
            if (mode == 100004) {
                mAddCommentView.prepareEditPostView(comment);
            } else if (mode == 100003) {
                mAddCommentView.preparePostView(comment);
            }
        }
        float screenHeight = GlobalConfiguration.getRealScreenSize(getContext()).y;
        // Setting the offset before start keeps the overlay from showing at its final spot before
        // the first frame.
        addCommentViewFlow.setTranslationY(screenHeight);
        ObjectAnimator scroll = ObjectAnimator.ofFloat(addCommentViewFlow, "translationY", screenHeight, 0);
        scroll.setDuration(350).setInterpolator(new AccelerateInterpolator());
        scroll.start();

        return addCommentViewFlow;
    }

    @Override
    protected int getContentView() {
        return R.layout.article_comments_layout_raw;
    }

    @Override
    protected void onCommentsThreadReady() {
        ((LinearLayout)findViewById(R.id.comments_view)).setVisibility(VISIBLE);
        initCommentsSection();
    }

    /**
     * Nothing to prepare here; the form gets mHandler in initAddCommentView.
     */
    @Override
    protected void onArticleInit() {

    }

    @Override
    protected void notifyItemChanged(CommentThreadAdapter.CommentInfo commentInfo) {
        int index = commentInfo.position - 1;//Since we don't have a header our indexes for comments array and RecyclerView is shifted by one.
        // A fresh bound holder replaces the old child at the same index. Example: adapter position
        // 3 becomes child 2.
        CommentThreadAdapter.BaseCommentViewHolder holder = createCommentViewHolder(index);
        mCommentsList.removeViewAt(index);
        mCommentsList.addView(holder.getItemView(), index);
    }

    @Override
    protected void onCommentDeleted() {
        // The whole section is rebuilt, since a deletion changes both the count and the indexes,
        // then the host is told.
        initCommentsSection();
        mListener.onCommentDeleted();
    }

    /**
     * Rebuild: refresh the title, cancel any earlier run, remove all rows, then emit (index,
     * holder) pairs. length is min(total, 10). Example: 25 comments give rows 0 to 9 plus
     * show-more at index 10; 4 give rows 0 to 3 and no show-more.
     */
    private void initCommentsSection() {
        updateCommentsCount();
        onCommentsReady.clear();
        mCommentsList.removeAllViews();
        onCommentsReady.add(Observable.create((ObservableOnSubscribe<Pair<Integer, CommentThreadAdapter.BaseCommentViewHolder>>) observableEmitter -> {
                    int length;
                    if (mCommentsThread.getTotalCommentCount() > SHOW_MAX_COMMENTS) {
                        length = SHOW_MAX_COMMENTS;
                    } else {
                        length = mCommentsThread.getTotalCommentCount();
                    }

                    if (length == 0) {
                        // An empty thread emits one view-type-3 holder at index 0 and returns
                        // before any other row.
                        CommentThreadAdapter.BaseCommentViewHolder holder = (CommentThreadAdapter.BaseCommentViewHolder) mCommentThreadAdapter.onCreateViewHolder(mCommentsList, 3);
                        observableEmitter.onNext(new Pair<>(0, holder));
                        return;
                    }

                    for (int i = 0; i < length; i++) {
                        observableEmitter.onNext(new Pair<>(i, createCommentViewHolderInstance()));
                        // Stops creating holders once the subscription is disposed, as when a
                        // newer rebuild clears it.
                        if (observableEmitter.isDisposed()) {
                            break;
                        }
                    }

                    if (mCommentsThread.getTotalCommentCount() > SHOW_MAX_COMMENTS) {
                        CommentThreadAdapter.BaseCommentViewHolder holder = createShowMoreHolderInstance();
                        // The show-more row opens the full thread through the host.
                        holder.getItemView().findViewById(R.id.show_more_comments).setOnClickListener(view -> mListener.showFullCommentThread());
                        observableEmitter.onNext(new Pair<>(SHOW_MAX_COMMENTS, holder));
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Pairs arrive in index order on the main thread, so addView appends rows in
                    // sequence; every pair, including show-more, passes through
                    // bindCommentToHolder.
                    bindCommentToHolder(pair.first, pair.second);
                    mCommentsList.addView(pair.second.getItemView());
                }, Timber::e));
    }

    private void updateCommentsCount() {
        // The title uses commentCount() while the row count uses getTotalCommentCount(); the title
        // is hidden when commentCount() is 0.
        int commentsCount = mCommentsThread.commentCount();
        int visibility = commentsCount > 0 ? VISIBLE : GONE;
        mCommentsTitle.setVisibility(visibility);
        mCommentsTitle.setText(getResources().getString(R.string.article_comments, commentsCount));
    }

    @NonNull
    private CommentThreadAdapter.BaseCommentViewHolder createCommentViewHolder(int index) {
        CommentThreadAdapter.BaseCommentViewHolder commentViewHolder = createCommentViewHolderInstance();
        bindCommentToHolder(index, commentViewHolder);
        return commentViewHolder;
    }

    private void bindCommentToHolder(int index, CommentThreadAdapter.BaseCommentViewHolder commentViewHolder) {
        // When the thread returns null for the index the holder stays unbound; comments get grey_4
        // as their default colour before binding.
        Comment comment = mCommentsThread.get(index);
        if (comment != null) {
            comment.setDefaultColor(R.color.grey_4);
            commentViewHolder.bind(index, comment, mHandler, mService);
        }
    }

    @NonNull
    private CommentThreadAdapter.BaseCommentViewHolder createCommentViewHolderInstance() {
        // Comment rows use adapter view type 0; the show-more row below uses type 2.
        return (CommentThreadAdapter.CommentViewHolder) mCommentThreadAdapter.onCreateViewHolder(mCommentsList, 0);
    }

    @NonNull
    private CommentThreadAdapter.BaseCommentViewHolder createShowMoreHolderInstance() {
        return (CommentThreadAdapter.BaseCommentViewHolder) mCommentThreadAdapter.onCreateViewHolder(mCommentsList, 2);
    }

}

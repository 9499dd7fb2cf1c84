/*
 * Shows an article's comments full screen, with a RecyclerView list page and an add/edit comment
 * page held in the inherited mViewSwitcher, where child 0 is the list. BaseCommentsThreadView
 * hooks (onCommentsThreadReady, onArticleInit, notifyItemChanged, onCommentDeleted) keep the list
 * and title in step with the loaded thread. Rows and the form post Messages through mHandler into
 * handleIncomingMessage, which switches pages, toggles the post button or starts an article vote.
 * The toolbar back button and system back both pass through checkCommentChanged before stepping
 * back a page or asking the Listener to dismiss. mListener is dereferenced without null checks, so
 * setListener must be called before any of these paths run; it is cleared on detach.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.net.SocialService;
import com.evsanor.pressreader.android.core.utils.ArticleUtils;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter;
import com.evsanor.pressreader.android.view.RecyclerViewAdapter;
import com.evsanor.pressreader.android.view.RecyclerViewEx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CommentsThreadView extends BaseCommentsThreadView {

    /**
     * Host callbacks: receive the article after its comment count changes, handle sign-in when
     * smart actions are off, and close the view.
     */
    public interface Listener {
        void updateCommentsCount(Article article);

        void requestAuthorization();

        void dismiss();
    }
    /**
     * mContent is the panel animated by show(); mRecyclerView gets its adapter in
     * onCommentsThreadReady.
     */
    private final View mContent;
    private final RecyclerViewEx mRecyclerView;
    private Listener mListener;

    private View mBackButton;

    public CommentsThreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = findViewById(R.id.content);
        mRecyclerView = ((RecyclerViewEx) this.findViewById(R.id.scroll_container));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mToolbarTitle = ((TextView) findViewById(R.id.toolbar_title));
        mAddCommentView = ((AddCommentView) findViewById(R.id.add_comment_view));
        mAddComment = ((TextView) findViewById(R.id.add_comment));
        // One button serves both pages: on the form it submits the comment, on the list it opens a
        // blank form (or requests authorization).
        mAddComment.setOnClickListener(view -> {
            if (isOnAddCommentPage()) {
                mAddCommentView.postComment();
            } else {
                showPostView();
            }
        });

        mBackButton = findViewById(R.id.dialog_back);
        // checkCommentChanged is given mBackAction; when it returns true the click does nothing
        // more here.
        mBackButton.setOnClickListener(view -> {
            if (checkCommentChanged(mBackAction)) {
                return;
            }
            mBackAction.run();
        });
        updateTitle();
    }

    /**
     * Slides the panel up from the bottom edge while fading it in, both over 350 ms and played
     * together.
     */
    public void show() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mContent, "alpha", 0f, 1f);
        fadeIn.setDuration(350).setInterpolator(new LinearInterpolator());
        int height = getHeight();
        // Before the first layout getHeight() is 0, which would make the slide start at its end;
        // the display height keeps the panel starting off screen.
        if (height == 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            height = display.getHeight();  // deprecated
        }
        ObjectAnimator scroll = ObjectAnimator.ofFloat(mContent, "translationY", height, 0);
        scroll.setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet anim = new AnimatorSet();
        anim.play(scroll).with(fadeIn);
        anim.start();
    }

    /**
     * Returns true when the press is consumed. From the form it steps back and still reports
     * consumed if a later page shows or the thread has comments. Example: empty thread, form
     * shown: showPrevious lands on child 0, commentCount() is 0, so false lets the host handle the
     * press.
     */
    @Override
    public boolean handleBackClick() {
        if (checkCommentChanged(mBackAction)) {
            return true;
        }
        if (mViewSwitcher.getDisplayedChild() > 0) {
            showPrevious();
            return mViewSwitcher.getDisplayedChild() != 0 || (mCommentsThread != null && mCommentsThread.commentCount() != 0);
        }
        return false;
    }

    /**
     * Back step for the toolbar button: leave the form and hide the keyboard once the list shows,
     * or ask the listener to dismiss when already on the list.
     */
    private Runnable mBackAction = new Runnable() {
        @Override
        public void run() {
            if (mViewSwitcher.getDisplayedChild() > 0) {
                showPrevious();
                if (isOnCommentsListPage()) {
                    // The keyboard is hidden via the ServiceLocator context using the list's
                    // window token.
                    final Context context = ServiceLocator.getInstance().getContext();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mRecyclerView.getWindowToken(), 0);
                }
            } else {
                mListener.dismiss();
            }
        }
    };

    /**
     * Returns true if current view is comments list, and false if it is add/edit Comment view
     */
    private boolean isOnCommentsListPage() {
        return mViewSwitcher.getDisplayedChild() == 0;
    }

    /**
     * Codes the base class consumes never reach the switch. 100004 opens the form via
     * prepareEditPostView and 100003 via preparePostView, both with the Comment in msg.obj; 200001
     * returns to the list, refreshes it and pushes the count; 200002 and 200003 enable or disable
     * the post button; 100000 votes with msg.arg1. Every path through the switch returns false.
     */
    @Override
    protected boolean handleIncomingMessage(Message msg) {
        final boolean result = super.handleIncomingMessage(msg);
        if (result) {
            return true;
        }

        switch (msg.what) {
            case 100004:
                showPostViewEdit((Comment) msg.obj);
                break;

            case 100003:
                showPostView((Comment) msg.obj);
                break;

            case 200001:
                // onCommentsThreadReady hides this button for an empty thread; it is shown again
                // here.
                mBackButton.setVisibility(VISIBLE);
                showPrevious();
                mRecyclerView.getAdapter().notifyDataSetChanged();
                // The count is copied onto the Article first because the listener receives only
                // the article.
                mArticle.setCommentsCount(mCommentsThread.commentCount());
                mListener.updateCommentsCount(mArticle);
                break;

            case 200002:
                mAddComment.setEnabled(true);
                break;

            case 200003:
                mAddComment.setEnabled(false);
                break;

            case 100000:
                voteForArticle(msg.arg1);
                break;
        }

        return false;
    }

    /**
     * Blank form path: needs smart actions for mService, otherwise the listener handles
     * authorization and the page stays on the list.
     */
    private void showPostView() {
        if (!ArticleUtils.isSmartActionEnabled(mService)) {
            mListener.requestAuthorization();
        } else {
            mAddCommentView.preparePostView();
            showNext();
        }
    }

    private void showPostView(Comment comment) {
        mAddCommentView.preparePostView(comment);
        showNext();
    }

    private void showPostViewEdit(Comment comment) {
        mAddCommentView.prepareEditPostView(comment);
        showNext();
    }

    /**
     * The vote goes to the primary service from ServiceManager, not mService. On success the
     * thread's votes are replaced and only adapter item 0 is rebound.
     */
    private void voteForArticle(int vote) {
        initProgressDialog();
        mSubscription.add(SocialService
                .articleVote(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                        mCommentsThread.getArticleId(), vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(votes -> {
                    dismissProgressDialog();
                    mCommentsThread.updateVotes(votes);
                    RecyclerViewAdapter.notifyItemChanged(mRecyclerView.getAdapter(), 0);
                }, e -> {
                    // Errors are only logged; the progress dialog is dismissed on either outcome.
                    Timber.e(e);
                    dismissProgressDialog();
                }));

    }

    @Override
    protected int getContentView() {
        return R.layout.article_comments_layout;
    }

    @Override
    protected void onCommentsThreadReady() {
        mAddCommentView.setCommentsThread(mCommentsThread);
        // An empty thread opens the form straight away and hides the back button until a 200001
        // message shows it again.
        if (mCommentsThread.getTotalCommentCount() == 0) {
            showPostView();
            mBackButton.setVisibility(GONE);
        }
        updateTitle();
        mRecyclerView.setVisibility(VISIBLE);
        mRecyclerView.setAdapter(mCommentThreadAdapter);
        // The +1 skips the adapter's leading item, so comment index i is row i+1.
        mRecyclerView.scrollToPosition(mCommentsThread.findPostPosition(mJumpToPostId) + 1);
    }

    @Override
    protected void onArticleInit() {
        mAddCommentView.init(mHandler);
    }

    @Override
    protected void notifyItemChanged(CommentThreadAdapter.CommentInfo commentInfo) {
        RecyclerViewAdapter.notifyItemChanged(mRecyclerView.getAdapter(), commentInfo.position);
    }

    @Override
    protected void onCommentDeleted() {
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mListener.updateCommentsCount(mArticle);
        updateTitle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped before destroy so no host callback follows detach.
        mListener = null;
        destroy();
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 30001 that carry a Uri are forwarded, and only while the
        // form is showing.
        if (requestCode == 30001 && data != null && data.getData() != null && isOnAddCommentPage()) {
            mAddCommentView.uploadImage(data.getData());
        }
    }

    /**
     * Loads the thread for the article, builds the adapter, runs the ready hook, then opens the
     * form through preparePostView with mComment. The ready hook must come first because it hands
     * the thread to mAddCommentView. On failure the progress is hidden and the error text toasted.
     */
    public void showCommentReply(Service service, Article article, Comment mComment) {
        mService = service;
        mArticle = article;
        onArticleInit();
        mSubscription.add(mCommentsService.getArticleThread(service, article)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thread -> {
                    mProgress.setVisibility(View.GONE);
                    mCommentsThread = thread;
                    mCommentThreadAdapter = new CommentThreadAdapter(mCommentsThread, mHandler, mService, mAppConfiguration.getFeatures().isReaderExternalLinksEnable());
                    onCommentsThreadReady();
                    showPostView(mComment);
                }, e -> {
                    mProgress.setVisibility(View.GONE);
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }));
    }

    @Override
    protected void setService(Service service) {
        super.setService(service);
        // mCommentThreadAdapter is dereferenced here, so the adapter must already be built.
        mCommentThreadAdapter.setCurrentService(service);
    }

    public void uploadImage(Uri uri) {
        mAddCommentView.uploadImage(uri);
    }
}

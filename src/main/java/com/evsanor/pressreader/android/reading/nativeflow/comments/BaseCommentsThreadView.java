/*
 * Base Android view for one article's comment thread. showArticle loads the thread through the
 * comment data service and builds a CommentThreadAdapter that reports item actions back as
 * Messages on mHandler, and handleIncomingMessage turns those into vote, delete, share, copy,
 * report, error and progress actions. Subclasses supply the layout and react through the abstract
 * hooks as the thread loads, changes or is navigated. RxBus events reload the thread after offline
 * comments are posted, and swap the current service when a service is added. Every asynchronous
 * call is held in one CompositeDisposable that destroy() clears, and a ViewFlipper slides between
 * the thread page and the add-comment page.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.events.ServiceAdded;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.sharing.Sharing;
import com.evsanor.pressreader.android.core.utils.ClipboardUtilityKt;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CommentDataService;
import com.evsanor.pressreader.android.reading.nativeflow.events.OfflineCommentsPostedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter.CommentInfo;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseCommentsThreadView extends FrameLayout {
    // Inputs
    public static final int MSG_POST_VOTED = 100001; // data in message is CommentInfo
    public static final int MSG_POST_DELETE = 100002; // data in message is CommentInfo
    public static final int MSG_POST_REPLY = 100003;
    public static final int MSG_POST_EDIT = 100004;
    public static final int MSG_COPY_URL_LINK = 100005; // data in message is Comment
    public static final int MSG_COPY = 100008;
    public static final int MSG_REPORT = 100009;
    public static final int MSG_COMMENT_POSTED = 200001;
    public static final int MSG_COMMENT_POST_ENABLED = 200002;
    public static final int MSG_COMMENT_POST_DISABLED = 200003;
    public static final int MSG_SHOW_PROGRESS = 200004;
    public static final int MSG_HIDE_PROGRESS = 200005;

    public static final int MSG_ARTICLE_VOTED = 100000;
    /**
     * The message's obj must be an Exception, because it is cast before being shown in the error
     * alert.
     */
    public static final int MSG_ERROR = 500001;

    // Dependencies
    @Inject
    CommentDataService mCommentsService;
    /**
     * Both injected fields are assigned by the inject call at the start of the constructor, before
     * anything here reads them.
     */
    @Inject
    AppConfiguration mAppConfiguration;

    // Members
    protected Article mArticle;
    protected CommentsThread mCommentsThread;
    protected Service mService;
    protected CommentThreadAdapter mCommentThreadAdapter;

    /**
     * Created in the constructor with the no-argument Handler constructor, so it is bound to the
     * Looper of the thread that builds the view.
     */
    protected Handler mHandler;
    protected Animation mSlideRightInAnimation;
    protected Animation mSlideRightOutAnimation;
    protected Animation mSlideLeftInAnimation;
    protected Animation mSlideLeftOutAnimation;

    protected TextView mToolbarTitle;
    protected TextView mAddComment;
    protected ViewFlipper mViewSwitcher;
    protected View mProgress;
    protected AddCommentView mAddCommentView;
    /**
     * Holds every subscription made by this view; destroy() clears it, which disposes them and
     * still allows later additions.
     */
    protected CompositeDisposable mSubscription = new CompositeDisposable();
    /**
     * The progress dialog currently on screen, or null when none is; a cancel also resets it to
     * null.
     */
    protected Dialog mProgressDialog;
    /**
     * Kept so that the reload after offline comments are posted passes the same jump target again.
     */
    protected String mJumpToPostId;

    public BaseCommentsThreadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must come before anything that uses mCommentsService or mAppConfiguration.
        ServiceLocator.getInstance().getServiceComponent().inject(this);

        // getContentView() is called while the superclass constructor is running, so a subclass
        // must return its layout id without relying on its own fields. That layout must contain
        // the progress and view-switcher ids looked up next.
        LayoutInflater.from(context).inflate(getContentView(), this);

        mProgress = findViewById(R.id.progressMessage);
        mViewSwitcher = findViewById(R.id.comments__view_switcher);
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                BaseCommentsThreadView.this.handleIncomingMessage(msg);
                // The return value of handleIncomingMessage is ignored here; the default handling
                // always runs afterwards.
                super.handleMessage(msg);
            }
        };
        mSlideRightInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
        mSlideRightOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_right_out);
        mSlideLeftInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_left_in);
        mSlideLeftOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_left_out);

        mSubscription.add(RxBus.getDefault().observerFor(OfflineCommentsPostedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Ignored until showArticle has set an article. After that, the thread is
                    // fetched again through the primary service.
                    if (mArticle == null) {
                        return;
                    }
                    mService = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
                    if (mCommentsThread != null) {
                        mCommentsThread.setService(mService);
                    }
                    showArticle(mService, mArticle, mJumpToPostId);
                }));
        mSubscription.add(RxBus.getDefault().observerFor(ServiceAdded.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // If the added service replaces the current one, matched by name, the new
                    // service is adopted. Otherwise, including when either side is null, the
                    // primary service is used. For example, a current service named "a" plus an
                    // event from "a" switches to the event's service, while an event from "b"
                    // switches to the primary service.
                    if (e.getServiceFrom() != null && mService != null && e
                            .getServiceFrom().name.equals(mService.name)) {
                        setService(e.getService());
                    } else {
                        setService(ServiceLocator.getInstance().getServiceManager().getPrimaryService());
                    }
                }));
    }

    /**
     * Layout resource inflated into this view by the constructor.
     */
    protected abstract int getContentView();

    /**
     * Called after the service, article and jump id are stored and before the thread request
     * starts.
     */
    protected abstract void onArticleInit();

    /**
     * Called on the main thread once mCommentsThread and mCommentThreadAdapter hold the newly
     * loaded thread.
     */
    protected abstract void onCommentsThreadReady();

    /**
     * Called after the comment is removed and the article's comment count is recomputed.
     */
    protected abstract void onCommentDeleted();

    /**
     * Called after the comment's vote counts are updated from the server reply.
     */
    protected abstract void notifyItemChanged(CommentInfo info);

    public abstract boolean handleBackClick();

    /**
     * Keeps the loaded thread, if any, on the same service as this view.
     */
    protected void setService(Service service) {
        mService = service;
        if (mCommentsThread != null) {
            mCommentsThread.setService(service);
        }
    }

    /**
     * The fields are stored first so that onArticleInit and later message handlers see the new
     * article. Each call adds another subscription. On success, the thread and the adapter replace
     * the earlier ones.
     */
    public void showArticle(Service service, final Article article, String jumpToPostId) {
        mService = service;
        mArticle = article;
        mJumpToPostId = jumpToPostId;

        onArticleInit();

        mSubscription.add(mCommentsService.getArticleThread(service, article)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsThread -> {
                    mProgress.setVisibility(View.GONE);
                    mCommentsThread = commentsThread;
                    // Passing mHandler is what routes the adapter's item actions back into
                    // handleIncomingMessage.
                    mCommentThreadAdapter = new CommentThreadAdapter(mCommentsThread, mHandler, mService, mAppConfiguration.getFeatures().isReaderExternalLinksEnable());
                    onCommentsThreadReady();
                }, e -> {
                    // On failure, the spinner is hidden and the error text is shown; the previous
                    // thread and adapter are left untouched.
                    mProgress.setVisibility(View.GONE);
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }));
    }

    /**
     * Returns true for messages it consumes. Report and error messages are acted on but break out
     * of the switch, so they return false. Codes not listed here also return false.
     */
    protected boolean handleIncomingMessage(Message msg) {
        switch (msg.what) {
            case MSG_POST_VOTED:
                voteForPost((CommentInfo) msg.obj);
                return true;
            case MSG_POST_DELETE:
                confirmDeletePost((CommentInfo) msg.obj);
                return true;
            case MSG_COPY_URL_LINK:
                share((Comment) msg.obj);
                return true;
            case MSG_COPY:
                copy((Comment) msg.obj);
                return true;
            case MSG_REPORT:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final Comment comment = (Comment) msg.obj;
                // The position of each item becomes the report reason code: spam 0, unlawful 1,
                // harassment 2, indecent 3, irrelevant 4. Reordering the items changes the codes
                // sent.
                builder.setTitle(R.string.report_reason)
                        .setItems(new CharSequence[]{getString(R.string.report_spam),
                                getString(R.string.report_unlawful),
                                getString(R.string.report_harassment),
                                getString(R.string.report_indecent),
                                getString(R.string.report_irrelevant)}, (dialog, which) -> {
                            dialog.dismiss();
                            // A successful report gives no feedback; a failed one shows a toast
                            // with the error message.
                            mSubscription.add(report(comment.getPostId(), which)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                    }, e -> Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show()));
                        })
                        .setNegativeButton(R.string.btn_cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
                break;
            case MSG_ERROR:
                showErrorAlert((Exception) msg.obj);
                break;
            case MSG_SHOW_PROGRESS:
                initProgressDialog();
                return true;
            case MSG_HIDE_PROGRESS:
                dismissProgressDialog();
                return true;
        }

        return false;
    }

    /**
     * On success, the comment takes the vote array returned by the server and the subclass is told
     * to redraw that item. On failure, the error is only logged. The progress dialog is dismissed
     * in both cases.
     */
    private void voteForPost(final CommentInfo commentInfo) {
        initProgressDialog();
        mSubscription.add(doVote(commentInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(votes -> {
                    dismissProgressDialog();
                    commentInfo.comment.updateVotes(votes);
                    notifyItemChanged(commentInfo);
                }, e -> {
                    Timber.e(e);
                    dismissProgressDialog();
                }));
    }

    private Single<int[]> doVote(CommentInfo commentInfo) {
        // Dereferences mCommentsThread, so it needs a thread to have been loaded first.
        return mCommentsService.voteForPost(mService, mCommentsThread.getIssueId(), commentInfo);
    }

    private void confirmDeletePost(final CommentInfo commentInfo) {
        new AlertDialog.Builder(getContext(), R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.dialogs_dlg_confirm_delete_comment)
                .setNegativeButton(R.string.btn_no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> {
                    dialog.dismiss();
                    deletePost(commentInfo);
                }).show();
    }

    /**
     * The comment is removed only when the reply is a JSON object whose "ok" is true. For example,
     * {"ok":false} or a null reply leaves the thread and count unchanged.
     */
    private void deletePost(final CommentInfo commentInfo) {
        initProgressDialog();
        mSubscription.add(doDeletePost(commentInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissProgressDialog();
                    if (result != null && result.getAsJsonObject().get("ok").getAsBoolean()) {
                        mCommentsThread.removeComment(commentInfo.comment);
                        // The count is taken from the thread after the removal, so the article
                        // reflects the new total.
                        mArticle.setCommentsCount(mCommentsThread.commentCount());
                        onCommentDeleted();
                    }
                }, e -> {
                    Timber.e(e);
                    dismissProgressDialog();
                }));
    }

    private Single<JsonElement> doDeletePost(final CommentInfo commentInfo) {
        return mCommentsService.deletePost(mService, mCommentsThread.getIssueId(), mCommentsThread.getArticleId(), commentInfo.comment);
    }

    /**
     * Runs in two stages: an access check, then the share-link request. The progress dialog covers
     * only the first stage, and the link request starts only if the check succeeds.
     */
    private void share(final Comment comment) {
        initProgressDialog();
        mSubscription.add(mCommentsService.checkAccessForSharing(mService, mCommentsThread.getArticleId(), comment.getCommentKey(), comment.getUserAccountNumber())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(element -> {
                    dismissProgressDialog();
                    mSubscription.add(mCommentsService.getShareLink(mService, mCommentsThread.getArticleId(), comment.getCommentKey())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shareUrl -> {
                                Sharing.share(NavigationController.getActivity(getContext()), "", shareUrl);
                                ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Comment, mArticle.getSlug());
                            }, e -> Toast.makeText(ServiceLocator.getInstance().getContext().getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show()));
                }, e -> {
                    dismissProgressDialog();
                    String msg = e.getMessage();
                    // This one server error text is replaced by a localized message; any other
                    // text is shown as received.
                    if ("BookmarkLimitPerIssueExceeded".equals(msg)) {
                        msg = ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_bookmark_limit_per_issue_exceeded);
                    }
                    Toast.makeText(ServiceLocator.getInstance().getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }));
    }

    private void copy(final Comment comment) {
        Context context = ServiceLocator.getInstance().getContext();
        // Copies the comment's text with an empty clip label, then shows the given confirmation
        // string as a toast.
        ClipboardUtilityKt.copyTextToClipboardWithToast(context, "", comment.getCommentText(), context.getString(R.string.comment_url_copied_to_clipboard));
    }

    private Completable report(String postId, int reason) {
        return mCommentsService.report(mService, mCommentsThread.getArticleId(), postId, reason);
    }

    protected boolean isOnAddCommentPage() {
        // True when the flipper is showing the add-comment page.
        return mViewSwitcher.getCurrentView() instanceof AddCommentView;
    }

    protected void initProgressDialog() {
        // The work is posted to mHandler, so it runs later on the handler's thread. A new dialog
        // is created only if none is currently showing.
        mHandler.post(() -> {
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = ServiceLocator.getInstance().getUserNotification().showProgressDialog(getContext(), "",
                        ServiceLocator.getInstance().getContext().getResources().getString(R.string.dlg_processing),
                        true, true, null);
                mProgressDialog.setCanceledOnTouchOutside(true);
                mProgressDialog.setOnCancelListener(dialog -> mProgressDialog = null);
            }
        });
    }

    /**
     * Runs immediately rather than being posted. A dismiss made before a pending
     * initProgressDialog runnable executes finds no dialog to close.
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    protected void showNext() {
        // Moving forward slides leftwards and moving back slides rightwards; the title is
        // refreshed after either switch.
        mViewSwitcher.setInAnimation(mSlideLeftInAnimation);
        mViewSwitcher.setOutAnimation(mSlideLeftOutAnimation);
        mViewSwitcher.showNext();
        updateTitle();
    }

    protected void showPrevious() {
        mViewSwitcher.setInAnimation(mSlideRightInAnimation);
        mViewSwitcher.setOutAnimation(mSlideRightOutAnimation);
        mViewSwitcher.showPrevious();
        updateTitle();
    }

    /**
     * Relies on the subclass setting mToolbarTitle and mAddComment, and mAddCommentView for the
     * add page. On the thread page, the title is formatted with the comment count, for example 3,
     * and is left unchanged while no thread is loaded.
     */
    protected void updateTitle() {
        Resources rs = ServiceLocator.getInstance().getContext().getResources();

        if (isOnAddCommentPage()) {
            mToolbarTitle.setText(R.string.new_comment);
            mAddComment.setText(rs.getString(R.string.comment_post).toUpperCase());
            // On the add page, the post button follows the add view's own enabled state; on the
            // thread page it is always enabled.
            mAddComment.setEnabled(mAddCommentView.isPostEnabled());
        } else {
            if (mCommentsThread != null) {
                mToolbarTitle.setText(rs.getString(R.string.article_comments, mCommentsThread.commentCount()));
            }
            mAddComment.setText(rs.getString(R.string.new_comment).toUpperCase());
            mAddComment.setEnabled(true);
        }
    }

    private void showErrorAlert(Exception e) {
        ServiceLocator.getInstance()
                .getUserNotification()
                .createAlertDialog(getContext(), getContext().getString(R.string.error_dialog_title), e.getMessage()).show();
    }

    public void destroy() {
        // The adapter exists only after a successful load, hence the null check.
        if (mCommentThreadAdapter != null) {
            mCommentThreadAdapter.destroy();
        }

        mSubscription.clear();
    }

    /**
     * Returns true only when the add page is showing with changed text and a discard prompt has
     * been opened; the runnable then runs only if the user confirms. When it returns false nothing
     * is run, and the caller proceeds by itself.
     */
    public boolean checkCommentChanged(Runnable runnable) {
        if (mViewSwitcher.getCurrentView() instanceof AddCommentView && ((AddCommentView) mViewSwitcher.getCurrentView()).isCommentChanged()) {
            new AlertDialog.Builder(getContext(), R.style.Theme_Pressreader_Info_Dialog_Alert)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.dialogs_dlg_discard_changes)
                    .setNegativeButton(R.string.btn_no, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(R.string.btn_yes, (dialog, which) -> {
                        dialog.dismiss();
                        runnable.run();
                    }).show();
            return true;
        }
        return false;
    }

    private String getString(int resId) {
        // Resolves strings through the context from ServiceLocator rather than through this view's
        // own context.
        return ServiceLocator.getInstance().getContext().getResources().getString(resId);
    }
}

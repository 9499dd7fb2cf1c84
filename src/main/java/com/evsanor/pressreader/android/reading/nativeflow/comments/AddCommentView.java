/*
 * A comment composer view that collects comment text and image or video attachments and sends them
 * through CommentDataService, either as a new comment or as an edit of an existing one. It reports
 * its state to an owner-supplied Handler only through integer message codes: the text watcher
 * reports whether posting is enabled, and posting and video upload report loading and outcome. The
 * owner should call init with a handler and setCommentsThread before posting or uploading, because
 * those paths use both fields without null checks. preparePostView or prepareEditPostView picks
 * the mode, and every network subscription is held so it can be cancelled when the view is
 * detached.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.net.CommentsService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.dialogs.AddVideoDialog;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CommentDataService;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentAttachment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread;
import com.evsanor.pressreader.android.reading.nativeflow.videohosting.VideoResolver;
import com.evsanor.pressreader.android.utils.misc.Extensions;
import com.evsanor.pressreader.android.utils.multipart.MultipartUtility;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class AddCommentView extends FrameLayout {
    /**
     * Request code for the image-pick intent, so the hosting activity can tell this result apart
     * from others in onActivityResult.
     */
    public static final int PICK_IMAGE_ATTACHMENT = 30001;

    @Inject
    CommentDataService mCommentService;

    /**
     * Attachments that will be sent with the comment; each has a preview frame in mAttachmentList,
     * and tapping a preview removes both the frame and the entry.
     */
    private ArrayList<CommentAttachment> mAttachments = new ArrayList<>();
    private ProgressBar mUploadProgress;
    private LinearLayout mAttachmentList;
    private TextView mCommentText;
    private CommentsThread mCommentsThread;
    /**
     * When true, mParentComment is the comment being edited; otherwise it is whatever comment
     * preparePostView was given, which may be null.
     */
    private boolean mIsEditMode;
    private Comment mParentComment;

    /**
     * All upload and post subscriptions go here so that onDetachedFromWindow can cancel them
     * together.
     */
    private CompositeDisposable mSubscritions = new CompositeDisposable();

    private Handler mHandler;

    public AddCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator.getInstance().getServiceComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.article_comments_add_view, this);

        View addPhotoView = findViewById(R.id.comment_add_photo);
        View addVideoView = findViewById(R.id.comment_add_video);
        mAttachmentList = findViewById(R.id.attachment_list);
        mCommentText = findViewById(R.id.comment_text);
        mUploadProgress = findViewById(R.id.upload_progress);
        // Progress is shown in percent, matching the 0 to 100 value computed in uploadImage.
        mUploadProgress.setMax(100);

        mCommentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The null check matters because setText in the prepare methods also fires this
            // watcher, possibly before init has supplied a handler; those updates are then
            // dropped.
            @Override
            public void afterTextChanged(Editable s) {
                // 200002 enables posting, 200003 disables it
                if (mHandler != null)
                    mHandler.sendEmptyMessage(s.length() > 0
                            ? 200002
                            : 200003);
            }
        });

        addPhotoView.setOnClickListener(v -> {
            if (checkInternet())
                requestPickPhoto();
        });
        addVideoView.setOnClickListener(v -> {
            if (checkInternet())
                AddVideoDialog.show(getContext(), this::uploadVideo);
        });
        // The empty listener makes the bottom panel consume taps, so they do not fall through to
        // views underneath it.
        findViewById(R.id.bottom_panel).setOnClickListener(v -> { });
    }

    /**
     * The preview ImageView sits inside its inflated frame, so the frame is what gets added; this
     * matches createPreview, whose remove listener removes that same frame.
     */
    private void addAttachmentView(ImageView image) {
        ViewGroup parent = (ViewGroup) image.getParent();
        mAttachmentList.addView(parent);
    }

    /**
     * Returns false and shows a long toast when there is no network, so the attach actions do
     * nothing while offline.
     */
    private boolean checkInternet() {
        if (!NetworkConnectionManager.isNetworkAvailable()) {
            ServiceLocator instanse = ServiceLocator.getInstance();
            String text = instanse.getContext().getString(R.string.error_problem_internet_connection);
            Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * The frame is inflated with attachToRoot false, so it is not yet in the list;
     * addAttachmentView adds it afterwards.
     */
    private ImageView createPreview(CommentAttachment attachment, ViewGroup parent) {
        View frame = LayoutInflater.from(mAttachmentList.getContext()).inflate(R.layout.add_comment_attachment_preview, parent, false);
        ImageView image = frame.findViewById(R.id.preview);
        image.setOnClickListener(v -> {
            mAttachmentList.removeView(frame);
            mAttachments.remove(attachment);
        });
        return image;
    }

    /**
     * A new comment counts as changed if it has any attachment. An edit counts as changed if any
     * attachment's file id is missing from the original or the counts differ; for example, if the
     * original had A and B and B was removed, no id is missing, but 1 differs from 2, so the
     * result is true.
     */
    private boolean isAttachmentsChanged() {
        if(mParentComment == null) {
            return !mAttachments.isEmpty();
        } else {
            for (CommentAttachment a : mAttachments) {
                if (!mParentComment.hasAttachment(a.getFileId()))
                    return true;
            }
            return (mAttachments.size() != mParentComment.getAttachmentCount());
        }
    }

    private void requestPickPhoto() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra("return-data", true);

        try {
            // A missing activity or no app that can handle the pick lands in the catch below,
            // which logs the error and shows a short toast instead of crashing.
            Activity activity = NavigationController.getActivity(getContext());
            activity.startActivityForResult(intent, PICK_IMAGE_ATTACHMENT);
        } catch (ActivityNotFoundException | NullPointerException e) {
            Timber.e(e);
            Toast.makeText(getContext(), R.string.complete_action_faild, Toast.LENGTH_SHORT).show();
        }
    }


    //region Public Methods

    public void init(Handler handler) {
        mHandler = handler;
    }

    /**
     * In edit mode this relies on mParentComment having been set by prepareEditPostView; text and
     * attachments are compared with the original rather than with empty.
     */
    public boolean isCommentChanged() {
        if(mIsEditMode) {
            return !mParentComment.getCommentText().equals(mCommentText.getText().toString())
                    || isAttachmentsChanged();
        } else {
            return !mCommentText.getText().toString().isEmpty()
                    || !mAttachments.isEmpty();
        }
    }

    /**
     * Only the text counts, so a comment with attachments but no text cannot be posted; this
     * matches the signal sent by the text watcher.
     */
    public boolean isPostEnabled() {
        String text = mCommentText.getText().toString();
        return !Extensions.isNullOrEmpty(text);
    }

    /**
     * The keyboard is hidden even when no thread is set and the method returns early. On success
     * the loading state is cleared, the local thread is refreshed with the server's thread through
     * init, and completion is signalled. On failure the loading state is cleared and the throwable
     * is sent to the owner.
     */
    public void postComment() {
        InputMethodManager imm = (InputMethodManager) ServiceLocator.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mCommentText.getWindowToken(), 0);
        if(mCommentsThread == null)
            return;
        // 200004 shows the loading state, 200005 hides it
        mHandler.sendEmptyMessage(200004);
        mSubscritions.add(mCommentService
                .postComment(
                        mCommentsThread.getService(),
                        mIsEditMode,
                        mCommentsThread,
                        mParentComment,
                        mCommentText.getText().toString(),
                        mAttachments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                thread -> {
                    mHandler.sendEmptyMessage(200005);
                    mCommentsThread.init(thread);
                    // posting completed
                    mHandler.sendEmptyMessage(200001);
                }, e -> {
                    Timber.e(e);
                    mHandler.sendEmptyMessage(200005);
                    // posting failed, the error travels with the message
                    Message msg = new Message();
                    msg.what = 500001;
                    msg.obj = e;
                    mHandler.sendMessage(msg);
                }));
    }

    /**
     * Attachments are copied rather than shared, so removing a preview does not alter the
     * comment's own list. Previews are rebuilt before the text is set, and setText then triggers
     * the post-enabled signal.
     */
    public void prepareEditPostView(Comment comment)
    {

        mParentComment = comment;
        mIsEditMode = true;
        mAttachments.clear();
        if (comment.getAttachments() != null)
            mAttachments.addAll(comment.getAttachments());
        updateAttachmentList();
        mCommentText.setText(comment.getCommentText());
    }

    public void preparePostView()
    {
        preparePostView(null);
    }

    /**
     * Resets text and attachments for a new comment; the given comment is kept as mParentComment
     * and passed to postComment, and it may be null.
     */
    public void preparePostView(Comment comment)
    {
        mIsEditMode = false;
        mParentComment = comment;
        mAttachments.clear();
        mAttachmentList.removeAllViews();
        mCommentText.setText("");
    }

    public void setCommentsThread(CommentsThread commentsThread) {
        mCommentsThread = commentsThread;
    }

    /**
     * Rebuilds every preview from mAttachments and loads each remote preview image with Glide; the
     * list is hidden when it is empty.
     */
    public void updateAttachmentList() {
        mAttachmentList.removeAllViews();
        mAttachmentList.setVisibility(mAttachments.size() > 0 ? VISIBLE : GONE);
        for (CommentAttachment attachment : mAttachments) {
            ImageView image = createPreview(attachment, mAttachmentList);
            addAttachmentView(image);
            Glide.with(image.getContext()).load(attachment.getAdjustedPreviewImageUrl()).into(image);
        }
    }
    /**
     * The stream is opened and uploaded on the io scheduler, and results are handled on the main
     * thread. A failure to open the Uri goes to the error handler, which only hides the progress
     * bar. A null response adds nothing, and the preview shows the local Uri rather than a server
     * image.
     */
    public void uploadImage(Uri uri) {
        mUploadProgress.setVisibility(VISIBLE);
        mSubscritions.add(Single
                .fromCallable(() -> CommentsService.uploadImage(mCommentsThread.getService(), getContext().getContentResolver().openInputStream(uri),
                new MultipartUtility.UploadListener() {
                    private int mTransferred;

                    @Override
                    public void onProgress(int current, int total) {
                        // Progress accumulates each reported chunk; for example, chunks of 512 and
                        // 512 with a total of 2048 give 1024 × 100 / 2048 = 50 percent.
                        mTransferred += current;
                        mUploadProgress.setProgress((int) ((mTransferred * 100.0f / (float) total)));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            mUploadProgress.setVisibility(GONE);
                            if (data != null) {
                                CommentAttachment attachment = new CommentAttachment(data, uri);
                                mAttachments.add(attachment);

                                mAttachmentList.setVisibility(mAttachments.size() > 0 ? VISIBLE : GONE);

                                ImageView image = createPreview(attachment, mAttachmentList);
                                addAttachmentView(image);
                                image.setImageURI(uri);
                            }
                        },
                        e -> {
                            Timber.e(e);
                            mUploadProgress.setVisibility(GONE);
                        }));
    }
    /**
     * The loading state brackets the upload on both success and failure. On success the attachment
     * is built from the returned JSON object, and its preview image is resolved from the original
     * video URL rather than from the server response.
     */
    public void uploadVideo(String videoUrl) {
        mHandler.sendEmptyMessage(200004);
        mSubscritions.add(CommentsService
                .uploadVideo(mCommentsThread.getService(), videoUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                            mHandler.sendEmptyMessage(200005);
                                    CommentAttachment attachment = new CommentAttachment(jsonElement.getAsJsonObject());
                                    mAttachments.add(attachment);

                                    mAttachmentList.setVisibility(mAttachments.size() > 0 ? VISIBLE : GONE);

                                    ImageView preview = createPreview(attachment, mAttachmentList);
                                    addAttachmentView(preview);

                                    Glide.with(preview.getContext()).load(VideoResolver.fastResolve(videoUrl).previewUrl).into(preview);
                                },
                        e -> {
                            Timber.e(e);
                            mHandler.sendEmptyMessage(200005);
                        }));
    }
    //endregion

    @Override
    protected void onDetachedFromWindow() {
        // clear cancels pending work but leaves the container usable, so the view can add new
        // subscriptions if it is attached again.
        mSubscritions.clear();
        super.onDetachedFromWindow();
    }

}

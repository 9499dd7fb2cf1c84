package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One post of an article's comment thread: its text, author, votes and attachments, and the
 * replies to it (one level deep: a reply to a reply is kept under the first post). A post written
 * offline has no post id yet but the offline id of its queued action.
 */
public class Comment implements Serializable {

    private String mPostId;
    private String mCommentKey;
    private String mCommentText;
    private String mUserName;
    private long mUserAccountNumber;
    private Date mDate;
    private int mLikeItVotes;
    private int mHateItVotes;
    /** The reader's own vote on the post: 0 none, 1 like, anything else a hate. */
    private int mCurrentVote;
    private ArrayList<CommentAttachment> mAttachments = new ArrayList<>();
    private final List<Comment> mReplies = new ArrayList<>();
    private Comment mParentComment;
    private Long mOfflineId;
    /** The colour resource the post's text is drawn in where nothing else is set. */
    private int mDefaultColor;

    /**
     * A post of the server's answer (not a reply).
     */
    public Comment(JsonObject json) {
        this(json, null);
    }

    public Comment(JsonObject json, Comment parent) {
        mParentComment = parent;
        mPostId = JsonHelper.getFromKeys(json, null, "PostId", "postId", "Id");
        mCommentKey = JsonHelper.getFromKeys(json, mPostId, "CommentKey", "commentKey");
        mCommentText = JsonHelper.getFromKeys(json, "", "Text", "text", "Body");
        mUserName = JsonHelper.getFromKeys(json, "", "UserName", "userName", "Author");
        mUserAccountNumber = JsonHelper.getFromKeys(json, 0L, 0L, "UserAccountNumber", "userAccountNumber");
        long time = JsonHelper.getFromKeys(json, 0L, 0L, "Date", "date");
        mDate = time != 0L ? new Date(time) : null;
        mLikeItVotes = JsonHelper.getFromKeys(json, 0, 0, "LikeItVotes", "likeItVotes");
        mHateItVotes = JsonHelper.getFromKeys(json, 0, 0, "HateItVotes", "hateItVotes");
        mCurrentVote = JsonHelper.getFromKeys(json, 0, 0, "CurrentVote", "currentVote", "Vote");
        JsonArray attachments = JsonHelper.getAsJsonArrayFromKeys(json, "Attachments", "attachments");
        if (attachments != null) {
            for (JsonElement attachment : attachments) {
                mAttachments.add(CommentAttachment.fromJson(attachment.getAsJsonObject()));
            }
        }
        JsonArray replies = JsonHelper.getAsJsonArrayFromKeys(json, "Replies", "replies");
        if (replies != null) {
            for (JsonElement reply : replies) {
                Comment comment = new Comment(reply.getAsJsonObject(), this);
                mReplies.add(comment);
                for (Comment nested : comment.mReplies) {
                    nested.setParentComment(this);
                    mReplies.add(nested);
                }
                comment.mReplies.clear();
            }
        }
    }

    /**
     * A post made here and not loaded from the server (sent, or queued while offline).
     */
    public Comment(Comment parent, String text, List<CommentAttachment> attachments, String userName, long userAccountNumber, String userPhotoUrl) {
        mParentComment = parent;
        mCommentText = text;
        mUserName = userName;
        mUserAccountNumber = userAccountNumber;
        mDate = new Date();
        if (attachments != null) {
            mAttachments.addAll(attachments);
        }
    }

    public String getPostId() { return mPostId; }

    public String getCommentKey() { return mCommentKey; }

    public String getCommentText() { return mCommentText; }

    public String getUserName() { return mUserName; }

    public long getUserAccountNumber() { return mUserAccountNumber; }

    /**
     * The writer's account number as text, as a reader's id is compared with it.
     */
    public String getAuthor() { return String.valueOf(mUserAccountNumber); }

    public Date getDate() { return mDate; }

    public int getLikeItVotes() { return mLikeItVotes; }

    public int getHateItVotes() { return mHateItVotes; }

    public int getCurrentVote() { return mCurrentVote; }

    public ArrayList<CommentAttachment> getAttachments() { return mAttachments; }

    public int getAttachmentCount() { return mAttachments.size(); }

    public List<Comment> getReplies() { return mReplies; }

    public Comment getParentComment() { return mParentComment; }

    public void setParentComment(Comment parent) { mParentComment = parent; }

    public Long getOfflineId() { return mOfflineId; }

    public void setOfflineId(Long offlineId) { mOfflineId = offlineId; }

    public int getDefaultColor() { return mDefaultColor; }

    public void setDefaultColor(int color) { mDefaultColor = color; }

    /** A post not known to the server yet. */
    public boolean isLocal() { return mPostId == null; }

    public boolean hasAttachment(String fileId) {
        for (CommentAttachment attachment : mAttachments) {
            if (fileId == null ? attachment.getFileId() == null : fileId.equals(attachment.getFileId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result of a vote: likes, hates and the reader's vote, in that order.
     */
    public void updateVotes(int[] votes) {
        mLikeItVotes = votes[0];
        mHateItVotes = votes[1];
        mCurrentVote = votes[2];
    }

    public void edit(String text, List<CommentAttachment> attachments) {
        mCommentText = text;
        mAttachments = attachments == null ? new ArrayList<>() : new ArrayList<>(attachments);
    }
}

/*
 * Backs the list of a comment thread. getItemCount and getItemViewType turn the thread's total
 * count into a header row plus either one row per post or a single empty row, and
 * onCreateViewHolder inflates the matching layout. Binding hands each row the shared thread,
 * handler and current service. Rows never change the thread themselves: they only post messages to
 * the handler, using what codes from BaseCommentsThreadView and carrying either the Comment or a
 * CommentInfo. Because the service decides which posts count as the reader's own,
 * setCurrentService rebinds every row.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread;

/**
 * The rows of a comment thread: the article's votes first (position 0), then the posts in the
 * thread's order (position n is the thread's post n - 1). A row tells the thread view what the
 * reader asked for through the handler, with the codes of BaseCommentsThreadView. View types: 0 a
 * post, 1 the votes header, 2 the "show all" row, 3 the row of an empty thread.
 */
public class CommentThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are the view types that onCreateViewHolder switches on; any value other than 1,
     * 2 or 3 inflates a post row.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_SHOW_MORE = 2;
    public static final int TYPE_EMPTY = 3;

    /**
     * The thread is read live rather than copied: getItemCount, getItemViewType and
     * onBindViewHolder all ask it each time.
     */
    private final CommentsThread mThread;
    /**
     * Receives every message any row sends; destroy empties its queue.
     */
    private final Handler mHandler;
    /**
     * Not final because setCurrentService swaps it; when it is null, no post counts as the
     * reader's own.
     */
    private Service mService;
    /**
     * Handed to each post row at creation as its links-clickable flag.
     */
    private final boolean mExternalLinksEnabled;

    public CommentThreadAdapter(CommentsThread thread, Handler handler, Service service, boolean externalLinksEnabled) {
        mThread = thread;
        mHandler = handler;
        mService = service;
        mExternalLinksEnabled = externalLinksEnabled;
    }

    /**
     * What a vote or a deletion is about: the post, the vote asked for (1 like, 2 dislike) and the
     * post's adapter position.
     */
    /**
     * The account the posts are shown for changed (a sign-in); the rows are bound again for it.
     */
    public void setCurrentService(Service service) {
        mService = service;
        // Every row is bound again because the own-post test in CommentViewHolder.bind depends on
        // the service's account number.
        notifyDataSetChanged();
    }

    /**
     * The thread's screen is gone: no row is bound any more.
     */
    public void destroy() {
        // Passing null removes every pending callback and message on this handler, including
        // clicks a row already queued that the thread view has not handled yet.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sent as the message object for post votes and deletes, and for deletes vote is 0. Its
     * position is the adapter position fixed when the row was bound, which is the thread index
     * plus one.
     */
    public static class CommentInfo {
        public final Comment comment;
        public final int vote;
        public final int position;

        public CommentInfo(Comment comment, int vote, int position) {
            this.comment = comment;
            this.vote = vote;
            this.position = position;
        }
    }

    /**
     * Used on its own for the show-more and empty rows, where this empty bind leaves the inflated
     * layout as it is.
     */
    public static class BaseCommentViewHolder extends RecyclerView.ViewHolder {
        public BaseCommentViewHolder(View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Shows the post at thread index [index]; rows without a post show nothing of it.
         */
        public void bind(int index, Comment comment, Handler handler, Service service) {
        }
    }

    public static class HeaderViewHolder extends BaseCommentViewHolder {
        private final TextView mLike;
        private final TextView mHate;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mLike = itemView.findViewById(R.id.article_like);
            mHate = itemView.findViewById(R.id.article_hate);
        }

        /**
         * The counts are read from the thread at each bind, so new vote numbers show only after
         * the header is bound again.
         */
        void bind(CommentsThread thread, Handler handler) {
            mLike.setText(itemView.getResources().getString(R.string.comment_votes_like, thread.getArticleLikeItVotes()));
            mHate.setText(itemView.getResources().getString(R.string.comment_votes_hate, thread.getArticleHateItVotes()));
            // 1 is a like and 2 a dislike, the same codes the post rows put in CommentInfo.vote.
            mLike.setOnClickListener(v -> sendArticleVote(handler, 1));
            mHate.setOnClickListener(v -> sendArticleVote(handler, 2));
        }

        private static void sendArticleVote(Handler handler, int vote) {
            // The vote travels in arg1 with no object; obtain ties the message to the handler, so
            // sendToTarget queues it there.
            Message msg = Message.obtain(handler, BaseCommentsThreadView.MSG_ARTICLE_VOTED);
            msg.arg1 = vote;
            msg.sendToTarget();
        }
    }

    public static class CommentViewHolder extends BaseCommentViewHolder {
        private final TextView mAuthor;
        private final TextView mDate;
        private final TextView mBody;
        private final TextView mLike;
        private final TextView mHate;
        private final View mReply;
        private final View mMore;
        private final boolean mLinksClickable;
        /**
         * The layout's own body colors, kept so that a reused row bound to a post without a
         * default color gets them back.
         */
        private final ColorStateList mBodyColors;

        CommentViewHolder(View itemView, boolean linksClickable) {
            super(itemView);
            mAuthor = itemView.findViewById(R.id.comment_author);
            mDate = itemView.findViewById(R.id.comment_date);
            mBody = itemView.findViewById(R.id.comment_body);
            mLike = itemView.findViewById(R.id.comment_like);
            mHate = itemView.findViewById(R.id.comment_hate);
            mReply = itemView.findViewById(R.id.comment_reply);
            mMore = itemView.findViewById(R.id.comment_more);
            mLinksClickable = linksClickable;
            mBodyColors = mBody.getTextColors();
        }

        @Override
        public void bind(int index, Comment comment, Handler handler, Service service) {
            // Adapter positions are one ahead of thread indexes (the header comes first).
            final int position = index + 1;
            mAuthor.setText(comment.getUserName());
            // A post without a date gets an empty date, so a reused row never keeps the previous
            // post's date.
            mDate.setText(comment.getDate() == null ? "" : DateUtils.getRelativeTimeSpanString(comment.getDate().getTime()));
            mBody.setText(comment.getCommentText());
            mBody.setLinksClickable(mLinksClickable);
            // getDefaultColor is passed to Resources.getColor as a color resource id, and 0 means
            // the post has none.
            if (comment.getDefaultColor() != 0) {
                mBody.setTextColor(itemView.getResources().getColor(comment.getDefaultColor()));
            } else {
                mBody.setTextColor(mBodyColors);
            }
            // Replies are indented under the post they answer.
            itemView.setPaddingRelative(comment.getParentComment() == null ? 0 : itemView.getResources().getDimensionPixelSize(R.dimen.comments_margin_horizontal),
                    itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
            mLike.setText(itemView.getResources().getString(R.string.comment_votes_like, comment.getLikeItVotes()));
            mHate.setText(itemView.getResources().getString(R.string.comment_votes_hate, comment.getHateItVotes()));
            // The lambdas capture this bind's comment and position and are replaced at each bind,
            // so a reused row sends what it shows now; for thread index 4 they send position 5.
            mLike.setOnClickListener(v -> send(handler, BaseCommentsThreadView.MSG_POST_VOTED, new CommentInfo(comment, 1, position)));
            mHate.setOnClickListener(v -> send(handler, BaseCommentsThreadView.MSG_POST_VOTED, new CommentInfo(comment, 2, position)));
            mReply.setOnClickListener(v -> send(handler, BaseCommentsThreadView.MSG_POST_REPLY, comment));
            // A post is the reader's own only with a non-null service whose account number is
            // non-zero and equal to the post's. With a null service or account 0, edit and delete
            // never appear.
            final boolean own = service != null && service.getAccountNumber() != 0 && service.getAccountNumber() == comment.getUserAccountNumber();
            // The menu is built at tap time from own and isLocal(), both fixed by the last bind.
            mMore.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                Menu items = menu.getMenu();
                if (own) {
                    // Item ids are the message codes, so the click listener below sends the id
                    // straight as the message's what.
                    items.add(0, BaseCommentsThreadView.MSG_POST_EDIT, 0, R.string.comment_edit);
                    items.add(0, BaseCommentsThreadView.MSG_POST_DELETE, 0, R.string.comment_delete);
                }
                items.add(0, BaseCommentsThreadView.MSG_COPY, 0, R.string.comment_copy);
                // Local posts get neither share nor report, and report also needs a post that is
                // not the reader's own. For example, someone else's server post shows copy, share
                // and report.
                if (!comment.isLocal()) {
                    items.add(0, BaseCommentsThreadView.MSG_COPY_URL_LINK, 0, R.string.comment_share);
                    if (!own) {
                        items.add(0, BaseCommentsThreadView.MSG_REPORT, 0, R.string.comment_report);
                    }
                }
                menu.setOnMenuItemClickListener(item -> {
                    int what = item.getItemId();
                    // Only delete wraps the post in a CommentInfo, with vote 0 and the row's
                    // position; edit, copy, share and report send the bare Comment.
                    send(handler, what, what == BaseCommentsThreadView.MSG_POST_DELETE ? new CommentInfo(comment, 0, position) : comment);
                    return true;
                });
                menu.show();
            });
        }

        private static void send(Handler handler, int what, Object obj) {
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.article_comments_header, parent, false));
            case TYPE_SHOW_MORE:
                return new BaseCommentViewHolder(inflater.inflate(R.layout.article_comments_show_more, parent, false));
            case TYPE_EMPTY:
                return new BaseCommentViewHolder(inflater.inflate(R.layout.article_comments_empty, parent, false));
            default:
                // Type 0 and any unknown type give a post row, and its links flag is fixed for the
                // life of the holder.
                return new CommentViewHolder(inflater.inflate(R.layout.article_comment_item, parent, false), mExternalLinksEnabled);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // HeaderViewHolder is checked first because it is also a BaseCommentViewHolder and would
        // otherwise be bound as a post.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(mThread, mHandler);
        } else if (holder instanceof BaseCommentViewHolder) {
            // Position 1 is thread index 0. When get returns null the row is not bound, so a
            // reused row keeps what it showed before.
            Comment comment = mThread.get(position - 1);
            if (comment != null) {
                ((BaseCommentViewHolder) holder).bind(position - 1, comment, mHandler, mService);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Every row below the header is a post row unless the thread has no posts, in which case
        // the single row is the empty one. For example, 3 posts give types 1, 0, 0, 0.
        return mThread.getTotalCommentCount() == 0 ? TYPE_EMPTY : TYPE_COMMENT;
    }

    /**
     * For example, 0 posts give 2 rows and 3 posts give 4.
     */
    @Override
    public int getItemCount() {
        // An empty thread still shows one row saying so under the header.
        return 1 + Math.max(1, mThread.getTotalCommentCount());
    }
}

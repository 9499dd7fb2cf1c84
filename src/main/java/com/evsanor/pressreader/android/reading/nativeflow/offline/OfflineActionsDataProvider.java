/*
 * Replays user actions that were queued in the local database while the device was offline, once
 * the network comes back. Each connectivity change is handled on a background thread. On each
 * handling it loads the queued rows type by type, sends each one to the matching server service
 * and then deletes that type's rows. Comment posts and collection creations come first, because
 * replies and add-to-collection actions need the server ids they return. The volatile flag keeps
 * handlings from overlapping, and the shared disposable container holds every subscription until
 * shutdown. Static helpers turn cursor rows into action objects and pass inserts and updates to
 * the database adapter.
 */
package com.evsanor.pressreader.android.reading.nativeflow.offline;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.net.CollectionsService;
import com.evsanor.pressreader.android.core.net.CommentsService;
import com.evsanor.pressreader.android.core.net.SocialService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.events.OfflineCommentsPostedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.AddArticleToCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.CommentReportAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.CreateCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.DeleteCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.DeleteCommentAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.EditCollectionAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.OfflineAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.PostCommentAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.VoteArticleAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.VoteCommentPostAction;
import com.evsanor.pressreader.android.reading.nativeflow.offline.trx.OfflineActionDbAdapter;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class OfflineActionsDataProvider {

    /**
     * Set true when a replay starts and false after its last step; volatile so that later network
     * emissions, possibly on another computation thread, see the current value.
     */
    private volatile boolean mIsUpdating;
    /**
     * Collects every subscription opened by the network listener and by each replayed request, so
     * shutdown can dispose them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Same as the static overload but always uses the current primary service.
     */
    private List<OfflineAction> loadActions(int actionType) {
        Service service = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
        return loadActions(service, actionType);
    }

    /**
     * Builds one action object per stored row of the given type for this service, in cursor order;
     * a null cursor yields an empty list, and the cursor is closed once read.
     */
    public static List<OfflineAction> loadActions(Service service, int actionType) {
        Cursor cursor = OfflineActionDbAdapter.load(service, actionType);
        List<OfflineAction> actionList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                actionList.add(newOfflineActionFromCursor(actionType, cursor));
            }

            cursor.close();
        }

        return actionList;
    }

    @Inject
    public OfflineActionsDataProvider() {
        // Each connectivity emission is moved to the computation scheduler and held for five
        // seconds before the replay below is considered.
        mDisposable.add(NetworkConnectionManager.get()
                .observeOn(Schedulers.computation())
                .delay(5, TimeUnit.SECONDS)
                .subscribe(isConnectedToNetwork -> {
                    Service service = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
                    // Replay runs only when connected, a primary service exists and no earlier
                    // replay is still marked as running.
                    if (isConnectedToNetwork && service != null && !mIsUpdating) {
                        mIsUpdating = true;
                        // Type 0 rows come back as VoteArticleAction because
                        // newOfflineActionFromCursor falls back to that class for any type it does
                        // not list, which is why the cast below holds.
                        List<OfflineAction> offlineActionList = loadActions(0);
                        for (OfflineAction action : offlineActionList) {
                            VoteArticleAction voteArticleAction = (VoteArticleAction) action;
                            mDisposable.add(SocialService.articleVote(action.getService(), action.onItem(), voteArticleAction.getVote())
                                    .subscribe(ids -> {
                                    }, Timber::e));
                        }
                        // The int literal selects the delete-by-type overload, so every type 0 row
                        // for this service is removed; this happens right after the requests are
                        // subscribed, not after they succeed.
                        OfflineActionDbAdapter.delete(service, 0);

                        offlineActionList = loadActions(4);

                        if (offlineActionList.size() > 0) {
                            List<Single<CommentsThread>> singles = new ArrayList<>();
                            List<PostCommentAction> postedActions = new ArrayList<>();
                            List<PostCommentAction> actionsDependedOnOfflinePosts = new ArrayList<>();
                            for (OfflineAction offlineAction : offlineActionList) {
                                PostCommentAction postAction = (PostCommentAction) offlineAction;
                                // Posts that do not hang under an offline-queued comment are sent
                                // now; replies to a comment that was itself queued offline wait
                                // until that parent's server id is known.
                                if (!postAction.dependsOnOfflineComment()) {
                                    Single<CommentsThread> thread = CommentsService.postComment(service,
                                            postAction.getMethod(),
                                            postAction.getIssueId(),
                                            postAction.getParentCommentId(),
                                            postAction.getArticleId(),
                                            postAction.getSubject(),
                                            postAction.getText(),
                                            postAction.getAttachments());

                                    // singles and postedActions grow together, so result i of the
                                    // zip below belongs to postedActions.get(i).
                                    singles.add(thread);
                                    postedActions.add(postAction);
                                } else {
                                    actionsDependedOnOfflinePosts.add(postAction);
                                }
                            }

                            // zip waits for every immediate post to return, then maps each local
                            // action id to the server post id found in its returned thread.
                            mDisposable.add(Single.zip(singles, (arrayOfObjects) -> {
                                Map<Long, String> commentIdsMap = new HashMap<>();

                                // Each posted action is searched in the thread returned by its own
                                // post. Each posted action is matched by identical comment text.
                                // Actions with no match get no entry.
                                for (int i = 0; i < arrayOfObjects.length; i++) {
                                    CommentsThread thread = (CommentsThread) arrayOfObjects[i];
                                    PostCommentAction postedAction = postedActions.get(i);
                                    Comment comment = thread.findCommentByText(postedAction.getText());
                                    if (comment != null) {
                                        commentIdsMap.put(postedAction.getId(), comment.getPostId());
                                    }
                                }

                                // With no waiting replies the event fires here; otherwise it fires
                                // once per reply that is posted below.
                                if (actionsDependedOnOfflinePosts.size() == 0) {
                                    RxBus.getDefault().postEvent(new OfflineCommentsPostedEvent());
                                }

                                return commentIdsMap;
                            }).subscribe(commentIdsMap -> {
                                // A reply's offline parent id is the local action id of the queued
                                // parent post, so it keys into the map; replies whose parent got
                                // no match are not sent. Example: a parent action with id 7 maps
                                // to server post "p9", so its reply is posted under "p9".
                                for (PostCommentAction reply : actionsDependedOnOfflinePosts) {
                                    if (commentIdsMap.containsKey(reply.getOfflineParentCommentId())) {
                                        mDisposable.add(CommentsService.postComment(service,
                                                reply.getMethod(),
                                                reply.getIssueId(),
                                                commentIdsMap.get(reply.getOfflineParentCommentId()),
                                                reply.getArticleId(),
                                                reply.getSubject(),
                                                reply.getText(),
                                                reply.getAttachments())
                                                .subscribe(t -> {
                                                    RxBus.getDefault().postEvent(new OfflineCommentsPostedEvent());
                                                }, Timber::e));

                                    }
                                }
                            }, Timber::e));
                            // The comment rows are removed without waiting for the zip or the
                            // replies to finish.
                            OfflineActionDbAdapter.delete(service, 4);
                        }

                        //new collections

                        List<OfflineAction> createCollectionActions = loadActions(8);
                        // Keys are local create-action ids as strings; values are the "id" field
                        // of the server response. Example: create action 12 returning id "c55"
                        // gives "12" → "c55".
                        Map<String, String> collectionIdMapping = new HashMap<>();
                        List<Single<JsonElement>> singles = new ArrayList<>();
                        for (OfflineAction action : createCollectionActions) {
                            CreateCollectionAction createAction = (CreateCollectionAction) action;

                            Single<JsonElement> json = CollectionsService.createCollection(
                                    service,
                                    createAction.getTitle(),
                                    createAction.isPublic());

                            try {
                                // blockingGet waits on this thread so the mapping is complete
                                // before the add-to-collection step reads it; a failed create is
                                // logged and leaves no entry.
                                JsonElement element = json.blockingGet();
                                JsonObject jsonObject = element.getAsJsonObject();

                                collectionIdMapping.put(String.valueOf(createAction.getId()), JsonHelper.getAsString(jsonObject, "id"));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        OfflineActionDbAdapter.delete(service, 8);

                        // Edits are sent with their stored item id as is; the creation mapping is
                        // not applied here.
                        List<OfflineAction> editCollectionActions = loadActions(7);
                        for (OfflineAction action : editCollectionActions) {
                            EditCollectionAction editAction = (EditCollectionAction) action;

                            Single<JsonElement> json = CollectionsService.editCollection(
                                    service,
                                    editAction.onItem(),
                                    editAction.getTitle(),
                                    editAction.isPublic());

                            mDisposable.add(json.subscribe(jsonElement -> {
                            }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 7);


                        List<OfflineAction> addToCollectionActions = loadActions(5);
                        for (OfflineAction action : addToCollectionActions) {
                            AddArticleToCollectionAction addAction = (AddArticleToCollectionAction) action;
                            // Starts from the collection ids already known online, then adds the
                            // server ids of collections created offline. Example: online {"a"}
                            // plus offline "12" mapped to "c55" sends {"a", "c55"}; an unmapped
                            // offline id is dropped.
                            Set<String> collections = new HashSet<>(addAction.getCollections());

                            for (String id : addAction.getOfflineCollections()) {
                                if (collectionIdMapping.containsKey(id)) {
                                    collections.add(collectionIdMapping.get(id));
                                }
                            }

                            mDisposable.add(CollectionsService.addToCollections(
                                    service,
                                    addAction.onItem(),
                                    collections)
                                    .subscribe(() -> {
                                    }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 5);


                        // Type 6 rows are built as DeleteCollectionAction and each target
                        // collection is deleted on the server.
                        List<OfflineAction> deleteFromCollectionActions = loadActions(6);
                        for (OfflineAction action : deleteFromCollectionActions) {
                            DeleteCollectionAction deleteAction = (DeleteCollectionAction) action;
                            mDisposable.add(CollectionsService.deleteCollection(
                                    service,
                                    deleteAction.onItem())
                                    .subscribe(jsonElement -> {
                            }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 6);

                        //end

                        offlineActionList = loadActions(1);
                        // Type 1 rows are comment votes, sent with their issue id, target post and
                        // vote.
                        for (OfflineAction action : offlineActionList) {
                            VoteCommentPostAction voteCommentAction = (VoteCommentPostAction) action;
                            mDisposable.add(CommentsService.voteForPost(service,
                                    voteCommentAction.getIssueId(),
                                    voteCommentAction.onItem(),
                                    voteCommentAction.getVote())
                                    .subscribe(jsonElement -> {
                                    }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 1);

                        offlineActionList = loadActions(2);
                        for (OfflineAction action : offlineActionList) {
                            // Type 2 rows are comment reports, sent with the article id, target
                            // post and report.
                            CommentReportAction reportAction = (CommentReportAction) action;
                            mDisposable.add(CommentsService.report(service,
                                    reportAction.getArticleId(),
                                    reportAction.onItem(),
                                    reportAction.getReport())
                                    .subscribe(() -> {
                                    }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 2);


                        offlineActionList = loadActions(3);
                        for (OfflineAction action : offlineActionList) {
                            // Type 3 rows are comment deletions, sent with the issue id, article
                            // id and target post.
                            DeleteCommentAction deleteCommentAction = (DeleteCommentAction) action;
                            mDisposable.add(CommentsService.deletePost(service,
                                    deleteCommentAction.getIssueId(),
                                    deleteCommentAction.getArticleId(),
                                    deleteCommentAction.onItem())
                                    .subscribe(jsonElement -> {
                                    }, Timber::e));
                        }
                        OfflineActionDbAdapter.delete(service, 3);

                        // Cleared only after every type has been handled, so a network change
                        // during the replay does not start a second one.
                        mIsUpdating = false;
                    }
                }));
    }

    /**
     * Returns the new row id from the adapter, or -1 when no database is available or the insert
     * fails.
     */
    public static long insertAndTrack(Service service, OfflineAction offlineAction) {
        long actionId = OfflineActionDbAdapter.insert(service, offlineAction);
        return actionId;
    }

    @Nullable
    public static OfflineAction loadOfflineAction(OfflineAction offlineAction, Service service) {
        final Cursor cursor = OfflineActionDbAdapter.load(service, offlineAction);

        OfflineAction result = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = newOfflineActionFromCursor(offlineAction.getType(), cursor);
            }
            cursor.close();
        }

        return result;
    }

    public static OfflineAction newOfflineActionFromCursor(int actionType, Cursor cursor) {
        // Maps the stored type number to its action class; type 0 and any number not listed here
        // produce VoteArticleAction.
        return (actionType == 1)
                ? new VoteCommentPostAction(cursor)
                : (actionType == 2)
                ? new CommentReportAction(cursor)
                : (actionType == 3)
                ? new DeleteCommentAction(cursor)
                : (actionType == 4)
                ? new PostCommentAction(cursor)
                : (actionType == 5)
                ? new AddArticleToCollectionAction(cursor)
                : (actionType == 6)
                ? new DeleteCollectionAction(cursor)
                : (actionType == 8)
                ? new CreateCollectionAction(cursor)
                : (actionType == 7)
                ? new EditCollectionAction(cursor)
                : new VoteArticleAction(cursor);
    }

    /**
     * Rewrites service, type, target item and data of the row with this id; returns the count of
     * rows changed, or -1 on failure.
     */
    public static long updateAndTrack(Service service, OfflineAction offlineAction, long actionId) {
        return OfflineActionDbAdapter.update(service, offlineAction, actionId);
    }

    public static long updateDataAndTrack(Service service, OfflineAction offlineAction, long actionId) {
        // Changes only the data column of the row with this id; returns the count of rows changed,
        // or -1 on failure.
        return OfflineActionDbAdapter.updateData(offlineAction, actionId);
    }

    public void shutdown() {
        // CompositeDisposable.clear disposes every held subscription, including the network
        // listener, and leaves the container open for reuse.
        mDisposable.clear();
    }
}

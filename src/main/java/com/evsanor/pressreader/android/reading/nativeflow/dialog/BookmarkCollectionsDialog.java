/*
 * Shows a dialog where the user assigns an article or a set of issue pages to bookmark
 * collections, and can create, edit or delete those collections. The public constructor chosen
 * picks the presenter, which does all loading and saving. Each presenter call returns an Rx stream
 * whose result is handled on the main thread, and its disposable is kept in mSubscription until
 * the dialog is dismissed. onCreate inflates one layout, finds the views in initView, then loads
 * the collections into an adapter. The dialog switches between a list panel and a create/edit
 * panel inside that layout, and listens on RxBus for collection and page events raised elsewhere.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.events.CollectionsEvent;
import com.evsanor.pressreader.android.reading.nativeflow.events.PagesChangedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.BookmarkCollectionsAdapter;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.ArticleCollectionsPresenter;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.CollectionsPresenter;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.PageSetCollectionsPresenter;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

/**
 * Its protected methods (initView, changeView, loadCollections, reloadCollections,
 * onCollectionsUpdated, closeDialog, adjustSize) are hooks a subclass can override to reuse the
 * layout and event wiring.
 */
public class BookmarkCollectionsDialog extends BaseSmartFlowDialog {

    /**
     * Upper bound for the dialog width applied in adjustSize, taken from
     * GlobalConfiguration.getDimensionSize.
     */
    protected static final int MAX_WIDTH = GlobalConfiguration.getDimensionSize(450);
    protected static final int MAX_HEIGHT = GlobalConfiguration.getDimensionSize(700);
    protected CollectionsPresenter mPresenter;

    protected TextView mTitle;
    protected RecyclerView mBookmarks;
    protected LinearLayout mBookmarksContainer;
    protected Service mService;
    protected BookmarkCollectionsAdapter mBookmarkCollectionsAdapter;
    /**
     * Holds every Rx subscription the dialog starts; the dismiss listener clears it so late
     * results no longer reach the views.
     */
    protected CompositeDisposable mSubscription = new CompositeDisposable();
    protected TextView mDoneButton;
    protected View mBookmarkDeletionView;
    /**
     * Collections the item already belonged to when the dialog opened, as passed to the
     * constructor; may be null.
     */
    private Set<String> mBookmarkCollections;
    private View mBackButton;
    private TextView mDeleteCollectionButton;
    /**
     * Progress dialog currently shown, or null; it is reset to null on cancel and in
     * dismissProgressDialog so that a fresh one can be created.
     */
    protected volatile Dialog mProgressDialog;
    private View mLabelList;
    private View mCreateLabel;
    /**
     * Collection open in the edit panel; null in the list panel and while creating, because every
     * changeView call resets it.
     */
    private Collection mSelectedCollection;
    private TextInputLayout mCollectionName;
    private CheckBox mIsPublicCollection;
    /**
     * True when the item was in at least one collection at construction; it makes syncSaveButton
     * compare against that selection and makes the bookmark deletion view appear.
     */
    private boolean mIsBookmarkCreated;
    private TextView mSaveCollectionButton;

    /**
     * Shared setup for both public constructors: it wraps the context in the alert dialog theme,
     * records the existing collections and registers the dismiss cleanup. mPresenter is left unset
     * here and each caller assigns it.
     */
    private BookmarkCollectionsDialog(final Context context, Service service, Set<String> articleCollections) {
        super(new ContextThemeWrapper(context, R.style.Theme_Pressreader_Info_Dialog_Alert));
        mService = service;
        mBookmarkCollections = articleCollections;
        mIsBookmarkCreated = articleCollections != null && articleCollections.size() > 0;

        setOnDismissListener();
    }

    public BookmarkCollectionsDialog(final Context context,
                                     Service service,
                                     JsonElement site,
                                     Set<String> articleCollections,
                                     Article article) {

        this(context, service, articleCollections);

        mPresenter = new ArticleCollectionsPresenter(service, article, site, articleCollections);
    }

    public BookmarkCollectionsDialog(final Context context,
                                     Service service,
                                     JsonElement site,
                                     Set<String> pageSetCollections,
                                     Issue issue,
                                     Set<Integer> pageNumbers,
                                     PageSet pageSet) {

        this(context, service, pageSetCollections);

        // pageNumbers is copied into a new HashSet before it reaches the presenter; a null set
        // makes that copy throw NullPointerException.
        mPresenter = new PageSetCollectionsPresenter(service, issue, new HashSet<Integer>(pageNumbers), pageSet, site, pageSetCollections);
    }

    private void createBookmark() {
        Set<Collection> selectedCollections = getSelectedCollections();

        createBookmark(selectedCollections);
    }

    /**
     * Removes the bookmark by saving it with an empty collection set, through the same path as a
     * normal save.
     */
    private void deleteBookmark() {
        createBookmark(new HashSet<Collection>());
    }

    @NonNull
    private Set<Collection> getSelectedCollections() {
        // Before loadCollections has delivered an adapter this returns an empty set, so callers
        // can count the selection at any time.
        return mBookmarkCollectionsAdapter != null ? mBookmarkCollectionsAdapter.getSelectedCollections() : new HashSet<Collection>();
    }

    /**
     * Saving runs on the io scheduler and completion is handled on the main thread. Success closes
     * both the progress dialog and this dialog; failure keeps this dialog open and shows an error
     * alert.
     */
    private void createBookmark(Set<Collection> collections) {
        mSubscription.add(mPresenter.saveToCollections(collections)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                            dismissProgressDialog();
                            dismiss();
                        },
                        error -> {
                            dismissProgressDialog();
                            errorLoadCollections(error);
                        }));
    }

    private boolean isCreateCollectionView() {
        // The create/edit panel's visibility is the only record of which panel is showing.
        return mCreateLabel.getVisibility() == View.VISIBLE;
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The field is cleared even when the dialog was no longer showing, so the next
            // initProgressDialog creates a new one.
            mProgressDialog = null;
        }
    }

    protected void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) ServiceLocator.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of mBookmarks, so initView must have run first.
        inputManager.hideSoftInputFromWindow(mBookmarks.getWindowToken(), 0);
    }

    protected void openLabelListView() {
        hideKeyboard();
        changeView(View.VISIBLE, View.GONE, View.VISIBLE, R.string.bookmark);
    }

    private void openEditLabelView(Collection collection) {
        // openCreateLabelView runs first because its changeView call clears mSelectedCollection,
        // which is only set at the end of this method.
        openCreateLabelView();

        // The delete button appears only for collections whose type is 2.
        mDeleteCollectionButton.setVisibility(collection.getType() == 2 ? View.VISIBLE : View.GONE);
        mCollectionName.getEditText().setText(collection.getName());
        //If it was error
        mCollectionName.setError(null);
        mIsPublicCollection.setChecked(collection.isPublic());
        mSelectedCollection = collection;
    }

    private void openCreateLabelView() {
        changeView(View.GONE, View.VISIBLE, View.GONE, R.string.collection_options);

        // The name field is emptied and any earlier validation error is dropped, so a new
        // collection starts blank.
        mCollectionName.getEditText().setText(null);
        //If it was error
        mCollectionName.setError(null);

        mDeleteCollectionButton.setVisibility(View.GONE);
    }

    protected void changeView(int listVisibility, int editVisibility, int buttonVisibility, int title) {
        // Every panel switch forgets the edited collection, so a later save passes null unless
        // openEditLabelView sets it again.
        mSelectedCollection = null;
        mLabelList.setVisibility(listVisibility);
        mCreateLabel.setVisibility(editVisibility);
        mDoneButton.setVisibility(buttonVisibility);
        mTitle.setText(title);
    }

    protected void reloadCollections() {
        // Refreshes the existing adapter in place, so it relies on loadCollections having already
        // set mBookmarkCollectionsAdapter.
        mSubscription.add(mPresenter.loadCollections()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collections -> {
                    mBookmarkCollectionsAdapter.reloadCollections(collections);
                    onCollectionsUpdated();
                }, this::errorLoadCollections));
    }

    private void deleteCollection(Collection collection, @Nullable Runnable runnable) {
        deleteCollection(collection, runnable, false);
    }

    protected void errorLoadCollections(Throwable throwable) {
        // Shows a connection-error alert with the throwable's message; most streams in this dialog
        // use it as their failure handler.
        ServiceLocator.getInstance().getUserNotification().createAlertDialog(getContext(), ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_connection), throwable.getMessage()).show();
    }

    protected void onCollectionsUpdated() {
        findViewById(R.id.progressMessage).setVisibility(View.GONE);
        mBookmarksContainer.setVisibility(View.VISIBLE);

        // The deletion view is shown only when the item was already bookmarked when the dialog
        // opened.
        if (mIsBookmarkCreated) {
            mBookmarkDeletionView.setVisibility(View.VISIBLE);
        }

        syncSaveButton();
    }

    protected void syncSaveButton() {
        // For a new bookmark: with nothing ticked the button reads save, is disabled and grey;
        // ticking one collection enables it and turns it green.
        boolean isNotEmptySelection = getSelectedCollections().size() > 0;
        if (!mIsBookmarkCreated) {
            mDoneButton.setText(R.string.collection_save);
            mDoneButton.setEnabled(isNotEmptySelection);
            mDoneButton.setTextColor(getContext().getResources().getColor(isNotEmptySelection ? R.color.pressreader_main_green : R.color.grey_1));
        } else {
            // For an existing bookmark: an unchanged selection is grey and disabled. Unticking
            // everything switches the label to delete in red, and the button is enabled only if
            // the presenter's secondarySaveCondition also holds.
            boolean isTheSameSelection = mPresenter.isTheSameSelection(getSelectedCollections());
            mDoneButton.setText(isNotEmptySelection ? R.string.collection_save : R.string.btn_delete);
            mDoneButton.setEnabled(!isTheSameSelection && mPresenter.secondarySaveCondition());
            mDoneButton.setTextColor(getContext().getResources().getColor((isTheSameSelection || !mPresenter.secondarySaveCondition()) ? R.color.grey_1 : (isNotEmptySelection ? R.color.pressreader_main_green : R.color.red)));
        }
    }

    protected void loadCollections() {
        // The first load builds the adapter itself; once it arrives the list is shown and the done
        // button state is computed.
        mSubscription.add(mPresenter.loadCollectionsAndCreateAdapter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionsAdapter -> {
                    mBookmarkCollectionsAdapter = collectionsAdapter;
                    mBookmarks.setAdapter(mBookmarkCollectionsAdapter);
                    onCollectionsUpdated();
                }, this::errorLoadCollections));
    }

    private void deleteCollection(Collection collection, @Nullable Runnable runnable, boolean isConfirmed) {
        // Two-phase delete: the first call only asks for confirmation, and the positive button
        // calls back in with isConfirmed true to do the work.
        if (!isConfirmed) {
            new AlertDialog.Builder(getContext(), R.style.Theme_Pressreader_Info_Dialog_Alert)
                    .setTitle(R.string.btn_delete)
                    .setMessage(R.string.dialogs_dlg_confirm_delete_collection)
                    .setPositiveButton(R.string.btn_delete, (dialog, which) -> {
                        dialog.dismiss();
                        deleteCollection(collection, runnable, true);
                    })
                    .setNegativeButton(R.string.btn_cancel, (dialog, which) -> dialog.dismiss())
                    .create().show();
            return;
        }
        initProgressDialog();
        mSubscription.add(mPresenter.deleteCollection(collection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(element -> {
                            // On success the collection is removed from the current adapter, and
                            // then the optional runnable runs, such as returning to the list from
                            // the edit panel.
                            dismissProgressDialog();
                            ((BookmarkCollectionsAdapter) mBookmarks.getAdapter()).onItemRemoved(collection);
                            if (runnable != null) {
                                runnable.run();
                            }
                        },
                        error -> {
                            dismissProgressDialog();
                            errorLoadCollections(error);
                        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_bookmark_layout, null);

        setContentView(view);
        // initView must run before loadCollections, whose result handler writes into the views it
        // finds. adjustSize runs last, once the content is set.
        initView();
        loadCollections();
        adjustSize();
    }

    protected void initView() {
        mLabelList = findViewById(R.id.label_list);
        mCreateLabel = findViewById(R.id.create_label);

        mSaveCollectionButton = (TextView) findViewById(R.id.create_label_button);
        mDeleteCollectionButton = (TextView) findViewById(R.id.delete_label_button);
        mBackButton = findViewById(R.id.dialog_back);
        mDoneButton = (TextView) findViewById(R.id.dialog_done);
        mTitle = (TextView) findViewById(R.id.title);
        mBookmarkDeletionView = findViewById(R.id.bookmark_deletetion_view);
        // Tapping the deletion view shows progress and saves an empty collection set through
        // deleteBookmark.
        mBookmarkDeletionView.setOnClickListener(v -> {
            initProgressDialog();
            deleteBookmark();
        });

        mCollectionName = (TextInputLayout) findViewById(R.id.label_name);
        mIsPublicCollection = (CheckBox) findViewById(R.id.label_make_public);

        mBookmarks = (RecyclerView) findViewById(R.id.bookmarks);
        mBookmarksContainer = (LinearLayout) findViewById(R.id.bookmarks_container);
        mBookmarks.setLayoutManager(new LinearLayoutManager(getContext()));

        // Button labels come from the app context's strings and are upper-cased in code.
        mSaveCollectionButton.setText(ServiceLocator.getInstance().getContext().getString(R.string.collection_save).toUpperCase());
        mDeleteCollectionButton.setText(ServiceLocator.getInstance().getContext().getString(R.string.btn_delete).toUpperCase());

        mBackButton.setOnClickListener(v -> {
            // Back leaves the create/edit panel for the list; from the list it closes the dialog.
            if (isCreateCollectionView()) {
                openLabelListView();
            } else {
                closeDialog();
            }
        });

        mDoneButton.setOnClickListener(v -> {
            initProgressDialog();
            createBookmark();
        });

        mSaveCollectionButton.setOnClickListener(v -> {
            // The name is trimmed, so whitespace-only input counts as empty and only sets an error
            // on the field, without calling the presenter.
            String collectionName = mCollectionName.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(collectionName)) {
                mCollectionName.setError(getContext().getString(R.string.error_collection_name_not_empty));
                return;
            }
            initProgressDialog();
            // mSelectedCollection is non-null only when the panel was opened through
            // openEditLabelView.
            mSubscription.add(mPresenter.saveCollection(mSelectedCollection, collectionName, mIsPublicCollection.isChecked())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collectionId -> {
                                dismissProgressDialog();
                                openLabelListView();
                                // The list container stays hidden behind the progress message
                                // until reloadCollections refills the adapter and
                                // onCollectionsUpdated swaps them back.
                                findViewById(R.id.progressMessage).setVisibility(View.VISIBLE);
                                mBookmarksContainer.setVisibility(View.GONE);
                                reloadCollections();
                            },
                            error -> {
                                String errMsg = error.getMessage();
                                dismissProgressDialog();
                                // This single server message is replaced with a localized text;
                                // any other message is shown as received, and the edit panel stays
                                // open.
                                if ("BookmarkLimitPerIssueExceeded".equals(errMsg)) {
                                    errMsg = ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_bookmark_limit_per_issue_exceeded);
                                }
                                ServiceLocator.getInstance().getUserNotification().createAlertDialog(
                                        getContext(),
                                        ServiceLocator.getInstance().getContext().getResources().getString(R.string.error_dialog_title),
                                        errMsg)
                                        .show();
                            }));
        });

        // Deleting from the edit panel returns to the list once the delete succeeds.
        mDeleteCollectionButton.setOnClickListener(v -> deleteCollection(mSelectedCollection, this::openLabelListView));

        // Page changes can change whether the selection differs from the saved one, so the done
        // button is resynced.
        mSubscription.add(RxBus.getDefault().observerFor(PagesChangedEvent.class).subscribe(event -> syncSaveButton()));
        mSubscription.add(RxBus.getDefault().observerFor(CollectionsEvent.class).subscribe(event -> {
            // Only types 5, 0, 1 and 3 are handled and any other type is ignored. Type 0 deletes
            // after confirmation with no follow-up action, type 1 opens the empty create panel,
            // and type 3 opens the edit panel for the event's collection.
            switch (event.getType()) {
                case 5:
                    syncSaveButton();
                    break;
                case 0:
                    deleteCollection(event.getCollection(), null);
                    break;
                case 1:
                    openCreateLabelView();
                    break;
                case 3:
                    openEditLabelView(event.getCollection());
                    break;
            }
        }));
    }

    protected void initProgressDialog() {
        // A progress dialog that is already showing is reused, so repeated taps do not stack
        // dialogs.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = ServiceLocator.getInstance().getUserNotification().showProgressDialog(getContext(), "", ServiceLocator.getInstance().getContext().getResources().getString(R.string.dlg_processing), true, true, null);
        mProgressDialog.setCanceledOnTouchOutside(true);
        // Cancelling clears the field, so a later dismissProgressDialog does nothing while the
        // pending call still runs.
        mProgressDialog.setOnCancelListener(dialog -> {
            mProgressDialog = null;
        });
    }

    private void setOnDismissListener() {
        // On dismiss every subscription is disposed and the adapter is cleared, so results that
        // arrive later are not delivered.
        setOnDismissListener(dialog -> {
            mSubscription.clear();
            if (mBookmarkCollectionsAdapter != null) {
                mBookmarkCollectionsAdapter.clear();
            }
        });
    }

    protected void closeDialog() {
        dismiss();
    }

    @Override
    protected void adjustSize() {
        Point resolution = GlobalConfiguration.getAppUsableScreenSize(getContext());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // Example: a usable width of 1000 px gives 900, which is then capped at MAX_WIDTH; only
        // the width is changed.
        int width = (int) (resolution.x * 0.90); //90% of screen width
        layoutParams.width = width > MAX_WIDTH ? MAX_WIDTH : width;
        getWindow().setAttributes(layoutParams);
    }
}

/*
 * Reuses the bookmark collections dialog as a collection picker: the user sees the collections and
 * can manage them, and a type-4 collections event reports the chosen collection to a listener and
 * closes the dialog. It is built through the article constructor with null site, collections and
 * article, so no existing bookmark is assumed and the deletion view never appears. Loading asks
 * the presenter for collections with a true flag, passes them through sortSystemFirst and drops
 * each collection whose isAll is true before building a CollectionsAdapter. The done button is
 * kept invisible in every panel.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.reading.nativeflow.events.CollectionsEvent;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CollectionsAdapter;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.view.model.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectionsDialog extends BookmarkCollectionsDialog {

    private final String mProfileId;
    private OnSelectedListener mListener;
    /**
     * Preselected collection to highlight in the adapter; this field is separate from the base
     * class's private edit-panel selection.
     */
    private Collection mSelectedCollection;

    public CollectionsDialog(Context context, Service service, String profileId, Collection collection) {
        super(context, service, null, null, null);
        mProfileId = profileId;
        mSelectedCollection = collection;
    }

    public interface OnSelectedListener {
        void onSelected(Collection collection);
    }

    @Override
    protected void openLabelListView() {
        hideKeyboard();
        changeView(View.VISIBLE, View.GONE, View.VISIBLE, R.string.collections);
    }

    @Override
    protected void changeView(int listVisibility, int editVisibility, int buttonVisibility, int title) {
        // The base call runs first, and the done button is then forced invisible, even when a
        // panel switch asks for it to be visible.
        super.changeView(listVisibility, editVisibility, buttonVisibility, title);
        mDoneButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void reloadCollections() {
        mSubscription.add(mPresenter.sortSystemFirst(mPresenter.loadCollections(true)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(collections -> {
                    mBookmarkCollectionsAdapter.reloadCollections(removeAllCollection(collections));
                    onCollectionsUpdated();
                }, this::errorLoadCollections));
    }

    /**
     * Builds a new list in the original order without the collections whose isAll is true; the
     * input list is left unchanged.
     */
    private List<Collection> removeAllCollection(List<Collection> collections) {
        List<Collection> list = new ArrayList<>();
        for (Collection collection : collections) {
            if (!collection.isAll()) {
                list.add(collection);
            }
        }
        return list;
    }

    @Override
    protected void onCollectionsUpdated() {
        findViewById(R.id.progressMessage).setVisibility(View.GONE);
        mBookmarksContainer.setVisibility(View.VISIBLE);
        syncSaveButton();
    }

    @Override
    protected void loadCollections() {
        mSubscription.add(mPresenter.sortSystemFirst(mPresenter.loadCollections(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collections -> {
                    mBookmarks.setVisibility(View.VISIBLE);
                    mBookmarkCollectionsAdapter = new CollectionsAdapter(removeAllCollection(collections)) {

                        @Override
                        protected boolean isEditableCollection(@Nullable Collection collection) {
                            // With a profile id, a collection is editable only when that id
                            // matches the current user's profile id, and a missing service or user
                            // info makes it read-only. Without a profile id, the adapter's default
                            // rule applies.
                            if (!TextUtils.isEmpty(mProfileId)) {
                                UserInfo userInfo = mService != null ? mService.getUserInfo() : null;
                                return userInfo != null && mProfileId.equals(userInfo.getUserProfileId());
                            }

                            return super.isEditableCollection(collection);
                        }

                        @Override
                        protected boolean isSelected(Collection collection) {
                            // Selection is decided by matching ids against the preselected
                            // collection; when that is null, nothing is selected.
                            return mSelectedCollection != null
                                    && collection.getId().equals(mSelectedCollection.getId());
                        }
                    };
                    mBookmarks.setAdapter(mBookmarkCollectionsAdapter);
                    onCollectionsUpdated();

                    // This listener is subscribed only after the first successful load, so type-4
                    // events before then are not handled. Other types fall to the base class
                    // subscription made in initView.
                    mSubscription.add(RxBus.getDefault().observerFor(CollectionsEvent.class).subscribe(event -> {
                        switch (event.getType()) {
                            case 4:
                                // dismiss disposes this subscription too, but the listener call
                                // below still runs within the same handler.
                                dismiss();
                                if (mListener != null) {
                                    mListener.onSelected(event.getCollection());
                                }
                                break;
                            default:
                                break;
                        }
                    }));
                }, this::errorLoadCollections));
    }

    /**
     * Returns the dialog typed as the base class for chaining; with no listener set, a selection
     * only closes the dialog.
     */
    public BookmarkCollectionsDialog setOnSelected(OnSelectedListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void closeDialog() {
        dismiss();
    }

    @Override
    protected void adjustSize() {
        Point resolution = GlobalConfiguration.getAppUsableScreenSize(getContext());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // Same sizing as the base class: 90% of the usable width, capped at MAX_WIDTH.
        int width = (int) (resolution.x * 0.90); //90% of screen width
        layoutParams.width = width > MAX_WIDTH ? MAX_WIDTH : width;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void initView() {
        super.initView();
        // The done button is hidden and the title set right after the base wiring, before any
        // panel switch happens.
        mDoneButton.setVisibility(View.INVISIBLE);
        mTitle.setText(R.string.collections);
    }

}

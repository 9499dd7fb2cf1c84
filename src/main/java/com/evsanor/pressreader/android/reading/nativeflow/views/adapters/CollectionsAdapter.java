package com.evsanor.pressreader.android.reading.nativeflow.views.adapters;

import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;

import java.util.List;

/**
 * The reader's collections to choose one from (the collections screen): nothing is checked at
 * first, and the reader's own collections can be edited.
 */
public class CollectionsAdapter extends BookmarkCollectionsAdapter {

    public CollectionsAdapter(List<Collection> collections) {
        super(collections, null, null, null, true);
    }

    @Override
    protected boolean isSelected(Collection collection) {
        return false;
    }
}

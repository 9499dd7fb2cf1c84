package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.evsanor.pressreader.android.core.Service;

/**
 * A flow read page by page from a feed that answers with a paging token: the token of the last
 * page ([tailToken], null before the first) goes with the next request, and the feed is at its
 * end once a page comes back empty ([atEnd]). Such a flow has a title of its own (a category, a
 * monitor, a profile, an article's similar stories).
 */
public abstract class AbstractDataProvider extends DataProvider {

    protected String tailToken;
    protected boolean atEnd;

    public AbstractDataProvider(Service service) {
        super(service);
    }

    public abstract String getTitle();

    @Override
    public boolean isAtEnd() {
        return atEnd;
    }

    /**
     * Starts again from the first page.
     */
    @Override
    public void reset() {
        tailToken = null;
        atEnd = false;
    }
}

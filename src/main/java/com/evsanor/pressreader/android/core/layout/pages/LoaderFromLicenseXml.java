package com.evsanor.pressreader.android.core.layout.pages;

import android.sax.Element;

import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.pages.trx.PageDbAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Pages of a license answer, {@code <Page PageNumber= PageName= Section= W= H= ZoomScales=/>},
 * and stores them for the item when the list ends, so the issue can be paged before its layout is
 * downloaded.
 */
public class LoaderFromLicenseXml {
    private final List<Page> mPages = new ArrayList<>();

    public LoaderFromLicenseXml(IssueLayout layout, String namespace, Element pages) {
        pages.getChild(namespace, "Page").setStartElementListener(a -> {
            Page page = new Page();
            page.setIssue(layout);
            page.setNumber(Integer.parseInt(a.getValue("PageNumber")));
            page.setName(a.getValue("PageName"));
            page.setSection(a.getValue("Section"));
            page.setRect(new LayoutRect("0", "0", a.getValue("W"), a.getValue("H")));
            page.setZoomScales(Page.parseZoomScales(a.getValue("ZoomScales")));
            mPages.add(page);
        });
        pages.setEndElementListener(() -> {
            if (!mPages.isEmpty()) {
                PageDbAdapter.insert(mPages);
            }
        });
    }

    public int getCount() {
        return mPages.size();
    }

    public List<Page> getPages() {
        return mPages;
    }
}

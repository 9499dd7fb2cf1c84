/*
 * Keeps the in-memory library list, loaded lazily from the library table on first use, and all
 * lookups over it. Every method touching the list is synchronized on the catalog; getMessages is
 * not, so the blocking request runs without the lock while the calls it makes into the catalog
 * each take it. Fetched messages are turned into items by fromMessage, de-duplicated by message
 * id, added newest first and announced through RxBus events.
 */
package com.evsanor.pressreader.android.core.mylibrary;

import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.xml.XmlNode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The reader's library: the issues the services delivered. Deliveries are read from each service's
 * message queue ("get-messages"); each new message becomes an item, stored in the library table.
 * MyLibraryEvent is posted when the library changes, MylibraryUpdateEvent after each reading of
 * the queue.
 */
@Singleton
public class MyLibraryCatalog {

    public static class MyLibraryEvent {
    }

    public static class MylibraryUpdateEvent {
    }

    private final ServiceManager mServiceManager;
    /**
     * Newest first: add puts each item at the front.
     */
    private final List<MyLibraryItem> mItems = new ArrayList<>();
    private boolean mLoaded;

    @Inject
    public MyLibraryCatalog(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * mLoaded is set before reading, so the table is read only on the first call.
     */
    private synchronized void ensureLoaded() {
        if (!mLoaded) {
            mLoaded = true;
            mItems.clear();
            mItems.addAll(MyLibraryItemDbAdapter.getItems());
        }
    }

    public synchronized List<MyLibraryItem> getItems() {
        ensureLoaded();
        // A copy, so callers can iterate while the catalog changes.
        return new ArrayList<>(mItems);
    }

    public synchronized void add(MyLibraryItem item, boolean notify) {
        ensureLoaded();
        // An id of 0 or less means the item is not yet in the table; stored items are not inserted
        // again.
        if (item.getId() <= 0) {
            MyLibraryItemDbAdapter.insert(item);
        }
        mItems.add(0, item);
        if (notify) {
            RxBus.getDefault().postEvent(new MyLibraryEvent());
        }
    }

    public synchronized void remove(MyLibraryItem item, boolean notify) {
        ensureLoaded();
        // Only the in-memory list changes here; the table is not touched by this method.
        mItems.remove(item);
        if (notify) {
            RxBus.getDefault().postEvent(new MyLibraryEvent());
        }
    }

    /**
     * The library's issue of cid on that day, or null.
     */
    public synchronized MyLibraryItem findItem(String cid, Date date) {
        ensureLoaded();
        if (cid == null || date == null) {
            return null;
        }
        // Both dates are cut to a yyyyMMdd day in the default time zone, so the times of day do
        // not matter.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        for (MyLibraryItem item : mItems) {
            // The cid is compared ignoring case, and items without an issue date never match.
            if (cid.equalsIgnoreCase(item.getCid()) && item.getIssueDate() != null
                    && day.equals(new SimpleDateFormat("yyyyMMdd", Locale.US).format(item.getIssueDate()))) {
                return item;
            }
        }
        return null;
    }

    /**
     * The item of that issue id (the id the services give the issue), or null.
     */
    public synchronized MyLibraryItem findItem(String issueId) {
        ensureLoaded();
        if (TextUtils.isEmpty(issueId)) {
            return null;
        }
        for (MyLibraryItem item : mItems) {
            // Matches either the item's own issue id or the id of its issue.
            if (issueId.equals(item.getIssueId()) || issueId.equals(item.getIssue().getId())) {
                return item;
            }
        }
        return null;
    }

    public synchronized List<MyLibraryItem> findItemsByCid(String cid) {
        ensureLoaded();
        List<MyLibraryItem> found = new ArrayList<>();
        for (MyLibraryItem item : mItems) {
            // A null cid gives an empty list.
            if (cid != null && cid.equalsIgnoreCase(item.getCid())) {
                found.add(item);
            }
        }
        return found;
    }

    public synchronized MyLibraryItem findItemById(long id) {
        ensureLoaded();
        for (MyLibraryItem item : mItems) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public synchronized MyLibraryItem findItemByMessageId(long messageId) {
        ensureLoaded();
        for (MyLibraryItem item : mItems) {
            if (item.getMessageId() == messageId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Reads the queues of all services (or only the primary one); with download set, new issues
     * start downloading.
     */
    public void getMessages(boolean download, boolean allServices) {
        List<Service> services = new ArrayList<>();
        // Without allServices and with no primary service, nothing is read.
        if (allServices) {
            services.addAll(mServiceManager.getServices());
        } else if (mServiceManager.getPrimaryService() != null) {
            services.add(mServiceManager.getPrimaryService());
        }
        for (Service service : services) {
            // Only the items newly added by this reading are downloaded.
            for (MyLibraryItem item : getMessages(service)) {
                if (download) {
                    item.download(false);
                }
            }
        }
    }

    /**
     * Reads the service's message queue (blocking) and adds its new issues to the library. Each
     * message is {@code <message id= cid= date= title= issue-id= language= country= rtl=
     * issue-version= enable-smart= advice=><license-url>...</license-url></message>}.
     *
     * @return the items added
     */
    public List<MyLibraryItem> getMessages(Service service) {
        List<MyLibraryItem> added = new ArrayList<>();
        if (service == null) {
            // A null service returns at once, posting no event.
            return added;
        }
        try {
            HttpRequestHelper helper = new HttpRequestHelper("get-messages", false, true);
            // Asks only for messages after the highest message id held for this service: items
            // with ids 12 and 15 send 15, and none sends 0, the whole queue.
            long last = 0;
            for (MyLibraryItem item : getItems()) {
                if (TextUtils.equals(item.getServiceName(), service.getName())) {
                    last = Math.max(last, item.getMessageId());
                }
            }
            helper.setRequestBody("<last-message-id>" + last + "</last-message-id>");
            helper.sendRequest(service);
            XmlNode response = helper.getResponseNode();
            if (response != null) {
                for (XmlNode message : response.getChildren()) {
                    if (!"message".equals(message.getName())) {
                        continue;
                    }
                    MyLibraryItem item = fromMessage(service, message);
                    // Messages that fail to parse, or whose message id is already in the library,
                    // are skipped.
                    if (item != null && findItemByMessageId(item.getMessageId()) == null) {
                        // Added quietly; one MyLibraryEvent follows after the loop.
                        add(item, false);
                        added.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the items added so far stay in the library and are still returned and
            // announced.
            Timber.e(e);
        }
        if (!added.isEmpty()) {
            RxBus.getDefault().postEvent(new MyLibraryEvent());
        }
        // Posted after every reading, even a failed or empty one.
        RxBus.getDefault().postEvent(new MylibraryUpdateEvent());
        return added;
    }

    private static MyLibraryItem fromMessage(Service service, XmlNode message) {
        Date date;
        try {
            // A missing or unparsable date drops the message by returning null.
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(message.getAttribute("date"));
        } catch (ParseException | NullPointerException e) {
            Timber.e(e);
            return null;
        }
        // A missing or non-numeric id or a missing cid throws out of here and ends the reading of
        // the rest of the response in getMessages; the cid is lower-cased.
        MyLibraryItem item = new MyLibraryItem(Long.parseLong(message.getAttribute("id")), service.getName(),
                message.getAttribute("cid").toLowerCase(Locale.US), date, message.getAttribute("title"));
        // issue-version goes through parseInt, so a missing or bad value becomes 0.
        item.restore(0, message.getAttribute("issue-id"), message.getAttribute("language"), message.getAttribute("country"),
                parseInt(message.getAttribute("issue-version")), 0, System.currentTimeMillis());
        // Each flag is true only for the exact value "1".
        item.mIsRightToLeft = "1".equals(message.getAttribute("rtl"));
        item.mEnableSmart = "1".equals(message.getAttribute("enable-smart"));
        item.setAdvice("1".equals(message.getAttribute("advice")));
        for (XmlNode child : message.getChildren()) {
            // Each non-empty license-url is kept, trimmed, in document order.
            if ("license-url".equals(child.getName()) && !TextUtils.isEmpty(child.getValue())) {
                item.mLicenseUrls.add(child.getValue().trim());
            }
        }
        return item;
    }

    private static int parseInt(String value) {
        try {
            // No trimming: " 3" fails to parse and gives 0, like a missing value.
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

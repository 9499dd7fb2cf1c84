package com.tornemex.pax.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tornemex.adr.ADRListener;
import com.tornemex.adr.ADRPdfActivity;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.view.pdf.PdfPageFragment;
import com.tornemex.adr.view.pdf.PdfPaginatedView;
import com.tornemex.contentserver.ContentServer;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The e-library jobs the app runs through APXManager, against the content server stand-in:
 * set up and sign in, refresh the catalogue and list its titles, download a title and open it
 * in the reader screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryJobsTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.fromSettings();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Sets the SDK up against the stand-in server, as the app's catalogue sync does. */
    static void setUp(ContentServer server) throws Exception {
        APXManager manager = APXManager.getInstance();
        APXSetupParameter parameters = manager.getNewOpenOpeningParameter();
        parameters.setAppId("elibrary-app");
        parameters.setApplication(RuntimeEnvironment.getApplication());
        parameters.addServer(new APXServer(new URL(server.getBaseUrl()), "cabin"));
        parameters.setPasswordSecretKey("0123456789abcdef");
        parameters.setEnableNetworkManagement(false);
        manager.setup(parameters);
    }

    static APXRegisterAsyncTaskResult signIn(String user, String token) throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("username", user);
        login.put("token", token);
        AtomicReference<APXRegisterAsyncTaskResult> result = new AtomicReference<>();
        APXManager.getInstance().signInAsync(login, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    static List<APXItem> refreshCatalogue() throws Exception {
        AtomicReference<APXRefreshCatalogAsyncTaskResult> result = new AtomicReference<>();
        APXManager.getInstance().refreshCatalogAsync(result::set);
        waitFor(() -> result.get() != null);
        assertTrue(String.valueOf(result.get().exception), result.get().success);
        return APXManager.getInstance().getItems(new APXPressItemCriteria());
    }

    @Test
    public void setUpAndSignIn() throws Exception {
        setUp(server);
        APXRegisterAsyncTaskResult result = signIn("elibrary-app", "cabin-token-1");

        assertTrue(result.success);
        assertEquals(APXRegisterResult.APXRegisterStatus.REGISTERED, result.registerResult.getStatus());
        assertTrue(APXManager.getInstance().isRegistered());
    }

    @Test
    public void refreshTheCatalogueAndListItsTitles() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");

        List<String> titles = new ArrayList<>();
        for (APXItem item : refreshCatalogue()) {
            titles.add(item.getTitle());
        }
        Collections.sort(titles);

        assertEquals(List.of("Cuisine Monthly", "Sky Review", "The Daily Herald"), titles);
        APXItem herald = APXManager.getInstance().getItem("daily-herald-0701");
        assertEquals("SIA_NEWSPAPER_OTHERS", herald.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY));
        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog, ((APXDownloadableItem) herald).getState());
    }

    @Test
    public void downloadATitleAndOpenItInTheReader() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("sky-review-0624");

        APXManager.getInstance().downloadItem(issue);
        // A finished download is a new, unread issue.
        waitFor(() -> issue.getState() == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        APXManager.getInstance().open((APXPressItem.OpenInfo) issue.getOpenInfo(), (ADRListener) null, host);
        Intent reader = shadowOf(host).getNextStartedActivity();
        assertEquals(ADRPdfActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(3, _PdfManager.Singleton.get().getPageCount());

        ADRPdfActivity screen = Robolectric.buildActivity(ADRPdfActivity.class, reader).setup().get();
        assertEquals("Sky Review", ((TextView) screen.findViewById(R.id.pdf_title_view)).getText().toString());
        PdfPaginatedView pages = screen.findViewById(R.id.pdf_paginated_view);
        assertNotNull(pages.getAdapter());
        assertTrue(pages.getAdapter().getCount() > 0);
        assertEquals(0, pages.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's first fragment holds the first page of the issue.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof PdfPageFragment && fragment.getView() != null
                        && fragment.getView().findViewById(R.id.pdf_page_group) != null));
    }

    @Test
    public void aRemovedTitleGoesBackToTheCatalogue() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("cuisine-0515");
        APXManager.getInstance().downloadItem(issue);
        // The title reads as unread a moment before its download task lets go of it.
        waitFor(() -> issue.getState() == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread
                && !APXDownloadManager.Singleton.get().isDownloading("cuisine-0515"));

        APXManager.getInstance().removeItem(issue);

        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog, issue.getState());
        assertTrue(APXManager.getInstance().getAllDownloadedItems().stream().noneMatch(i -> i.getUuid().equals("cuisine-0515")));
    }

    @Test
    public void signInWithAnUnknownTokenIsRejected() throws Exception {
        setUp(server);
        APXRegisterAsyncTaskResult result = signIn("elibrary-app", "wrong-token");

        assertFalse(result.success);
        assertEquals(APXRegisterResult.APXRegisterStatus.REJECTED, result.registerResult.getStatus());
        assertFalse(APXManager.getInstance().isRegistered());
    }
}

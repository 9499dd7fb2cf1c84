/*
 * Builds the more menu's rows with MoreMenuItemFactory, the rows compared by their keys. One
 * flagsOn field answers every app flag and every more menu flag, and a profile store kept as plain
 * text supplies the member's tier to the priority magazine helper. The second test passes the rows
 * to MoreMenuListAdapter. It checks the inbox row's badge text and visibility as a view is made
 * and then reused, and checks that a click hands the row's key to the callback.
 */
package com.quavalor.moremenu.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quavalor.R;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.moremenu.list.support.MoreMenuPriorityMagazineHelper;
import com.quavalor.reauthentication.EncryptionProvider;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The more menu's rows as its list shows them: the fixed rows, the ones the feature flags add, the
 * priority magazine for members of the top tiers only, and the inbox row's unread badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuRowsTest {

    private Context context;
    private KrisFlyerProfileStore profiles;
    /**
     * Every flag on both proxies answers this value, read at each call, so setting it changes the
     * next rows() result.
     */
    private boolean flagsOn;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // the device keystore is not on this host: the profile is kept as plain text
        EncryptionProvider plainText = plain(EncryptionProvider.class, (name, args) -> {
            if (name.equals("isEncryptable")) {
                return true;
            }
            // encrypt* gives the UTF-8 bytes and decrypt* gives the string back, so a saved
            // profile reads back as saved; other calls answer null.
            if (name.startsWith("encrypt")) {
                return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
            }
            if (name.startsWith("decrypt")) {
                return new String((byte[]) args[0], StandardCharsets.UTF_8);
            }
            return null;
        });
        // Writes to the shared preferences file that the magazine helper reads through this same
        // store, so the tier that memberOfTier saves decides the magazine row.
        profiles = new KrisFlyerProfileStore(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)), plainText);
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    private MoreMenuItemFactory rows() {
        // New flag proxies on each call; any flag method answers flagsOn.
        AppFeatureFlag appFlags = plain(AppFeatureFlag.class, (name, args) -> flagsOn);
        MoreMenuFeatureFlag moreMenuFlags = plain(MoreMenuFeatureFlag.class, (name, args) -> flagsOn);
        // The magazine helper gets both the more menu flags and the profile store, so the magazine
        // row depends on the flags and on the tier.
        return new MoreMenuItemFactory(appFlags, new MoreMenuPriorityMagazineHelper(moreMenuFlags, profiles));
    }

    private void memberOfTier(String tier) {
        // Saves a profile parsed from JSON with only kfTier set, e.g. {"kfTier":"Q"}; the other
        // fields are left as Gson leaves missing ones.
        profiles.saveProfile(new Gson().fromJson("{\"kfTier\":\"" + tier + "\"}", KrisFlyerProfile.class));
    }

    private static List<String> keys(List<MoreMenuItem> items) {
        List<String> keys = new ArrayList<>();
        for (MoreMenuItem item : items) {
            keys.add(item.getKey());
        }
        return keys;
    }

    @Test
    public void theFlagsAndTheMembersTierDecideTheRows() {
        flagsOn = false;
        memberOfTier("Q");
        // With every flag off only these six rows appear, in this order.
        assertEquals(Arrays.asList("inbox", "fare_deals", "flight_schedules", "help", "feedback", "settings"),
                keys(rows().generateMoreMenuItemsWithUnreadMessageCount(0)));

        flagsOn = true;
        // With every flag on, five more rows appear between flight_schedules and help, and tier Q
        // gets the magazine.
        assertEquals(Arrays.asList("inbox", "fare_deals", "flight_schedules", "kris_world", "priority_magazine",
                        "e_library", "krisshop", "language_assistant", "help", "feedback", "settings"),
                keys(rows().generateMoreMenuItemsWithUnreadMessageCount(0)));

        // a gold member is not offered the magazine
        memberOfTier("G");
        assertEquals(false, keys(rows().generateMoreMenuItemsWithUnreadMessageCount(0)).contains("priority_magazine"));
    }

    @Test
    public void theInboxRowShowsItsUnreadCountAndEachRowHandsOnItsKey() {
        List<String> clicked = new ArrayList<>();
        MoreMenuListAdapter adapter = new MoreMenuListAdapter(context);
        // Records each clicked row's key, in click order.
        adapter.setOnMoreMenuItemClickedCallback(clicked::add);
        // Serves only as the parent passed to getView.
        FrameLayout list = new FrameLayout(context);

        adapter.setData(rows().generateMoreMenuItemsWithUnreadMessageCount(3));
        // Position 0 is the inbox row; passing null makes the adapter create a new view.
        View inbox = adapter.getView(0, null, list);
        TextView badge = inbox.findViewById(R.id.message_unread_count_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        assertEquals(context.getString(R.string.inbox_page_title),
                ((TextView) inbox.findViewById(R.id.more_menu_item_text)).getText().toString());

        adapter.setData(rows().generateMoreMenuItemsWithUnreadMessageCount(120));
        // 120 unread shows as 99+; the inbox view is passed back for reuse, as a list would pass
        // it.
        assertEquals("99+", ((TextView) adapter.getView(0, inbox, list).findViewById(R.id.message_unread_count_badge)).getText().toString());

        adapter.setData(rows().generateMoreMenuItemsWithUnreadMessageCount(0));
        View reused = adapter.getView(0, inbox, list);
        // A count of 0 hides the badge on the reused view, so the view keeps no trace of the
        // earlier 99+.
        assertEquals(View.GONE, reused.findViewById(R.id.message_unread_count_badge).getVisibility());

        // The last row is settings; clicking it and then the inbox view records settings, then
        // inbox.
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        reused.performClick();
        assertEquals(Arrays.asList("settings", "inbox"), clicked);
    }
}

/*
 * Checks how the item factory turns one catalogue JSON object into an item. The full entry from
 * pressItem becomes a press item with its fields read. Removing optional keys falls back to
 * defaults, while removing a required key or naming an unknown type is refused with a specific
 * cause. Each test reaches the factory through its singleton only after the manager instance
 * exists.
 */
package com.tornemex.pax.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tornemex.pax.sdk.exceptions.APXException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * How the SDK reads catalogue entries: which fields are required, which have defaults, and what
 * an item without its PDF can still do.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {

    @Before
    public void readersAreDetected() {
        // The manager's construction tells the item factory which item types the readers open.
        APXManager.getInstance();
    }

    /**
     * Builds a complete entry anew on each call, so every test removes or changes keys on its own
     * copy without affecting the others. The release date comes as separate day, month-name and
     * year fields.
     */
    private static JSONObject pressItem() throws Exception {
        return new JSONObject()
                .put("item_type", "PressePdf").put("uuid", "issue-1").put("title", "Issue One")
                .put("category", new JSONArray().put("Magazines").put("Travel")).put("language", "en")
                .put("covers", new JSONObject().put("532", "http://127.0.0.1/c.png"))
                .put("is_public", true).put("media_size", 1000).put("encrypted", false)
                .put("dayofmonth", "14").put("month", "Jun").put("year", 2024)
                .put("pdf", "http://127.0.0.1/issue-1.pdf").put("article_active", false)
                .put("cover_dimensions", new JSONObject().put("w", 53).put("h", 70))
                .put("publisher", "Sky Press");
    }

    @Test
    public void aPressEntryBecomesADownloadableIssue() throws Exception {
        // The cast holds because an item_type of PressePdf makes the factory return a press item.
        APXPressItem item = (APXPressItem) APXItemFactory.Singleton.get().createItem(pressItem());

        assertEquals("Issue One", item.getTitle());
        // The category array is read by position: its second entry, Travel, becomes the SECONDARY
        // level.
        assertEquals("Travel", item.getCategories().get(APXItem.CATEGORY_LEVEL.SECONDARY));
        // The w value of cover_dimensions becomes the cover width, 53.
        assertEquals(53, item.getCoverWidth());
        // The date is read in UTC so that 14 June 2024, built from dayofmonth, month and year,
        // checks out whatever the machine's time zone.
        Calendar release = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        release.setTime(item.getReleaseDate());
        assertEquals(2024, release.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, release.get(Calendar.MONTH));
        assertEquals(14, release.get(Calendar.DAY_OF_MONTH));
        // Fields the factory does not read stay in the item's metadata.
        assertEquals("Sky Press", item.getMetadata().get("publisher"));
        // article_active set to false leaves the issue without articles. With the pdf key present,
        // it can still be downloaded.
        assertFalse(item.hasArticles());
        assertTrue(item.canDownload());
    }

    @Test
    public void optionalFieldsTakeTheirDefaults() throws Exception {
        JSONObject entry = pressItem();
        entry.remove("is_public");
        entry.remove("cover_dimensions");
        entry.remove("pdf");

        APXPressItem item = (APXPressItem) APXItemFactory.Singleton.get().createItem(entry);

        // Without is_public the item is not public, and without cover_dimensions the width falls
        // back to -1.
        assertFalse(item.isPublic());
        assertEquals(-1, item.getCoverWidth());
        // An issue whose PDF is missing stays in the catalogue but cannot be downloaded.
        assertNull(item.media);
        assertFalse(item.canDownload());
    }

    @Test
    public void entriesThatCannotBeReadAreRefused() throws Exception {
        JSONObject untitled = pressItem();
        untitled.remove("title");
        // A missing title is refused with ITEM_FORMAT_ISSUE. An item_type the factory does not
        // know, here Podcast, is refused with UNKNOWN_ITEM_TYPE.
        assertRefused(untitled, APXException.APXCause.ITEM_FORMAT_ISSUE);
        assertRefused(pressItem().put("item_type", "Podcast"), APXException.APXCause.UNKNOWN_ITEM_TYPE);
    }

    /**
     * Passes only if createItem throws APXException with this cause. A returned item fails the
     * test with the entry in the message.
     */
    private static void assertRefused(JSONObject entry, APXException.APXCause cause) throws Exception {
        try {
            APXItemFactory.Singleton.get().createItem(entry);
            fail("accepted " + entry);
        } catch (APXException e) {
            assertEquals(cause, e.getAPXCause());
        }
    }
}

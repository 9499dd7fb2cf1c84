/*
 * Drives the v3 filter screen and its category selection list together under Robolectric, with one
 * catalogue shared by both presenters. The injector gives each activity its own presenter
 * according to its type. The filter screen starts the list through an intent, which the test
 * replays to build that list. After Business is unchecked and applied in the list, pausing and
 * resuming the filter screen makes it show the narrowed summary. Its apply button then clears the
 * filter back to "All".
 */
package com.quavalor.elibrary.v3.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.filter.ELibraryFilterScreenTest;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The v3 e-library's filter screen and its category list, each injected with its presenter over the
 * catalogue's filters: the summary reads "All" until a category is left out in the list and applied,
 * then names what is kept, and clearing selects everything again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class ELibraryFilterScreensTest {

    @Test
    public void aCategoryLeftOutInTheListNarrowsTheFilterUntilItIsCleared() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        // Reuses the other screen test's helper, here with both categories selected, so nothing is
        // narrowed at the start.
        CatalogueManager catalogue = ELibraryFilterScreenTest.catalogue(app,
                new ELibraryFilter("news", "News", true), new ELibraryFilter("business", "Business", true));
        app.injector = instance -> {
            // Any activity that is not the filter screen is treated as the selection list.
            if (instance instanceof ELibraryFilterActivity) {
                ((ELibraryFilterActivity) instance).setPresenter(new ELibraryFilterPresenter(app, catalogue));
                ((ELibraryFilterActivity) instance).setDialogFactory(new AlertDialogFactory());
            } else {
                ((ELibraryFilterSelectionActivity) instance).setPresenter(new ELibraryFilterSelectionPresenter(app, catalogue));
            }
        };

        ActivityController<ELibraryFilterActivity> filter = Robolectric.buildActivity(ELibraryFilterActivity.class).setup();
        ELibraryFilterActivity screen = filter.get();
        assertEquals("All", screen.getBinding().categorySummary.getText().toString());
        // Apply is disabled while no category is left out.
        assertFalse(screen.getBinding().applyButton.isEnabled());

        screen.getBinding().categoryFilterClickContainer.performClick();
        // Robolectric records the started intent without launching it, so the test builds the list
        // activity itself from that intent.
        Intent categories = shadowOf(screen).getNextStartedActivity();
        ELibraryFilterSelectionActivity list = Robolectric.buildActivity(ELibraryFilterSelectionActivity.class, categories).setup().get();
        RecyclerView rows = list.getBinding().filterSelectionRecycler;
        // A RecyclerView creates no row views until it is measured and laid out; a 1080 by 1920
        // area is big enough to hold both rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The second row is Business, and each row view is a CheckedTextView.
        CheckedTextView business = (CheckedTextView) ((ViewGroup) rows).getChildAt(1);
        assertEquals("Business", business.getText().toString());
        business.performClick();
        // Idling the main looper runs any work the click posted before apply is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        list.getBinding().applyButton.performClick();
        assertTrue(list.isFinishing());

        // The summary changes only after the pause and resume, since the filter screen picks up
        // the catalogue's new selection when it resumes.
        filter.pause().resume();
        assertEquals("News", screen.getBinding().categorySummary.getText().toString());
        assertTrue(screen.getBinding().applyButton.isEnabled());

        // On the filter screen, this button clears the narrowed filter: the summary returns to
        // "All".
        screen.getBinding().applyButton.performClick();
        assertEquals("All", screen.getBinding().categorySummary.getText().toString());
        // Clearing also writes back to the catalogue, where Business (index 1) is selected again.
        assertTrue(catalogue.getCategoryFilters().get(1).isSelected());
    }
}

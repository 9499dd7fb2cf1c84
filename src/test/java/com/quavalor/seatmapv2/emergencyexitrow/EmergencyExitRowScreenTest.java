/*
 * Drives the emergency exit row screen in Robolectric. Pressing proceed with the conditions
 * unticked shows the error text and keeps the screen open. Ticking the box hides the error, and
 * proceeding then finishes the screen with RESULT_OK.
 */
package com.quavalor.seatmapv2.emergencyexitrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.quavalor.seatmapv2.seatmapview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing an emergency exit row seat: the seat map opens this screen (its component made first, as
 * the seat map's host does), and only a passenger who ticks the conditions goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyExitRowScreenTest {

    @Test
    public void proceedingNeedsTheConditionsTicked() {
        // The callback receives an activity and a link and ignores both, so no other screen is
        // reached from this test.
        EmergencyExitComponentManager.INSTANCE.createComponent(RuntimeEnvironment.getApplication(), (activity, link) -> { });
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        ActivityController<EmergencyExitRowActivity> controller = Robolectric.buildActivity(EmergencyExitRowActivity.class).setup();
        EmergencyExitRowActivity screen = controller.get();
        View error = screen.findViewById(R.id.emergencyExitRowTncErrorText);
        // The error text starts hidden before anything is pressed.
        assertEquals(View.GONE, error.getVisibility());

        screen.findViewById(R.id.emergencyExitRowProceedButton).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        // An unticked proceed leaves the screen open.
        assertFalse(screen.isFinishing());

        ((CheckBox) screen.findViewById(R.id.emergencyExitRowTncCheckbox)).setChecked(true);
        // Ticking the box alone hides the error again, before proceed is pressed a second time.
        assertEquals(View.GONE, error.getVisibility());
        screen.findViewById(R.id.emergencyExitRowProceedButton).performClick();
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        // The result the screen hands back to its caller is RESULT_OK once the conditions were
        // ticked.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }
}

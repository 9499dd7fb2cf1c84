/*
 * Maps each overflow destination to a way of building its screen fragment, so callers pick a
 * constant and ask it for a Fragment. Each constant stores a method reference that fits the
 * private Initializer interface. createOverflowFragment runs that reference again on each request,
 * and the enum caches no fragment.
 */
package com.quavalor.foundation;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.MediaListFragment;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.moremenu.feedback.FeedbackFragment;
import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.help.HelpFragment;

public enum OverflowMenu {

    FARE_DEALS(FareDealsFragment::newInstance),
    FLIGHT_SCHEDULES(FlightScheduleFragment::newInstance),
    HELP(HelpFragment::newInstance),
    SETTINGS(SettingsFragment::newInstance),
    FEEDBACK(FeedbackFragment.Companion::newInstance),
    KRISWORLD(MediaListFragment::newInstance),
    INBOX(InboxFragment.Companion::newInstance);

    /**
     * Single-method shape that each constant's constructor argument satisfies; it is private, so
     * only the constants above supply builders.
     */
    private interface Initializer {
        Fragment createFragment();
    }

    private final Initializer initializer;

    OverflowMenu(Initializer initializer) {
        this.initializer = initializer;
    }

    public Fragment createOverflowFragment() {
        return initializer.createFragment();
    }

}

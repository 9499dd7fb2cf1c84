/*
 * Exposes six view ids of the seat map module as constants that each copy the matching R.id value,
 * so annotation arguments in this module can name the views.
 */
package com.quavalor.seatmap;

import com.quavalor.R;

/** View ids of com.quavalor.seatmap for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * These ids cover the seat map list, the emergency exit warning's check box, proceed button
     * and text, and the static information block with its terms link.
     */
    public static final class id {
        public static final int seat_map_recycle_view = R.id.seat_map_recycle_view;
        public static final int seat_selection_emergency_exit_warning_checkBox = R.id.seat_selection_emergency_exit_warning_checkBox;
        public static final int seat_selection_emergency_exit_warning_proceed = R.id.seat_selection_emergency_exit_warning_proceed;
        public static final int seat_selection_emergency_exit_warning_text = R.id.seat_selection_emergency_exit_warning_text;
        public static final int view_seatmap_static_information_container = R.id.view_seatmap_static_information_container;
        public static final int view_seatmap_static_information_term_condition_link = R.id.view_seatmap_static_information_term_condition_link;
    }
}

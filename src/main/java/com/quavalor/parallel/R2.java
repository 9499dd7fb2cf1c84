/*
 * Holds the view ids of one package as constants under R2.id. Each constant copies the value of an
 * R.id field, so annotations can name a view by the R2 field while the id itself still lives in R.
 */
package com.quavalor.parallel;

import com.quavalor.R;

/** View ids of com.quavalor.parallel for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * Field names here follow no single rule. Most are camelCase forms of snake_case resource
     * names, but some keep the resource name as it stands, so look up each entry before renaming a
     * view id in a layout.
     */
    public static final class id {
        public static final int btnBookNow = R.id.btn_book_now;
        public static final int collapsingToolbarLayout = R.id.collapsing_toolbar_layout;
        public static final int inBoundPeriodContainer = R.id.in_bound_period_container;
        public static final int ivFareCollapsingImage = R.id.iv_fare_collapsing_image;
        public static final int minPaxLayout = R.id.min_pax_layout;
        public static final int tvAdvancePurchase = R.id.tv_advance_purchase;
        /**
         * The resource name keeps the mixed form tvAdvancePurchase_label, unlike its neighbours.
         */
        public static final int tvAdvancePurchase_label = R.id.tvAdvancePurchase_label;
        public static final int tvBookBy = R.id.tv_book_by;
        public static final int tvCancellationRefund = R.id.tv_cancellation_refund;
        public static final int tvEarnKFMiles = R.id.tv_earn_kfmiles;
        public static final int tvEconomyFrom = R.id.tv_economy_from;
        public static final int tvFare = R.id.tv_fare;
        public static final int tvFareConditionsCancellation = R.id.tv_fare_conditions_cancellation;
        public static final int tvFareConditionsItineraryChange = R.id.tv_fare_conditions_itinerary_change;
        public static final int tvItineraryChange = R.id.tv_itinerary_change;
        public static final int tvOtherConditionsLabel = R.id.tv_other_conditions_label;
        /**
         * The doubled TV in the field name corresponds to tv_tvinbound_period in the resource.
         */
        public static final int tvTVInboundPeriod = R.id.tv_tvinbound_period;
        public static final int tvTVOutboundPeriod = R.id.tv_tvoutbound_period;
        public static final int tvTravelPeriod = R.id.tv_travel_period;
        public static final int tvUpgradeWithKf = R.id.tv_upgrade_with_kf;
        public static final int tvValidInboundFlight = R.id.tv_valid_inbound_flight;
        public static final int tvValidOutboundFlight = R.id.tv_valid_outbound_flight;
        public static final int tv_maxstay = R.id.tv_maxstay;
        public static final int tv_maxstay_label = R.id.tv_maxstay_label;
        public static final int tv_min_stay_label = R.id.tv_min_stay_label;
        public static final int tv_minstay = R.id.tv_minstay;
    }
}

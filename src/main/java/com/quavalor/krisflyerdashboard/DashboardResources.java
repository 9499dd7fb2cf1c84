/*
 * Groups the dashboard's resource ids by kind into nested holder classes, with no methods and no
 * computed values. Each field holds the same int as the R field it names, so code reading a
 * constant here gets exactly the id that reading R would give. Every field names its R field
 * directly, so renaming or removing a resource means editing the matching line here too.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class DashboardResources {
    /**
     * Drawable ids, mostly the dashboard's icons. The field names match their R names, including
     * the spelling miles_statment.
     */
    public static final class DashboardDrawables {
        public static final int ic_digital_wallet = R.drawable.ic_digital_wallet;
        public static final int ic_miles_cal = R.drawable.ic_miles_cal;
        public static final int ic_partner_prog = R.drawable.ic_partner_prog;
        public static final int ic_personal_details = R.drawable.ic_personal_details;
        public static final int ic_red_nominees = R.drawable.ic_red_nominees;
        public static final int ic_retro_miles = R.drawable.ic_retro_miles;
        public static final int ic_security = R.drawable.ic_security;
        public static final int miles_statment = R.drawable.miles_statment;
        public static final int miles_validity = R.drawable.miles_validity;
    }

    /**
     * Despite the class name, every field here is a string resource id (R.string), not a view id.
     * It covers button labels, the transaction-type dropdown entries, a page title and the logout
     * popup message.
     */
    public static final class DashboardIds {
        public static final int krisflyer_dashboard_miles_calculator_button = R.string.krisflyer_dashboard_miles_calculator_button;
        public static final int krisflyer_dashboard_miles_claim_button = R.string.krisflyer_dashboard_miles_claim_button;
        public static final int krisflyer_dashboard_miles_statement_button = R.string.krisflyer_dashboard_miles_statement_button;
        public static final int krisflyer_dashboard_miles_statement_transaction_type_dropdown_accrual = R.string.krisflyer_dashboard_miles_statement_transaction_type_dropdown_accrual;
        public static final int krisflyer_dashboard_miles_statement_transaction_type_dropdown_all_transactions = R.string.krisflyer_dashboard_miles_statement_transaction_type_dropdown_all_transactions;
        public static final int krisflyer_dashboard_miles_statement_transaction_type_dropdown_others = R.string.krisflyer_dashboard_miles_statement_transaction_type_dropdown_others;
        public static final int krisflyer_dashboard_miles_statement_transaction_type_dropdown_redemption = R.string.krisflyer_dashboard_miles_statement_transaction_type_dropdown_redemption;
        public static final int krisflyer_dashboard_miles_validity_button = R.string.krisflyer_dashboard_miles_validity_button;
        public static final int krisflyer_dashboard_profile_digital_wallet_button = R.string.krisflyer_dashboard_profile_digital_wallet_button;
        public static final int krisflyer_dashboard_profile_partner_programmes_button = R.string.krisflyer_dashboard_profile_partner_programmes_button;
        public static final int krisflyer_dashboard_profile_personal_details_button = R.string.krisflyer_dashboard_profile_personal_details_button;
        public static final int krisflyer_dashboard_profile_redemption_nominees_button = R.string.krisflyer_dashboard_profile_redemption_nominees_button;
        public static final int krisflyer_dashboard_profile_security_button = R.string.krisflyer_dashboard_profile_security_button;
        /**
         * This names the same R.string field as krisflyer_personal_details_page_title in the
         * nested string class. Both constants hold one value, and a rename must change both lines.
         */
        public static final int krisflyer_personal_details_page_title = R.string.krisflyer_personal_details_page_title;
        public static final int settings_logout_popup_message = R.string.settings_logout_popup_message;
    }

    /**
     * Layout ids for the miles fragment and its detail container. Layout2 and the lower-case
     * layout class hold layout ids as well.
     */
    public static final class Layout {
        public static final int fragment_miles = R.layout.fragment_miles;
        public static final int miles_detail_container = R.layout.miles_detail_container;
    }

    /**
     * Layout ids for the profile fragment and its detail container.
     */
    public static final class Layout2 {
        public static final int fragment_profile = R.layout.fragment_profile;
        public static final int profile_detail_container = R.layout.profile_detail_container;
    }

    /**
     * A second holder of R.drawable ids, beside DashboardDrawables, for the basic and PPS tier
     * logos, each in two variants.
     */
    public static final class drawable {
        public static final int ic_tier_basic_logo = R.drawable.ic_tier_basic_logo;
        public static final int ic_tier_basic_redesign_logo = R.drawable.ic_tier_basic_redesign_logo;
        public static final int ic_tier_pps_logo = R.drawable.ic_tier_pps_logo;
        public static final int ic_tier_pps_redesign_logo = R.drawable.ic_tier_pps_redesign_logo;
    }

    /**
     * View ids (R.id) from the dashboard's layouts: the miles and profile tab areas, the miles
     * statement row fields, the personal detail cards, and the logout and view-and-update buttons.
     */
    public static final class id {
        public static final int miles_and_profile_constraintlayout = R.id.miles_and_profile_constraintlayout;
        public static final int miles_and_profile_text = R.id.miles_and_profile_text;
        public static final int miles_container = R.id.miles_container;
        public static final int miles_statement_elite_miles_value_txt = R.id.miles_statement_elite_miles_value_txt;
        public static final int miles_statement_kf_miles_value_txt = R.id.miles_statement_kf_miles_value_txt;
        public static final int miles_statement_places_txt = R.id.miles_statement_places_txt;
        public static final int miles_statement_pps_value_value_txt = R.id.miles_statement_pps_value_value_txt;
        public static final int miles_statement_transaction_date_txt = R.id.miles_statement_transaction_date_txt;
        public static final int miles_statement_transaction_type_txt = R.id.miles_statement_transaction_type_txt;
        public static final int miles_tab_options = R.id.miles_tab_options;
        public static final int personal_detail_basic_details_card = R.id.personal_detail_basic_details_card;
        public static final int personal_detail_card_holder = R.id.personal_detail_card_holder;
        public static final int personal_detail_contact_details_card = R.id.personal_detail_contact_details_card;
        public static final int personal_details_address_card = R.id.personal_details_address_card;
        public static final int profile_detail_container = R.id.profile_detail_container;
        public static final int profile_logout_button = R.id.profile_logout_button;
        public static final int profile_tab_options = R.id.profile_tab_options;
        public static final int text_miles_statement_year = R.id.text_miles_statement_year;
        public static final int view_and_update_button = R.id.view_and_update_button;
    }

    /**
     * Layout ids for the personal detail fragment, the tab items and the two miles statement row
     * layouts.
     */
    public static final class layout {
        public static final int fragment_personal_detail = R.layout.fragment_personal_detail;
        public static final int view_miles_and_profile_tab_items = R.layout.view_miles_and_profile_tab_items;
        public static final int view_miles_statement_transaction = R.layout.view_miles_statement_transaction;
        public static final int view_miles_statement_year = R.layout.view_miles_statement_year;
    }

    /**
     * String ids for the statement's transaction categories, the profile service error popup and
     * the personal details page title.
     */
    public static final class string {
        public static final int krisflyer_dashboard_miles_statement_accrual = R.string.krisflyer_dashboard_miles_statement_accrual;
        public static final int krisflyer_dashboard_miles_statement_others = R.string.krisflyer_dashboard_miles_statement_others;
        public static final int krisflyer_dashboard_miles_statement_redemption = R.string.krisflyer_dashboard_miles_statement_redemption;
        public static final int krisflyer_dashboard_profile_service_error_popup_message = R.string.krisflyer_dashboard_profile_service_error_popup_message;
        public static final int krisflyer_dashboard_profile_service_error_popup_title = R.string.krisflyer_dashboard_profile_service_error_popup_title;
        public static final int krisflyer_personal_details_page_title = R.string.krisflyer_personal_details_page_title;
    }
}

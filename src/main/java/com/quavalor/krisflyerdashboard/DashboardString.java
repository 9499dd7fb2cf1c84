/*
 * Maps readable field names to the membership, tier and contact string resources by copying each
 * R.string id as it stands. The field names are camel case and differ from the underscored R
 * names, so search by the R name when tracing a resource.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class DashboardString {
    public static final int aboutKrisFlyerTitle = R.string.about_kris_flyer_title;
    public static final int aboutLinkText = R.string.about_link_text;
    public static final int aboutTierTitle = R.string.about_tier_title;
    public static final int krisFlyerContactTitle = R.string.kris_flyer_contact_title;
    public static final int membershipCardDate = R.string.membership_card_date;
    public static final int membershipCardDetailsTitle = R.string.membership_card_details_title;
    public static final int ppsContactTitle = R.string.pps_contact_title;
    public static final int tierSummaryTitle = R.string.tier_summary_title;
    public static final int tierValueTitle = R.string.tier_value_title;
}

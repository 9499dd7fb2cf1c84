/*
 * Declares what the membership details view must show: the presenter passes finished strings, or
 * the list of e-card services, for each section. hideTierValue removes the tier value section, and
 * the outer class only groups the interface.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import com.quavalor.krisflyer.ecard.KrisFlyerECard

class MembershipCardContract {
    interface MembershipCardView {
        fun showPpsConnect(title: String, description: String)
        fun showKfServices(serviceList: List<KrisFlyerECard.KfService>)
        fun showKfMiles(miles: String)
        fun showEliteMilesTier(tierMiles: String)
        fun showPpsValueTier(tierValue: String)
        fun showTierValueDescription(description: String)
        fun showAboutKrisFlyer(benefits: String)
        fun showAboutPpsClub(benefits: String)
        fun showContactUsLink(message: String)
        fun showTierDisclaimer(disclaimer: String)
        fun showLastUpdatedDate(date: String)
        fun hideTierValue()
    }
}

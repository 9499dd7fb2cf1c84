/*
 * Turns a FrequentFlyerInfo model into form data for the frequent flyer widget, or returns null
 * when there is nothing complete enough to prefill.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.FrequentFlyerInfo;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerFormData;

import javax.inject.Inject;

public class FrequentFlyerFormMapper {

    @Inject
    public FrequentFlyerFormMapper() {
    }

    public FrequentFlyerFormData toFormData(final FrequentFlyerInfo frequentFlyerInfo) {
        if (isValidFrequentFlyerInfo(frequentFlyerInfo)) {
            return new FrequentFlyerFormData(frequentFlyerInfo.getAirlineCode(), frequentFlyerInfo.getMembershipNumber());
        } else {
            return null;
        }
    }

    /**
     * Both the airline code and the membership number must be non-null and non-empty. For example,
     * an info with an airline code set but an empty membership number gives null form data, so a
     * half-filled record never prefills the form.
     */
    private boolean isValidFrequentFlyerInfo(final FrequentFlyerInfo frequentFlyerInfo) {
        return frequentFlyerInfo != null && (!isNullOrEmpty(frequentFlyerInfo.getAirlineCode()) && !isNullOrEmpty(frequentFlyerInfo.getMembershipNumber()));
    }

    private boolean isNullOrEmpty(final String text) {
        return text == null || text.isEmpty();
    }
}

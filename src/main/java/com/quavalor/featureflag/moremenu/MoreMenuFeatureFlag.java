/*
 * Lists the more-menu feature switches, each a boolean, plus the tier list that gates live chat;
 * MoreMenuFeatureFlagImpl answers them.
 */
package com.quavalor.featureflag.moremenu;

import java.util.List;

public interface MoreMenuFeatureFlag {
    boolean enableBestFareGuarantee();

    boolean enableCalendarSync();

    boolean enableELibrary();

    boolean enableHelpForm();

    boolean enableKrisPlus();

    boolean enableKrisShop();

    boolean enableKrisWorld();

    boolean enableKrisWorldV2();

    boolean enableLiveChat();

    /**
     * The membership tiers (and "GUEST" for a visitor) that may open live chat.
     */
    List<String> enableLiveChatKfTiers();

    /**
     * This is a separate switch from enableLiveChat, and the implementation reads each from its
     * own key.
     */
    boolean enableLivechatData();

    boolean enableLostBaggage();

    boolean enableMoreMenuAppEngagement();

    boolean enablePelagoDeeplink();

    boolean enablePriorityMagazine();

    boolean enableSearchDeeplink();

    boolean enableSettingLogout();

    boolean enableSilverKris();

    boolean enableStudentFares();
}

package com.quavalor.featureflag.moremenu;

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

    boolean enableLiveChatKfTiers();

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

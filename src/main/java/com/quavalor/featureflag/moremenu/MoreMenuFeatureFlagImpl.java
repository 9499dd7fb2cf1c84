/*
 * Implements MoreMenuFeatureFlag over one FeatureFlagConfigProvider. Seven switches return fields
 * of the FeatureFlag fetched once in the constructor. Eleven call getBoolean with a
 * FeatureFlagHelper key on every call. The live-chat tier list is parsed from a string value on
 * every call. The snapshot seven keep their values for the object's life, while the rest give
 * whatever the provider returns at call time.
 */
package com.quavalor.featureflag.moremenu;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Answers from the FeatureFlag snapshot taken at construction; switches that FeatureFlag does not
 * hold are read from Remote Config by their parameter name on each call.
 */
public class MoreMenuFeatureFlagImpl implements MoreMenuFeatureFlag {

    private final FeatureFlagConfigProvider configProvider;
    private final FeatureFlag featureFlag;

    @Inject
    public MoreMenuFeatureFlagImpl(FeatureFlagConfigProvider configProvider) {
        this.configProvider = configProvider;
        // Read once; the seven snapshot switches keep this FeatureFlag's values for as long as the
        // object lives.
        featureFlag = configProvider.getFeatureFlag();
    }

    @Override
    public boolean enableBestFareGuarantee() {
        return featureFlag.getEnableBestFareGuarantee();
    }

    @Override
    public boolean enableCalendarSync() {
        return featureFlag.getEnableCalendarSync();
    }

    @Override
    public boolean enableELibrary() {
        return featureFlag.getEnableELibrary();
    }

    @Override
    public boolean enableHelpForm() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_HELP_FORM);
    }

    @Override
    public boolean enableKrisPlus() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_KRIS_PLUS);
    }

    @Override
    public boolean enableKrisShop() {
        return featureFlag.getEnableKrisShop();
    }

    @Override
    public boolean enableKrisWorld() {
        return featureFlag.getEnableKrisWorld();
    }

    @Override
    public boolean enableKrisWorldV2() {
        // Read live, while enableKrisWorld above comes from the snapshot, so the two can be
        // answered from different moments.
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_KRISWORLD_V2);
    }

    @Override
    public boolean enableLiveChat() {
        return configProvider.getBoolean(FeatureFlagHelper.LIVECHAT);
    }

    @Override
    public List<String> enableLiveChatKfTiers() {
        // A comma list such as "GUEST,K,S"; blanks around the tiers are dropped.
        List<String> tiers = new ArrayList<>();
        // split keeps interior empty pieces, so "GUEST, ,K" gives "GUEST", " " and "K", and the
        // trim check drops the blank one to leave [GUEST, K]. An empty string splits to one empty
        // piece and so yields an empty list.
        for (String tier : configProvider.getString(FeatureFlagHelper.LIVECHAT_KFTIERS).split(",")) {
            if (!tier.trim().isEmpty()) {
                tiers.add(tier.trim());
            }
        }
        // A new list is built on each call, so a caller may change it without touching later
        // answers.
        return tiers;
    }

    @Override
    public boolean enableLivechatData() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_LIVECHAT_DATA);
    }

    @Override
    public boolean enableLostBaggage() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_LOSTBAGGAGE);
    }

    @Override
    public boolean enableMoreMenuAppEngagement() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_APPENGAGEMENT);
    }

    @Override
    public boolean enablePelagoDeeplink() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_PELAGO_DEEPLINK);
    }

    @Override
    public boolean enablePriorityMagazine() {
        return featureFlag.getEnablePriorityMagazine();
    }

    @Override
    public boolean enableSearchDeeplink() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_SEARCH_DEEPLINK);
    }

    @Override
    public boolean enableSettingLogout() {
        return featureFlag.getEnableSettingLogout();
    }

    @Override
    public boolean enableSilverKris() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_SILVER_KRIS);
    }

    @Override
    public boolean enableStudentFares() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_STUDENT_FARES);
    }
}

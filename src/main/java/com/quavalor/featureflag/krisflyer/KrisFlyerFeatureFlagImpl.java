/*
 * Implements KrisFlyerFeatureFlag over one FeatureFlagConfigProvider. Nine switches return fields
 * of the FeatureFlag fetched once in the constructor. Four (inbox contact verification, the two
 * KISA switches and NuDetect registration) call getBoolean with a FeatureFlagHelper key each time.
 * The nine stay fixed for the object's life, while the four give whatever the provider returns at
 * call time.
 */
package com.quavalor.featureflag.krisflyer;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.FeatureFlagHelper;

import javax.inject.Inject;

/**
 * Answers from the FeatureFlag snapshot taken at construction; switches that FeatureFlag does not
 * hold are read from Remote Config by their parameter name on each call.
 */
public class KrisFlyerFeatureFlagImpl implements KrisFlyerFeatureFlag {

    private final FeatureFlagConfigProvider configProvider;
    private final FeatureFlag featureFlag;

    @Inject
    public KrisFlyerFeatureFlagImpl(FeatureFlagConfigProvider configProvider) {
        this.configProvider = configProvider;
        // The snapshot is taken once here, so a FeatureFlag the provider returns later is not seen
        // by the nine snapshot switches unless a new instance is built.
        featureFlag = configProvider.getFeatureFlag();
    }

    @Override
    public boolean enableComplexPassword() {
        return featureFlag.getEnableComplexPassword();
    }

    @Override
    public boolean enableKfDashboardDeepLink() {
        return featureFlag.getEnableKfDashboardDeepLink();
    }

    @Override
    public boolean enableKfEcardGoogleWallet() {
        return featureFlag.getEnableKfEcardGoogleWallet();
    }

    @Override
    public boolean enableKfEcardRedesign() {
        return featureFlag.getEnableKfEcardRedesign();
    }

    @Override
    public boolean enableKfInboxContactVerification() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_KF_INBOX_CONTACTVERIFICATION);
    }

    @Override
    public boolean enableKfNativeCreatePasswordNoGraceLogin() {
        return featureFlag.getEnableKfNativeCreatePasswordNoGraceLogin();
    }

    @Override
    public boolean enableKfPasswordEncode() {
        return featureFlag.getEnableKfPasswordEncode();
    }

    @Override
    public boolean enableKfRegistrationNative() {
        return featureFlag.getEnableKfRegistrationNative();
    }

    @Override
    public boolean enableKisa() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_KISA);
    }

    @Override
    public boolean enableKisaEnhance() {
        // The key is KISA_ENHANCED, read apart from ENABLE_KISA, so this switch can be on while
        // enableKisa is off.
        return configProvider.getBoolean(FeatureFlagHelper.KISA_ENHANCED);
    }

    @Override
    public boolean enableNuDetectRegistration() {
        return configProvider.getBoolean(FeatureFlagHelper.ENABLE_KF_REGISTRATION_NUDETECT);
    }

    @Override
    public boolean enableReAuthentication() {
        return featureFlag.getEnableReAuthentication();
    }

    @Override
    public boolean enableRegistrationDeepLink() {
        return featureFlag.getEnableRegistrationDeepLink();
    }
}

/*
 * Lists the KrisFlyer feature switches, each a boolean. KrisFlyerFeatureFlagImpl answers some from
 * a FeatureFlag snapshot and reads the rest from the config provider on each call.
 */
package com.quavalor.featureflag.krisflyer;

public interface KrisFlyerFeatureFlag {
    boolean enableComplexPassword();

    boolean enableKfDashboardDeepLink();

    boolean enableKfEcardGoogleWallet();

    boolean enableKfEcardRedesign();

    boolean enableKfInboxContactVerification();

    boolean enableKfNativeCreatePasswordNoGraceLogin();

    boolean enableKfPasswordEncode();

    boolean enableKfRegistrationNative();

    boolean enableKisa();

    boolean enableKisaEnhance();

    boolean enableNuDetectRegistration();

    boolean enableReAuthentication();

    boolean enableRegistrationDeepLink();
}

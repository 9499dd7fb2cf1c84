/*
 * Supplies build, host, cache, timeout and credential settings to the network layer.
 */
package com.quavalor.network.configurations;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface MslApiConfiguration {
    boolean isConsumerRelease();

    long getVersionCode();

    String getVersionName();

    String getBuildInfo();

    String getApiHost();

    String getApiHostForComplexPassword();

    String getFlavourEndPoint();

    int getCacheSize();

    int getTimeoutSeconds();

    File getCacheDir();

    boolean isChinaBuild();

    boolean isAmadeusVariant();

    /**
     * ClientIdBasicAuthInterceptor reads this once, at construction, to build its Basic
     * credentials.
     */
    String getClientId();

    String getClientAirline();

    String getApiHostForDeeplink();

    String getApiHostForResetPassword();

    /**
     * MslApiKeyHeaderInterceptor reads this once and calls isEmpty() on it. An empty value means
     * no x-api-key header is sent.
     */
    String getApiKey();

    /**
     * The key of the internal-testing header that AkamaiEmulatorInterceptor adds.
     */
    String getInternalTestingKey();

    String getApiHostForQualtricsVocSurvey();

    @Nullable
    String[] getCertPath();
}

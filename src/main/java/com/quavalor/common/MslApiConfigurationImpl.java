package com.quavalor.common;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * The app's API configuration. The hosts and keys come from settings (Java system properties), so
 * that the tests and the start point the app at a server on this machine; without them the
 * production hosts are used.
 */
public class MslApiConfigurationImpl implements MslApiConfiguration {
  public static final String API_HOST_SETTING = "quavalor.api.host";
  public static final String WEB_HOST_SETTING = "quavalor.web.host";
  public static final String API_KEY_SETTING = "quavalor.api.key";
  public static final String CLIENT_ID_SETTING = "quavalor.api.client_id";
  public static final String FLAVOUR_SETTING = "quavalor.flavour";
  public static final String VOC_SURVEY_HOST_SETTING = "quavalor.voc.host";
  public static final String INTERNAL_TESTING_KEY_SETTING = "quavalor.api.internal_testing_key";

  private static final String DEFAULT_API_HOST = "https://api.airline.example/sm-mobilemsl-master/";
  private static final String DEFAULT_WEB_HOST = "https://www.airline.example/";
  private static final String DEFAULT_VOC_SURVEY_HOST = "https://survey.airline.example/API/v3/surveys/";
  private static final int CACHE_SIZE = 10 * 1024 * 1024;
  private static final int TIMEOUT_SECONDS = 30;

  private final File cacheDir;

  public MslApiConfigurationImpl(File cacheDir) {
    this.cacheDir = cacheDir;
  }

  /**
   * A release build talks TLS only, so an API on plain http (a server on this machine) is never
   * one.
   */
  @Override
  public boolean isConsumerRelease() {
    return getApiHost().startsWith("https:") && "prd".equals(getFlavourEndPoint());
  }

  @Override
  public long getVersionCode() {
    return 25040;
  }

  @Override
  public String getVersionName() {
    return "25.4.0";
  }

  @Override
  public String getBuildInfo() {
    return getFlavourEndPoint() + " " + getVersionName() + " (" + getVersionCode() + ")";
  }

  @Override
  public String getApiHost() {
    return System.getProperty(API_HOST_SETTING, DEFAULT_API_HOST);
  }

  @Override
  public String getApiHostForComplexPassword() {
    return webHost();
  }

  @Override
  public String getFlavourEndPoint() {
    return System.getProperty(FLAVOUR_SETTING, "prd");
  }

  @Override
  public int getCacheSize() {
    return CACHE_SIZE;
  }

  @Override
  public int getTimeoutSeconds() {
    return TIMEOUT_SECONDS;
  }

  @Override
  public File getCacheDir() {
    return cacheDir;
  }

  @Override
  public boolean isChinaBuild() {
    return false;
  }

  @Override
  public boolean isAmadeusVariant() {
    return false;
  }

  @Override
  public String getClientId() {
    return System.getProperty(CLIENT_ID_SETTING, "android");
  }

  @Override
  public String getClientAirline() {
    return "qv";
  }

  @Override
  public String getApiHostForDeeplink() {
    return webHost();
  }

  @Override
  public String getApiHostForResetPassword() {
    return webHost();
  }

  @Override
  public String getApiKey() {
    return System.getProperty(API_KEY_SETTING, "");
  }

  @Override
  public String getInternalTestingKey() {
    return System.getProperty(INTERNAL_TESTING_KEY_SETTING, "");
  }

  /**
   * The survey service's base URL, where the ratings of the feedback survey are uploaded.
   */
  @Override
  public String getApiHostForQualtricsVocSurvey() {
    String host = System.getProperty(VOC_SURVEY_HOST_SETTING, DEFAULT_VOC_SURVEY_HOST);
    return host.endsWith("/") ? host : host + "/";
  }

  /**
   * No pinned certificates: the platform's trust store decides.
   */
  @Nullable
  @Override
  public String[] getCertPath() {
    return null;
  }

  private String webHost() {
    String host = System.getProperty(WEB_HOST_SETTING, DEFAULT_WEB_HOST);
    return host.endsWith("/") ? host : host + "/";
  }
}

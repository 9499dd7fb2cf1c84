package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Cette classe gère l'ensemble des paramètres nécessaires au bon fonctionnement du SDK.
 */
public abstract class AbstractAPXSetupParameter {

  private static final AcesLog log = AcesLog.Singleton.get();

  /**
   * Les serveurs configurés.
   */
  final ArrayList<APXServer> servers = new ArrayList<>();

  String appId;

  File dataFolder;

  File tempFolder;

  File cacheFolder;

  String passwordSecretKey;

  String packageName;

  String appVersion;

  int maxParallelMediaDownload = 5;

  int maxParallelCoverDownload = 5;

  /**
   * Le délégué chargé de notifier l'utilisateur des différents changements en rapport avec le téléchargement.
   */
  private APXItemProcessDelegate downloadDelegate;

  /**
   * Le délégué chargé de notifier l'utilisateur des différents changements en rapport avec la gestion de l'expiration de l'item.
   */
  APXItemExpirationDelegate expirationDelegate;

  /**
   * Le délégué chargé de notifier l'utilisateur des différents changements en rapport avec la gestion du réseau.
   */
  APXNetworkDelegate networkDelegate;

  /**
   * Indique si la gestion du réseau est activée ou non.
   */
  boolean enableNetworkManagement;

  /**
   * L'identifiant du serveur à utiliser quand le SDK est sans connexion à Internet.
   */
  String offlineServerIdentifier;

  protected AbstractAPXSetupParameter() {
    super();
  }

  /**
   * @param appId the appId to set
   */
  public void setAppId(String appId) throws APXException {
    _checkURLComponent(appId, "Application identifier");
    this.appId = appId;
  }

  /**
   * Ajoute des serveurs à utiliser
   *
   * @param servers the new list of servers
   */
  public void addServer(APXServer... servers) {
    for (APXServer server : servers) {
      // Null servers and servers already present (by equals) are skipped. Insertion order is kept.
      if (server != null && !(this.servers.contains(server))) {
        this.servers.add(server);
      }
    }
  }

  /**
   * enableNetworkManagement and offlineServerIdentifier are left unchanged. checkValidity checks
   * them again against the new list.
   */
  public void clearServerList() {
    this.servers.clear();
  }

  public void setEnableNetworkManagement(boolean enableNetworkManagement) {
    // Checked only against servers already added. Disabling management first and then adding a
    // second server passes here and fails in checkValidity.
    if (this.servers.size() > 1 && !enableNetworkManagement) {
      throw new IllegalArgumentException("Network management required when having more than one server");
    }
    this.enableNetworkManagement = enableNetworkManagement;
  }

  /**
   * Délégué chargé de la gestion du réseau
   */
  public void setNetworkDelegate(APXNetworkDelegate networkDelegate) {
    this.networkDelegate = networkDelegate;
  }

  /**
   * Passage offline, utilisation d'un des serveur de la liste
   */
  public void setOfflineServerIdentifier(String offlineServerIdentifier) {
    // The identifier must match a server already added, so addServer has to be called first.
    boolean isRegistered = false;
    Iterator<APXServer> it = this.servers.iterator();
    while (!isRegistered && it.hasNext()) {
      isRegistered = it.next().getIdentifier().equals(offlineServerIdentifier);
    }
    if (!isRegistered) {
      throw new IllegalArgumentException("Identifier should match one of the configured servers");
    }
    this.offlineServerIdentifier = offlineServerIdentifier;
  }

  /**
   * @param dataFolder the dataFolder to set
   */
  protected void setDataFolder(File dataFolder) throws APXException {
    _checkFolder(dataFolder);
    this.dataFolder = dataFolder;
  }

  /**
   * @param tempFolder the tempFolder to set
   */
  protected void setTempFolder(File tempFolder) throws APXException {
    _checkFolder(tempFolder);
    this.tempFolder = tempFolder;
  }

  /**
   * @param cacheFolder the cacheFolder to set
   */
  protected void setCacheFolder(File cacheFolder) throws APXException {
    _checkFolder(cacheFolder);
    this.cacheFolder = cacheFolder;
  }

  /**
   * @param secretKey the secret key to keep password
   */
  public void setPasswordSecretKey(String secretKey) throws APXException {
    _checkPasswordSecretKey(secretKey);
    this.passwordSecretKey = secretKey;
  }

  /**
   * @param expirationDelegate the delegate called on item expiration event
   */
  public void setExpirationDelegate(APXItemExpirationDelegate expirationDelegate) {
    this.expirationDelegate = expirationDelegate;
  }

  /**
   * @param packageName the packageName to set
   */
  protected void setPackageName(String packageName) throws APXException {
    try {
      // Encoding does not change whether the string is empty. The stored value is the unencoded
      // name.
      _checkURLComponent(URLEncoder.encode(packageName, "UTF-8"), "Package name");
    }
    catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    this.packageName = packageName;
  }

  /**
   * @param appVersion the appVersion to set
   */
  protected void setAppVersion(String appVersion) throws APXException {
    _checkString(appVersion, "Application version");
    this.appVersion = appVersion;
  }

  /**
   * Set the delegate to use for download callback
   *
   * @param delegate the delegate to use
   */
  public void setDownloadDelegate(APXItemProcessDelegate delegate) {
    _checkDelegate(delegate);
    this.downloadDelegate = delegate;
  }

  /**
   * Set to true to enable logs
   *
   * @param enabled
   */
  public void setVerbose(boolean enabled) {
    // The flag lives on the shared AcesLog singleton and affects every logger user. The message is
    // logged after enabling so that it is shown.
    AcesLog.Singleton.get().debugEnabled = enabled;
    if (enabled) {
      AcesLog.Singleton.get().debug(AbstractAPXSetupParameter.class, "Activating verbose mode, for better performance, do not enable this feature in prod");
    }
  }

  /**
   * Permet d'attribuer le nombre de téléchargements parallèles que l'on peut effectuer en même temps.
   *
   * @param maxParallelDownloads
   * @throws APXException
   * @see AbstractAPXSetupParameter#setMaxParrallelCoverDownload(int)
   */
  public void setMaxParrallelMediaDownload(int maxParallelDownloads) throws APXException {
    // Minimum 2, default 5, no upper bound.
    if (maxParallelDownloads < 2) {
      throw new APXException("SDK requires at least 2 parrallel requests", APXException.APXCause.INVALID_CONFIGURATION);
    } else {
      this.maxParallelMediaDownload = maxParallelDownloads;
    }
  }

  /**
   * Permet d'attribuer le nombre de téléchargements *max* de jaquettes qu'on peut effectuer en même temps.
   *
   * @param maxParallelDownloads
   * @throws APXException
   * @see AbstractAPXSetupParameter#setMaxParrallelMediaDownload(int)
   */
  public void setMaxParrallelCoverDownload(int maxParallelDownloads) throws APXException {
    if (maxParallelDownloads < 2) {
      throw new APXException("SDK requires at least 2 parallel requests", APXException.APXCause.INVALID_CONFIGURATION);
    } else {
      this.maxParallelCoverDownload = maxParallelDownloads;
    }
  }

  private static void _checkString(final String string, final String msg)
    throws APXException {
    if (string == null || string.isEmpty()) {
      throw new APXException(msg + " should not be null or empty", APXException.APXCause.INVALID_CONFIGURATION);
    }
  }

  private static void _checkFolder(File folder) throws APXException {
    if (folder == null) {
      throw new APXException("APX folders could not be set to null", APXException.APXCause.INVALID_CONFIGURATION);
    }
    // java.io.File reports false for both checks on a path that does not exist, so the folder has
    // to exist already.
    if (!folder.canWrite() || !folder.canRead()) {
      throw new APXException("APX folders should have RW rights", APXException.APXCause.INVALID_CONFIGURATION);
    }
  }

  private static void _checkURLComponent(final String string, final String msg)
    throws APXException {
    if (string == null || string.isEmpty()) {
      throw new APXException(msg + " could not be set to null or empty", APXException.APXCause.INVALID_CONFIGURATION);
    }
  }

  private static void _checkPasswordSecretKey(final String string) throws APXException {
    // Exactly 16 chars, counted as UTF-16 units by String.length().
    if (string == null || string.length() != 16) {
      throw new APXException("Password secret key could not be set to null and should be 16 char long.", APXException.APXCause.INVALID_CONFIGURATION);
    }
  }

  /**
   * A null delegate is accepted with a warning only.
   */
  private static void _checkDelegate(final APXItemProcessDelegate delegate) {
    if (delegate == null) {
      log.warn(AbstractAPXSetupParameter.class, "Null APXItemProcessDelegate used");
    }
  }

  /**
   * Checks the whole configuration again, because setters may never have been called. Server rules
   * come first, then folders, key, names and delegate. The offline identifier is optional, but
   * when set it must match a server.
   */
  public void checkValidity() throws APXException {
    if (this.servers == null || this.servers.isEmpty()) {
      throw new APXException("No server configured", APXException.APXCause.INVALID_CONFIGURATION);
    }
    if (this.offlineServerIdentifier != null) {
      boolean isRegistered = false;
      Iterator<APXServer> it = this.servers.iterator();
      while (!isRegistered && it.hasNext()) {
        isRegistered = it.next().getIdentifier().equals(offlineServerIdentifier);
      }
      if (!isRegistered) {
        throw new APXException("Offline server identifier did not match any server", APXException.APXCause.INVALID_CONFIGURATION);
      }
    }
    if (!this.enableNetworkManagement && this.servers.size() > 1) {
      throw new APXException("Network management required when having more than one server", APXException.APXCause.INVALID_CONFIGURATION);
    }
    if (this.enableNetworkManagement && this.networkDelegate == null) {
      throw new APXException("Network delegate required when using network management", APXException.APXCause.INVALID_CONFIGURATION);
    }
    _checkURLComponent(this.appId, "Application identifier");
    AbstractAPXSetupParameter._checkFolder(this.dataFolder);
    AbstractAPXSetupParameter._checkFolder(this.tempFolder);
    AbstractAPXSetupParameter._checkFolder(this.cacheFolder);
    AbstractAPXSetupParameter._checkPasswordSecretKey(this.passwordSecretKey);
    AbstractAPXSetupParameter._checkURLComponent(this.packageName, "Package name");
    try {
      AbstractAPXSetupParameter._checkURLComponent(URLEncoder.encode(this.packageName, "UTF-8"), "Package name");
    } catch (UnsupportedEncodingException ignored) {
    }
    AbstractAPXSetupParameter._checkString(this.appVersion, "Application version");
    AbstractAPXSetupParameter._checkDelegate(this.downloadDelegate);
  }

  public APXItemProcessDelegate getDownloadDelegate() {
    return this.downloadDelegate;
  }

  /**
   * Méthode obsolète, sans effet.
   *
   * @param _storeId
   * @throws APXException
   */
  @Deprecated
  protected void setStoreId(String _storeId) throws APXException {
  }
}

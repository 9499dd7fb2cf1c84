package com.tornemex.pax.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Le gestionnaire des versions.
 * <p/>
 * C'est lui qui détecte si l'application a été mise à jour entre deux lancements. <p/>
 * C'est également lui qui initie les mettires à jour lorsque cela est nécessaires.
 */
class APXVersionManager implements VersionManagerLocal {

    private static final AcesLog log = AcesLog.Singleton.get();

    /**
     * La version de l'application telle que configurée par l'intégrateur.
     */
    APXApplicationVersion currentAppVersion;
    /**
     * La version du SDK.
     */
    private String sdkVersion;
    /**
     * La version du SDK lors d'un précédent lancement.
     */
    private String lastSDKVersionUsed;
    /**
     * Indique si l'application a été lancé pour la première fois par l'utilisateur.
     */
    private boolean firstRun;

    /**
     * @category lifecycle
     */
    private APXVersionManager() {
        log.info(APXVersionManager.class, "Current SDK version detected " + this.sdkVersion);
    }

    /**
     * Lit la version du SDK enregistrée lors du dernier lancement.
     *
     * @category utility
     */
    private String _deserializeVersion() {
        String stringVersion = null;
        try {
            log.debug(APXVersionManager.class, "Getting last run SDK version");
            // The file holds one writeUTF record with a URL-encoded string, as written by
            // _serializeVersion. Any IOException, including a missing file on first launch,
            // returns null, and processContentUpdate treats null as a first run.
            FileInputStream fis = new FileInputStream(APXFileManager.Singleton.get().archivesDirectory);
            try {
                // create an ObjectInputStream for the file we created before
                ObjectInputStream ois = new LookAheadObjectInputStream(fis);

                // read version string
                stringVersion = URLDecoder.decode(ois.readUTF(), "UTF-8");

                // close
                ois.close();
            } finally {
                fis.close();
            }
        } catch (IOException ex) {

        }
        return stringVersion;
    }

    /**
     * Permet de sérialiser la donnée passée en paramètre pour être récupérée au prochain
     * lancement de l'application
     *
     * @param version: La valeur à serialiser.
     * @category utility
     */
    private static boolean _serializeVersion(String version) {
        log.debug(APXVersionManager.class, "Serializing SDK version");
        // Parent folders are created first so the write can succeed on a fresh install.
        File fullFilePath = APXFileManager.Singleton.get().archivesDirectory;
        // create directory
        fullFilePath.getParentFile().mkdirs();

        boolean success = false;
        try {
            // A null version writes nothing and reports failure, so the previous file content
            // stays.
            if (version != null) {
                // create a FileOutputStream to save our object
                FileOutputStream fos = new FileOutputStream(fullFilePath);
                try {
                    // create an ObjectOutputStream for the file
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    // serialize version
                    oos.writeUTF(URLEncoder.encode(version, "UTF-8"));
                    // Close the stream
                    oos.close();
                } finally {
                    fos.close();
                }
                success = true;

                log.debug(APXVersionManager.class, "SDK version serialized");
            } else {
                log.warn(APXVersionManager.class, "SDK version serialization failed");
            }
        } catch (IOException ex) {
            log.warn(APXVersionManager.class, "SDK version serialization failed");
            success = false;
        }
        return success;
    }

    @Override
    public final APXApplicationVersion getCurrentAppVersion() {
        return currentAppVersion;
    }

    @Override
    public final String getSDKVersion() {
        return this.sdkVersion;
    }

    /**
     * Permet d'enregistrer la version du SDK de la dernière application qui a été lancée.<p/>
     * Cette méthode permet d'être appelée automatiquement lors des mises à
     * jour du SDK pour ne faire les migrations qu'une seule fois.
     *
     * @param version:  La version du SDK.
     * @category utility
     */
    private void setLastSDKVersionUsed(String version) {
        // The field changes even if the write fails, because the result of _serializeVersion is
        // ignored.
        this.lastSDKVersionUsed = version;
        APXVersionManager._serializeVersion(this.lastSDKVersionUsed);
    }


    @Override
    public APXCheckUpdateResult checkUpdate() throws Exception {
        return this.checkUpdate(APXConfigurationManager.Singleton.get().serverUrl, APXConfigurationManager.Singleton.get().label);
    }

    @Override
    public final void setVersion(String version) {
        this.sdkVersion = version;
    }

    @Override
    public final boolean hasVersion(String version) {
        // True when version equals sdkVersion or isVersionGreater(sdkVersion, version) holds. A
        // null argument throws NullPointerException.
        return version.equals(this.sdkVersion) || APXApplicationVersion.isVersionGreater(this.sdkVersion, version);
    }

    /**
     * Synchronized so concurrent checks on this instance run one after another.
     */
    private synchronized APXCheckUpdateResult checkUpdate(String remoteUrl, String bundleId)
            throws Exception {

        // get version info from remote server
        TaskGetVersionInfo task = new TaskGetVersionInfo(APXConfigurationManager.Singleton.get().currentServer, remoteUrl,
                "android", bundleId);

        // The remote call runs on the calling thread. getJSONObject throws when "latest_release"
        // or "critical_release" is missing, and that exception goes to the caller.
        final APXCheckUpdateResult result = task.call();
        final JSONObject dataObject = result.getData();
        final JSONObject info = dataObject.getJSONObject("latest_release");
        final JSONObject criticalInfo = dataObject.getJSONObject("critical_release");

        // format
        final ResponseJSONVersion reponse = new ResponseJSONVersion(new APXApplicationVersion(info),
                new APXApplicationVersion(criticalInfo));

        result.updateUrl = reponse.firstVersion.getUpdateUrl();

        // firstVersion is the latest release and secondVersion the critical release. When the
        // latest release is not newer than the current one, the result is UP_TO_DATE without the
        // critical release being checked.
        if (reponse.firstVersion != null &&
                reponse.firstVersion.isGreater(this.currentAppVersion)) {

            if (reponse.secondVersion != null &&
                    reponse.secondVersion.isGreater(this.currentAppVersion)) {

                result.lastVersion = reponse.secondVersion.getVersion();
                // update required
                if (this.currentAppVersion.requireOSUpdate(reponse.secondVersion)) {
                    result.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_REQUIRED_WITH_LATEST_OS;
                    result.requiredOS = reponse.secondVersion.getOSMinVersion();
                } else {
                    result.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_REQUIRED;
                }
            } else {
                result.lastVersion = reponse.firstVersion.getVersion();
                // update not required, but recommended
                if (this.currentAppVersion.requireOSUpdate(reponse.firstVersion)) {
                    result.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_EXIST_FOR_LATEST_OS;
                    result.requiredOS = reponse.firstVersion.getOSMinVersion();
                } else {
                    result.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_EXIST;
                }
            }

        } else {
            result.status = APXCheckUpdateResult.APXUpdateStatus.UP_TO_DATE;
        }
        return result;
    }

    /**
     * Permet d'effectuer les migrations djustement si la version de l'application est passée en 1.2.
     */
    @Override
    public final void migrateToVersion1dot2() {
        // Appeler la migration vers la version 1.2 des managers
        for (Manager manager : APXModuleManager.Singleton.get().getManagersList()) {
            // Skipping this instance stops the call from recursing into this same method. Null
            // entries in the list are ignored.
            if (manager != null && !manager.equals(this)) {
                manager.migrateToVersion1dot2();
            }
        }

        // Recorded only after every manager has migrated, so an exception from one of them leaves
        // the old version stored and the migration runs again on the next launch.
        this.setLastSDKVersionUsed("1.2");
        log.info(APXVersionManager.class, "Migrated to SDK version" + this.lastSDKVersionUsed);
    }

    /**
     * Permet d'effectuer les migrations djustement si la version de l'application est passée en 2.2
     */
    @Override
    public final void migrateToVersion2dot2() {
        // Appeler la migration vers la version 2.2 des managers
        for (Manager manager : APXModuleManager.Singleton.get().getManagersList()) {
            if (manager != null && !manager.equals(this)) {
                manager.migrateToVersion2dot2();
            }
        }

        // Records "2.2.1", the same string that processContentUpdate compares against.
        this.setLastSDKVersionUsed("2.2.1");
        log.info(APXVersionManager.class, "Migrated to SDK version" + this.lastSDKVersionUsed);
    }


    /**
     * La méthode appelée à chaque fois que le cycle de vie de l'application est démarré. <br>
     * C'est elle qui gère le déclenchement des mises à jour.
     */
    @Override
    public final void processContentUpdate() {
        //check whether this is the first time the app is launched after install
        this.lastSDKVersionUsed = this._deserializeVersion();

        // On a first run the current sdkVersion is stored. The comparison below then receives the
        // same version on both sides.
        if (this.lastSDKVersionUsed == null || this.lastSDKVersionUsed.isEmpty()) {
            log.info(APXVersionManager.class, "First run of the application detected");
            this.setLastSDKVersionUsed(this.sdkVersion);
            this.firstRun = true;
        } else {
            this.firstRun = false;
            log.info(APXVersionManager.class, "Last run detected on SDK version" + this.lastSDKVersionUsed);
        }

        // Migrations run in ascending order and can both run on one launch. Each one updates
        // lastSDKVersionUsed, so the second check reads "1.2" after migrateToVersion1dot2 has run.
        if (APXApplicationVersion.isVersionGreater(this.sdkVersion, this.lastSDKVersionUsed)) {
            //upgrade from 1.2
            if (APXApplicationVersion.isVersionGreater("1.2", this.lastSDKVersionUsed)) {
                this.migrateToVersion1dot2();
            }
            //upgrade from 2.2.1
            if (APXApplicationVersion.isVersionGreater("2.2.1", this.lastSDKVersionUsed)) {
                this.migrateToVersion2dot2();
            }
        }
    }

    /**
     * Lazily created on the first get(). get() has no locking.
     */
    static final class Singleton extends APXVersionManager {

        private static Singleton instance;

        private Singleton() {
        }

        static Singleton get() {
            if (Singleton.instance == null) {
                Singleton.instance = new Singleton();
            }
            return Singleton.instance;
        }
    }

    public class LookAheadObjectInputStream extends ObjectInputStream {

        private LookAheadObjectInputStream(InputStream inputStream) throws IOException {
            super(inputStream);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass osc) throws IOException, ClassNotFoundException {
            // Only java.lang.String may resolve. InvalidClassException is an IOException, so
            // _deserializeVersion returns null in that case.
            if (!osc.getName().equals(String.class.getName())) {
                throw new InvalidClassException("Unauthorized deserialization attempt", osc.getName());
            }
            return super.resolveClass(osc);
        }
    }
}

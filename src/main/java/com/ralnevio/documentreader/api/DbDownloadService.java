/*
 * An Android service that, for each start intent, fetches the database description JSON for the
 * given database ID and passes it, with the storage and application paths, to the native core for
 * a check. Depending on the core's reply and the checkOnly extra, it either reports the check
 * result or downloads the database file into applicationPath/temp. The download can resume a
 * partial file, is checked with SHA-256, and is then copied to applicationPath/update/db.dat. Each
 * task runs on a single-thread executor and reports through the Messenger taken from the intent.
 * Because the messenger and checkOnly fields are shared with publishProgress and complete, those
 * methods only send anything while a task is running.
 */
package com.ralnevio.documentreader.api;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.params.InitParam;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DbDownloadService extends Service {
    /**
     * These values go in Message.arg1 so the client can tell progress, completion and check-only
     * replies apart; progress messages also carry the percent in arg2.
     */
    public static final int DB_DOWNLOAD_EVENT_PROGRESS = 1;
    public static final int DB_DOWNLOAD_EVENT_COMPLETE = 2;
    public static final int DB_DOWNLOAD_CHECK_EVENT = 3;

    /**
     * These are intent extra keys read by onBind and by the task in onStartCommand.
     */
    public final static String CANCEL_DOWNLOAD = "cancelDownloadTask";
    public static final String CHECK_ONLY = "checkOnly";
    public static final String STORAGE_PATH = "storagePath";
    public static final String APPLICATION_PATH = "applicationPath";
    public final static String MESSAGE_HANDLER = "Messenger";

    /**
     * These are bundle keys used in the messages built by complete.
     */
    public static final String MESSAGE = "message";
    public static final String STATUS = "status";
    public static final String EXCEPTION = "exception_message";
    public static final String DATABASE_ID = "databaseId";

    /**
     * Set from the intent at the start of each task and cleared in that task's finally block, so
     * progress or completion calls made outside a task send nothing.
     */
    private Messenger messenger;
    private ExecutorService currentThread;

    static class DbDownloadResponse {
        boolean status;
        String message;
        DocumentReaderException exception;

        DbDownloadResponse(boolean status, String message, DocumentReaderException exception) {
            this.status = status;
            this.message = message;
            this.exception = exception;
        }
    }

    private boolean checkOnly;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is used only as a cancel signal: shutdownNow tries to interrupt the running
        // task, and null is always returned, so no client ever gets a binder.
        if (intent != null && intent.getBooleanExtra(CANCEL_DOWNLOAD, false)) {
            if (currentThread != null) currentThread.shutdownNow();
            stopSelf();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // shutdown lets a running task finish but accepts no new ones.
        if (currentThread != null) currentThread.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts share one executor, so tasks run one at a time and each sets the fields that
        // complete() reads when it begins. The executor is released in onDestroy.
        if (currentThread == null || currentThread.isShutdown()) {
            currentThread = Executors.newSingleThreadExecutor();
        }
        currentThread.execute(() -> {
            // This is a field that complete() reads, so it holds the value for this task.
            checkOnly = intent != null && intent.getBooleanExtra(CHECK_ONLY, false);

            final String DB_BASE_URL = "https://software.regulaforensics.com/mobile_sdk_db/";
            final String PREFS_NAME = "downloadUtilSharedPrefs";
            final String LAST_URL = "lastUrl";
            final String LAST_HASH = "lastHash";
            SharedPreferences sp = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            // The ID from the intent picks the description URL; the application path holds the
            // temp and update folders.
            String infoUrl = DB_BASE_URL + intent.getStringExtra(DATABASE_ID) + "/db.json";
            String applicationPath = intent.getStringExtra(APPLICATION_PATH);
            String storagePath = intent.getStringExtra(STORAGE_PATH);
            messenger = intent.getParcelableExtra(MESSAGE_HANDLER);

            // The partial download keeps this name in applicationPath/temp across attempts.
            String downloadingName = "db.dat" + "_unfinished";

            // The URL and hash saved for the last download tell whether the partial file belongs
            // to the file being requested now.
            String lastDownloadingUrl = sp.getString(LAST_URL, null);
            String lastDownloadingHash = sp.getString(LAST_HASH, null);

            HttpURLConnection infoUrlConnection = null;
            HttpURLConnection downloadUrlConnection = null;
            InputStream downloadingStream = null;
            FileOutputStream downloadingFileStream = null;
            File destFile = null;
            BufferedReader r = null;
            try {

                URL url;
                url = new URL(infoUrl);

                infoUrlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Any status other than 200 ends the task with error code 7; the finally block
                // still runs its cleanup.
                if (infoUrlConnection.getResponseCode() != 200) {
                    complete(new DocumentReaderException(7, "Couldn't find any database description for this ID"));
                    return;
                }
                r = new BufferedReader(new InputStreamReader(infoUrlConnection.getInputStream()));
                StringBuilder total = new StringBuilder();
                // readLine drops line breaks, so the lines are joined with no separator, which
                // still gives valid JSON text.
                for (String line; (line = r.readLine()) != null; total.append(line)) ;
                JSONObject jo = new JSONObject(total.toString());


                // checkJson is the same object as jo, so jo also gains the initParam entry.
                JSONObject checkJson = jo;
                JsonUtil.safePutKeyValue(checkJson, "initParam", new InitParam(storagePath, applicationPath).toJson());
                // The core's JSON reply decides whether a download is needed and supplies url and
                // hash_sha.
                String checkResponse = CoreWrapper.getInstance().Process(12109, null, checkJson.toString());


                // In check-only mode the reply is forwarded as is, unless it sets downloadDbJson
                // to false; then a check event with no bundle is sent. An empty or null reply
                // keeps downloadDbJson true and is passed on unchanged.
                if (checkOnly) {
                    boolean downloadDbJson = true;
                    if (checkResponse != null && !checkResponse.isEmpty()) {
                        JSONObject responseJson = new JSONObject(checkResponse);
                        if (responseJson.has("downloadDbJson")) {
                            downloadDbJson = responseJson.optBoolean("downloadDbJson");
                        }
                    }
                    if (downloadDbJson) {
                        complete(checkResponse);
                    } else {
                        complete((String) null);
                    }
                    return;
                }

                File shortcutFile = new File(applicationPath + "/temp/", downloadingName);
                // The size of an existing partial file is the resume offset; it is 0 when there is
                // no such file.
                long downloadedBytes = shortcutFile.exists() ? shortcutFile.length() : 0;
                new File(applicationPath + "/temp/").mkdirs();
                // An empty core reply ends the task without calling complete, so the client
                // receives no message.
                if (checkResponse == null || checkResponse.isEmpty()) {
                    return;
                }

                JSONObject jsonObject = new JSONObject(checkResponse);
                // Only an explicit false skips the download; a missing key goes on to download.
                if (jsonObject.has("downloadDbJson")
                        && !jsonObject.optBoolean("downloadDbJson")) {
                    complete("Database is ready");
                    return;
                }


                // optString returns an empty string for a missing key.
                String downloadUrl = jsonObject.optString("url");
                String downloadHash = jsonObject.optString("hash_sha");

                url = new URL(downloadUrl);
                downloadUrlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // The download resumes only when both the URL and the hash match the saved pair.
                // Otherwise the new pair is saved and the stale partial file is deleted, though
                // downloadedBytes keeps its old value until the check after connect.
                if (downloadUrl.equals(lastDownloadingUrl) && downloadHash.equals(lastDownloadingHash)) {
                    RegulaLog.d("Continuing unfinished download from " + downloadedBytes + " bytes");
                    downloadUrlConnection.setRequestProperty("Range", "bytes=" + downloadedBytes + "-");
                } else {
                    sp.edit().putString(LAST_URL, downloadUrl).putString(LAST_HASH, downloadHash).apply();
                    shortcutFile.delete();
                }
                downloadUrlConnection.connect();
                // If the server did not answer 206, the body is the whole file, so the offset is
                // reset. Example: a 500-byte leftover for a new URL is deleted with no Range
                // header sent, the server replies 200, and downloadedBytes becomes 0 here.
                if (downloadedBytes > 0 && downloadUrlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    shortcutFile.delete();
                    downloadedBytes = 0;
                }
                // For a ranged reply this is the number of remaining bytes; when it is -1 (length
                // unknown), no progress is sent.
                int dbSize = downloadUrlConnection.getContentLength();
                destFile = new File(applicationPath + "/temp/", downloadingName);
                // Append mode makes resumed bytes follow the ones already on disk.
                downloadingFileStream = new FileOutputStream(destFile, true);
                downloadingStream = downloadUrlConnection.getInputStream();
                byte[] buffer = new byte[1024];
                int bufferLength;
                double totalBytes = downloadedBytes;
                while ((bufferLength = downloadingStream.read(buffer)) > 0) {
                    totalBytes += bufferLength;
                    // totalBytes is a double, which avoids integer division. Example: 400 bytes
                    // were already on disk and dbSize is 600; after 300 new bytes, 700 / 1000 *
                    // 100 gives 70.
                    if (dbSize >= 0) publishProgress((int) (totalBytes / (dbSize + downloadedBytes) * 100));
                    downloadingFileStream.write(buffer, 0, bufferLength);
                }
                RegulaLog.d("Download completed, checking hash");
                // The whole file is hashed from disk, including bytes written by earlier attempts.
                downloadingStream = new FileInputStream(destFile);
                MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
                int bytesCount;
                do {
                    bytesCount = downloadingStream.read(buffer);
                    if (bytesCount > 0) {
                        mDigest.update(buffer, 0, bytesCount);
                    }
                } while (bytesCount != -1);
                byte[] digest = mDigest.digest();
                StringBuilder downloadedHash = new StringBuilder();
                for (byte b : digest)
                    downloadedHash.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));

                // On a mismatch the task reports error 9, and the finally block deletes the
                // partial file, so the next attempt starts from zero.
                if (!downloadHash.equalsIgnoreCase(downloadedHash.toString())) {
                    complete(new DocumentReaderException(9,
                            "Error during downloading database, incorrect checksum value"));
                    return;
                }

                RegulaLog.d("Hash check completed, writing to final file");
                new File(applicationPath + "/update/").mkdirs();
                File f = new File(applicationPath + "/update/db.dat");
                // The hashing stream is closed before the same variable is reused to read the file
                // again for the copy.
                downloadingStream.close();
                // The FileOutputStream overwrites any earlier update/db.dat.
                FileOutputStream outputStream = new FileOutputStream(f);
                try {
                    downloadingStream = new FileInputStream(destFile);
                    while ((bufferLength = downloadingStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bufferLength);
                    }
                } finally {
                    outputStream.close();
                }

                complete((String) null);
            } catch (Exception e) {
                RegulaLog.d(e);
                try {
                    complete(new DocumentReaderException(5, e.getMessage()));
                } catch (RemoteException ex) {
                    RegulaLog.e(ex);
                }
            } finally {
                // Once the download stage has set destFile, the partial file is removed on every
                // exit. The saved URL and hash are always cleared, so the next start never sends a
                // Range header.
                if (destFile != null) {
                    destFile.delete();
                }
                sp.edit().remove(LAST_URL).remove(LAST_HASH).apply();
                if (infoUrlConnection != null) infoUrlConnection.disconnect();
                if (downloadUrlConnection != null) downloadUrlConnection.disconnect();
                if (downloadingFileStream != null) {
                    try {
                        downloadingFileStream.close();
                    } catch (IOException e) {
                        RegulaLog.d(e);
                    }
                }
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        RegulaLog.d(e);
                    }
                }
                if (downloadingStream != null) {
                    try {
                        downloadingStream.close();
                    } catch (IOException e) {
                        RegulaLog.d(e);
                    }
                }
                messenger = null;
            }
        });
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if
        // the process is killed before the task finishes.
        return START_REDELIVER_INTENT;
    }

    /**
     * Static, so it is shared by all instances and is not reset between downloads. It holds the
     * last percent sent; for example, many 1024-byte reads that all map to 42 send only one
     * message.
     */
    static int currentProgress = 0;

    /**
     * Interface method to publish the downloading progress
     *
     * @param progress -  progress count percent
     */
    void publishProgress(int progress) throws RemoteException {
        RegulaLog.d("DbDownloadProgress: " + progress);
        if (messenger == null) return;
        if (progress == currentProgress) return;
        Message msg = new Message();
        msg.arg1 = DB_DOWNLOAD_EVENT_PROGRESS;
        msg.arg2 = progress;
        currentProgress = progress;
        messenger.send(msg);
    }

    /**
     * A success with an optional message; null means done with nothing to report.
     */
    void complete(String message) throws RemoteException {
        complete(true, message, null);
    }

    /**
     * A failure that carries only the exception, with status false.
     */
    void complete(DocumentReaderException e) throws RemoteException {
        complete(false, null, e);
    }

    void complete(boolean status, String message, DocumentReaderException e) throws RemoteException {
        RegulaLog.d("DbDownloadComplete: " + status + " " + message);
        if (messenger == null) return;

        Message msg = new Message();
        // A full download sends status, message and exception in a bundle. A check-only task sends
        // a bundle only for a success with a non-null message; otherwise msg.obj stays null.
        if (!checkOnly) {
            msg.arg1 = DB_DOWNLOAD_EVENT_COMPLETE;
            Bundle bundle = new Bundle();
            bundle.putBoolean(STATUS, status);
            bundle.putString(MESSAGE, message);
            bundle.putSerializable(EXCEPTION, e);
            msg.obj = bundle;
        } else {
            msg.arg1 = DB_DOWNLOAD_CHECK_EVENT;
            if (status) {
                if (message != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(MESSAGE, message);
                    msg.obj = bundle;
                }
            }
        }

        messenger.send(msg);
    }
}

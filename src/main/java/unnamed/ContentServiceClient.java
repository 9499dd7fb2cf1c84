package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendInfo;
import com.solrania.commonapps.pedlib.android.cb.support.Error;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * REST client of the seat host's content service, on the server named by the pairing cookie: the
 * metadata of the content database, the database file itself and the trending counts. Every call
 * carries the session id of the pairing.
 */
public final class ContentServiceClient {

  private static final String TAG = "PED_SDK_" + ContentServiceClient.class.getSimpleName();
  /** The seat host's HTTP service port, the one MapManager uses too. */
  private static final int SERVICE_PORT = 28546;

  private final Context context;
  private final OkHttpClient httpClient = new OkHttpClient();
  private final Gson gson = new Gson();

  public ContentServiceClient(final Context context) {
    this.context = context;
  }

  public String getBaseUrl() {
    return "http://" + controller().getConnetedServerUrl() + ":" + SERVICE_PORT;
  }

  /**
   * Blocks until the host answers. Returns null when it answers with an error.
   */
  public MetaDataInfo fetchMetaDataInfo() throws IOException {
    return gson.fromJson(get("/content/metadata"), MetaDataInfo.class);
  }

  /**
   * Blocks until the host answers. Returns null when it answers with an error.
   */
  public TrendInfo fetchTrendInfo() throws IOException {
    return gson.fromJson(get("/content/trending"), TrendInfo.class);
  }

  /**
   * Downloads the content database in the background into the app's database folder under dbName,
   * replacing the one there, and hands the reopened database to the callback.
   */
  public void downloadDatabase(final ContentCallback callback, final String dbName) {
    httpClient.newCall(request("/content/database")).enqueue(new Callback() {
      @Override
      public void onFailure(final Call call, final IOException e) {
        Log.e(TAG, "Content database download failed", e);
        callback.onError(Error.TECHNICAL_FAILURE);
      }

      @Override
      public void onResponse(final Call call, final Response response) {
        try (ResponseBody body = response.body()) {
          if (!response.isSuccessful() || body == null) {
            Log.e(TAG, "Content database download refused: " + response.code());
            callback.onError(Error.TECHNICAL_FAILURE);
            return;
          }
          final File target = context.getDatabasePath(dbName);
          final File download = new File(target.getPath() + ".download");
          target.getParentFile().mkdirs();
          try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(download)) {
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
              out.write(buffer, 0, n);
            }
          }
          // The old file goes with its journal, so no stale journal is applied to the new one.
          SQLiteDatabase.deleteDatabase(target);
          if (!download.renameTo(target)) {
            throw new IOException("Cannot move the downloaded database to " + target);
          }
        } catch (IOException e) {
          Log.e(TAG, "Content database could not be stored", e);
          callback.onError(Error.NO_DISK_SPACE);
          return;
        }
        final ContentDatabase database;
        try {
          database = ContentDatabase.getInstance(context, dbName, true);
        } catch (RuntimeException e) {
          Log.e(TAG, "Content database could not be opened", e);
          callback.onError(Error.DATABASE_ERROR);
          return;
        }
        callback.onSuccess(database);
      }
    });
  }

  private String get(final String path) throws IOException {
    try (Response response = httpClient.newCall(request(path)).execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        Log.e(TAG, "GET " + path + " refused: " + response.code());
        return null;
      }
      return response.body().string();
    }
  }

  private Request request(final String path) {
    return new Request.Builder()
        .url(getBaseUrl() + path)
        .header("sessionId", Strings.nullToEmpty(controller().getSessionId()))
        .build();
  }

  private PedController controller() {
    return PedController.getInstance(context);
  }
}

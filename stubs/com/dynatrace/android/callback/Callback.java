/*
 * Stand-in for the Dynatrace agent's instrumentation callbacks (no registry serves the agent).
 * The real agent times user actions and lifecycle steps and sends them to a monitoring server; here
 * every hook is a no-op and the URL-connection hooks hand on to the connection itself.
 */
package com.dynatrace.android.callback;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class Callback {
  private Callback() {}

  public static void onClick_ENTER(View view) {}

  public static void onClick_EXIT() {}

  public static void onOptionsItemSelected_ENTER(MenuItem item) {}

  public static void onOptionsItemSelected_EXIT() {}

  public static void onRefresh_ENTER() {}

  public static void onRefresh_EXIT() {}

  public static void onCreate(Activity activity) {}

  public static void onPostCreate(Activity activity) {}

  public static void onStart(Activity activity) {}

  public static void onRestart(Activity activity) {}

  public static void onResume(Activity activity) {}

  public static void onPostResume(Activity activity) {}

  public static void onPause(Activity activity) {}

  public static void onStop(Activity activity) {}

  public static void onDestroy(Activity activity) {}

  public static void openConnection(URLConnection connection) {}

  public static int getResponseCode(HttpURLConnection connection) throws IOException {
    return connection.getResponseCode();
  }
}

/*
 * Starts an HTTP server on the loopback address that stores each request's headers and answers
 * every path with 200 and a body of "{}", points the API host setting at it, then builds the
 * network graph the way the app does and sends requests through its OkHttp client. The tests then
 * read the headers that reached the server to see which ones the interceptors added, rewrote or
 * left out. The settings the tests write are saved in startServer before they are changed and put
 * back in stopServer.
 */
package com.quavalor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;


import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's network stack, built as the app builds it (NetworkObjectGraph from the API
 * configuration), calling a server on this machine that the settings point it at.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkObjectGraphTest {

  /**
   * The three system properties that this class writes; stopServer walks the same array, so a
   * setting left off this list would not be put back.
   */
  private static final String[] SETTINGS = {MslApiConfigurationImpl.API_HOST_SETTING,
      MslApiConfigurationImpl.CLIENT_ID_SETTING, MslApiConfigurationImpl.API_KEY_SETTING};

  private HttpServer server;
  /**
   * Written on the server's handler thread and read on the test thread, so it is held in an
   * AtomicReference; only the most recent request's headers are kept.
   */
  private final AtomicReference<Headers> received = new AtomicReference<>();
  /**
   * Only settings that had a value are saved here; a setting missing from this map is cleared in
   * stopServer rather than set.
   */
  private final Properties before = new Properties();

  @Before
  public void startServer() throws Exception {
    for (String setting : SETTINGS) {
      if (System.getProperty(setting) != null) {
        before.setProperty(setting, System.getProperty(setting));
      }
    }
    // Port 0 lets the system pick a free port, which is read back through getAddress().getPort()
    // for the host setting and the assertions.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // The context "/" matches every path, so both ".../api/trips" and ".../api/airports" reach
    // this handler.
    server.createContext("/", exchange -> {
      // Stored before the response is sent, so the headers are in place by the time execute()
      // returns on the client side.
      received.set(exchange.getRequestHeaders());
      byte[] body = "{}".getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    System.setProperty(MslApiConfigurationImpl.API_HOST_SETTING,
        "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    System.setProperty(MslApiConfigurationImpl.CLIENT_ID_SETTING, "client-7");
  }

  @After
  public void stopServer() {
    server.stop(0);
    // the settings as the class found them (the replacement server's host, set by the app's start)
    for (String setting : SETTINGS) {
      if (before.containsKey(setting)) {
        System.setProperty(setting, before.getProperty(setting));
      } else {
        System.clearProperty(setting);
      }
    }
  }

  private NetworkObjectGraph graph() {
    Context context = RuntimeEnvironment.getApplication();
    SchedulerConfiguration schedulers = ReplacementApi.SAME_THREAD;
    return new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers,
        new NetworkConnectivityUtil(), context);
  }

  private Headers call(NetworkObjectGraph graph, Request.Builder request) throws Exception {
    // try-with-resources closes the response so its connection is released; the status is checked
    // before the recorded headers are returned.
    try (Response response = graph.okHttpClient().newCall(request.build()).execute()) {
      assertEquals(200, response.code());
    }
    return received.get();
  }

  @Test
  public void interceptorsAddTheHeadersOfTheConfiguration() throws Exception {
    System.setProperty(MslApiConfigurationImpl.API_KEY_SETTING, "key-42");
    NetworkObjectGraph graph = graph();

    assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/api/",
        graph.retrofit().baseUrl().toString());
    Headers headers = call(graph, new Request.Builder()
        .url(graph.retrofit().baseUrl().resolve("trips"))
        .header(MarkerHeader.BASIC_AUTH_MARKER_HEADER, "")
        .header(MarkerHeader.OAUTH_BEARER_MARKER_HEADER, "token-1"));

    // The server's Headers normalise the case of names, so a lowercase lookup finds the header
    // however the client spelled it.
    assertEquals("key-42", headers.getFirst("x-api-key"));
    assertEquals("qv", headers.getFirst("X-MSL-CLIENT-AIRLINE"));
    assertEquals("25.4.0", headers.getFirst("X-MSL-APP-VERSION"));
    assertTrue(headers.getFirst("user-agent").contains("VersionName: 25.4.0"));
    // The markers become Authorization headers and are not sent themselves.
    String basic = "Basic " + Base64.encodeToString("client-7:".getBytes(), Base64.NO_WRAP);
    // get returns every Authorization value that was received, so both the Basic value (the client
    // id and a colon, Base64 without line breaks) and the Bearer value must be in that list.
    assertTrue(headers.get("Authorization").contains(basic));
    assertTrue(headers.get("Authorization").contains("Bearer token-1"));
    assertFalse(headers.containsKey(MarkerHeader.BASIC_AUTH_MARKER_HEADER));
    assertFalse(headers.containsKey(MarkerHeader.OAUTH_BEARER_MARKER_HEADER));
  }

  @Test
  public void withoutMarkersOrKeyNoAuthorizationNorApiKeyIsSent() throws Exception {
    NetworkObjectGraph graph = graph();

    Headers headers = call(graph, new Request.Builder().url(graph.retrofit().baseUrl().resolve("airports")));

    // This test sets no API key and sends neither marker header, so both headers are expected to
    // be absent.
    assertNull(headers.getFirst("x-api-key"));
    assertNull(headers.getFirst("Authorization"));
  }
}

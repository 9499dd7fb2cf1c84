package com.evsanor.pressreader.android.core.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.sax.Element;
import android.sax.RootElement;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.net.exception.ResponseException;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.network.config.PRHostResolver;
import com.evsanor.pressreader.android.network.request.DqRequest;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.xml.XmlNode;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import timber.log.Timber;

/**
 * One command to the service's delivery queue server, the older way: the command and its XML
 * parameters are posted as a DqRequest body, and the answer {@code <nd><response>...</response></nd>}
 * is read through SAX listeners set on getResponseElement() before sendRequest, or as a tree
 * (getResponseNode) when the helper is made with buildResponseNode. A response whose "result"
 * attribute is not 0 throws a ResponseException with that code and its "result-description".
 */
public class HttpRequestHelper {
    private static final String TAG = "HttpRequestHelper";
    private static final int DEFAULT_TIMEOUT = 30000;

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private final String mCommand;
    private final boolean mUseCache;
    private final boolean mBuildResponseNode;
    private boolean mAppendAuthInfo = true;
    private boolean mAppendClientInfo = true;
    private String mRequestBody = "";
    private final RootElement mRoot = new RootElement("nd");
    private XmlNode mResponseNode;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HttpRequestHelper(String command) {
        this(command, false, false);
    }

    /**
     * useCache lets the server answer from its cache; buildResponseNode keeps the answer as a tree.
     */
    public HttpRequestHelper(String command, boolean useCache, boolean buildResponseNode) {
        mCommand = command;
        mUseCache = useCache;
        mBuildResponseNode = buildResponseNode;
    }

    public HttpRequestHelper setAppendAuthInfo(boolean appendAuthInfo) {
        mAppendAuthInfo = appendAuthInfo;
        return this;
    }

    public HttpRequestHelper setAppendClientInfo(boolean appendClientInfo) {
        mAppendClientInfo = appendClientInfo;
        return this;
    }

    /**
     * Sets the body of a command that the server authorises with the user's extended credentials:
     * the command's parameters, then the extended authorisation parameters.
     */
    public void setExtendedAuthRequestBody(Service service, String body, String extendedAuthBody) {
        mRequestBody = (body != null ? body : "") + "<extended-auth>" + (extendedAuthBody != null ? extendedAuthBody : "") + "</extended-auth>";
    }

    public String getRequestBody() {
        return mRequestBody;
    }

    public HttpRequestHelper setRequestBody(String body) {
        mRequestBody = body == null ? "" : body;
        return this;
    }

    /**
     * The command's parameters from a bundle: one element a key, holding its value as text.
     */
    public HttpRequestHelper setRequestBody(android.os.Bundle params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                sb.append('<').append(key).append('>')
                        .append(value == null ? "" : TextUtils.htmlEncode(String.valueOf(value)))
                        .append("</").append(key).append('>');
            }
        }
        mRequestBody = sb.toString();
        return this;
    }

    public RssElement getResponseElement() {
        return new RssElement(mRoot.getChild("response"));
    }

    /**
     * The "response" element of the last answer, when the helper keeps the tree; else null.
     */
    public XmlNode getResponseNode() {
        return mResponseNode;
    }

    /**
     * The same command with the same parameters for the same activation gives the same hash.
     */
    public String getRequestHash(Service service) {
        String key = mCommand + "|" + mRequestBody + "|" + (service == null ? "" : service.getName() + "|" + service.getActivationNumber());
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    public void sendRequest(Service service) throws Exception {
        sendRequest(service, DEFAULT_TIMEOUT);
    }

    /**
     * Sends the command to the given server rather than to the service's one.
     */
    public void sendRequest(Service service, String serverUrl) throws Exception {
        send(service, TextUtils.isEmpty(serverUrl) ? getServerUrl(service) : serverUrl, DEFAULT_TIMEOUT);
    }

    public void sendRequest(Service service, int timeout) throws Exception {
        send(service, getServerUrl(service), timeout);
    }

    /**
     * With its own time limits for connecting and for the answer (milliseconds).
     */
    public void sendRequest(Service service, String serverUrl, int connectTimeout, int readTimeout) throws Exception {
        send(service, TextUtils.isEmpty(serverUrl) ? getServerUrl(service) : serverUrl, connectTimeout, readTimeout);
    }

    private void send(Service service, String serverUrl, int timeout) throws Exception {
        send(service, serverUrl, timeout, Math.max(timeout, DEFAULT_TIMEOUT));
    }

    private void send(Service service, String serverUrl, int timeout, int readTimeout) throws Exception {
        if (TextUtils.isEmpty(serverUrl)) {
            throw new IOException("No server url for " + mCommand);
        }
        String body = mUseCache ? mRequestBody + "<use-cache>true</use-cache>" : mRequestBody;
        String xml = new DqRequest(mAppendAuthInfo && service != null ? service.getDqActivationInfo() : null,
                mCommand, body, mAppendAuthInfo, mAppendClientInfo)
                .buildRequestBody(generalInfo(), pushId(), Locale.getDefault(), packageName());

        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        byte[] answer;
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(readTimeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(xml.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(mCommand + ": HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                FileUtil.copy(in, bytes);
                answer = bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
        Timber.tag(TAG).d("%s: %d bytes", mCommand, answer.length);

        XmlNode nd = new XmlNode().parse(new ByteArrayInputStream(answer));
        XmlNode response = "nd".equals(nd.getName()) ? nd.getChild("response") : null;
        if (response != null) {
            String result = response.getAttribute("result");
            if (!TextUtils.isEmpty(result) && !"0".equals(result)) {
                int errorCode;
                try {
                    errorCode = Integer.parseInt(result);
                } catch (NumberFormatException e) {
                    errorCode = -1;
                }
                throw new ResponseException(errorCode, response.getAttribute("result-description"));
            }
        }
        if (mBuildResponseNode) {
            mResponseNode = response;
        }
        parse(new ByteArrayInputStream(answer), mRoot.getContentHandler());
    }

    private static GeneralInfo generalInfo() {
        return ServiceLocator.getInstance().getGeneralInfo();
    }

    private static String pushId() {
        return ServiceLocator.getInstance().getUserSettings().getPushId();
    }

    private static String packageName() {
        return sContext != null ? sContext.getPackageName() : "";
    }

    /**
     * The service's own server when it was activated on one; otherwise the server of the settings.
     */
    public static String getServerUrl(Service service) {
        if (service != null && !TextUtils.isEmpty(service.getServerUrl())) {
            return service.getServerUrl();
        }
        ServiceLocator locator = ServiceLocator.getInstance();
        return new PRHostResolver(sContext != null ? sContext : locator.getContext(), locator.getAppConfiguration())
                .getServerUrl(locator.getServiceComponent().provideServiceMapper().getService());
    }

    /**
     * Reads an XML document from the address into the handler.
     */
    public static void getContent(String url, ContentHandler handler) throws IOException, SAXException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(DEFAULT_TIMEOUT);
            connection.setReadTimeout(DEFAULT_TIMEOUT);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                parse(in, handler);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads an XML document into the handler with the Java SAX parser (namespace aware, as the
     * listeners match elements by namespace and local name); the platform's native one is not
     * there on a JVM host.
     */
    public static void parse(InputStream in, ContentHandler handler) throws IOException, SAXException {
        try {
            javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            org.xml.sax.XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(handler);
            reader.parse(new org.xml.sax.InputSource(in));
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    /**
     * Saves what the address gives into the file; nothing is left behind when that fails.
     */
    public static void downloadContent(Service service, String url, File out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(DEFAULT_TIMEOUT);
            connection.setReadTimeout(DEFAULT_TIMEOUT);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream o = new FileOutputStream(out)) {
                FileUtil.copy(in, o);
            } catch (IOException e) {
                out.delete();
                throw e;
            }
        } finally {
            connection.disconnect();
        }
    }
}

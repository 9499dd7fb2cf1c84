package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.service.HttpConnection;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Singleton for request queue in service.
 */
public class RequestQueue {

	/**
	 * Volley library request queue.
	 */
	private com.android.volley.RequestQueue volleyQueue;

	/**
	 * Tag of our class.
	 */
	private final static String TAG = RequestQueue.class.getSimpleName();
	private ExecutorDelivery executorDelivery;

	private HttpConnection httpConnection;

	private BasicNetwork basicNetwork;

	private Cache cache;
    /**
     * Instances of queues per each service.
     */
    private static HashMap<InFlightServices, RequestQueue> instances = new HashMap<>();

	/**
	 * Constructor. Initializes new instance of the queue.
	 *
	 * @param context Context instance.
	 */
	private RequestQueue(Context context) {
		// Socket factory built on the trust managers from CertificateKeyManager.
		TrustManagerFactory tmf = CertificateKeyManager.getTrustManagerFactory();
		SSLContext sslContext = null;
		try {
			sslContext = SSLContext.getInstance(decryptString(true, "\u0003\u0002\ufffb", 117, 3, 1).intern());
			sslContext.init(null, tmf.getTrustManagers(), null);
		}
		catch (NoSuchAlgorithmException | KeyManagementException e) {
		}
		SSLSocketFactory socketFactory = sslContext.getSocketFactory();
		HttpConnection httpConnection = null;
		String packageName = context.getPackageName();
		httpConnection = new HttpConnection(null, socketFactory, packageName);
		this.httpConnection = httpConnection;
		this.httpConnection.setUserAgent(InFlight.getUserAgentString(context));

		// volley library queue initialization
		basicNetwork = new BasicNetwork(this.httpConnection);

		File internalMemory = context.getCacheDir();
		File cacheFile = new File(internalMemory, "PacMetadataCache");
		if (ServiceUtil.isOnSeatback()) {
			this.cache = IfeFileProvider.getInstance();
		} else {
			long totalMem = context.getCacheDir().getTotalSpace();
			long cacheSize = totalMem / 8;  // 8 - default factor
			Log.v(TAG, "Queue: internalMemory= " + totalMem + "; cacheSize=" + cacheSize);
			// Keep the cache size within Integer max.
			if (cacheSize > 0x7fffffff) {
				cacheSize = 0x7fffffff;
			}
			this.cache = new DiskBasedCache(cacheFile, (int) cacheSize);
		}
		Executor executor = new Executor() {
			@Override
			public final void execute(@NonNull final Runnable command) {
				command.run();
			}
		};
		executorDelivery = new ExecutorDelivery(executor);

		volleyQueue = new com.android.volley.RequestQueue(cache, basicNetwork, 1, executorDelivery);
		VolleyLog.setTag("Volley");
		VolleyLog.DEBUG = false;
		volleyQueue.start();
	}

	/**
	 * Returns an instance of the queue.
	 *
	 * @param context Context instance.
     * @param service InFlightServices instance.
     *
	 * @return Return an instance of the queue.
	 */
	public static RequestQueue getInstance(Context context, InFlightServices service) {
		int i = seedB + 59;
		seedA = i % 128;
		if (instances.get(service) == null) {
			instances.put(service, new RequestQueue(context));
		}
		RequestQueue queue = instances.get(service);
		int i2 = seedB + 3;
		seedA = i2 % 128;
		return queue;
	}

    // Counters stepped by the string decoder's control flow.
    private static int seedA;
    private static int seedB = 1;
    private static void initShiftKey() {
        shiftKey = 36;
    }
    static {
        initShiftKey();
        int i = seedA + 65;
        seedB = i % 128;
        if (i % 2 == 0) {
            try {
                Object[] objects = null;
                int length = objects.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
    private static int shiftKey;
	/**
	 * Adds new request to the queue.
	 *
	 * @param request new request instance
	 */
	public void submitRequest(Request request) {
		request.setRetryPolicy(
		new DefaultRetryPolicy(15000,
							   1,
							   1.0F));
		volleyQueue.add(request);
		int i = seedA;
		seedB = (i + 57) % 128;
	}

	/**
	 * Removes all the requests by tag string
	 *
	 * @param tag the tag of the request
	 */
	public void cancelRequest(String tag) {
        int i = seedA + 45;
        seedB = i % 128;
        if (i % 2 != 0) {
            volleyQueue.cancelAll(tag);
        } else {
            volleyQueue.cancelAll(tag);
            try {
                Object[] objects = null;
                int length = objects.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = seedB + 113;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            ((RequestQueue) null).hashCode();
        }
	}

    private static String decryptString(boolean reverse, String encoded, int offset, int length, int rotation) {
        int step = seedB + 119;
        seedA = step % 128;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            int loopStep = seedB + 79;
            seedA = loopStep % 128;
            if (loopStep % 2 != 0) {
                decoded[index] = (char) (offset - source[index]);
                decoded[index] >>= shiftKey;
                index += 101;
                continue;
            }
            decoded[index] = (char) (source[index] + offset);
            decoded[index] -= shiftKey;
            index++;
        }
        if (rotation > 0) {
            int rotateStep = seedA + 53;
            seedB = rotateStep % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            int position = 0;
            while (position < length) {
                int reverseStep = seedB + 53;
                seedA = reverseStep % 128;
                if (reverseStep % 2 != 0) {
                    result[position] = decoded[(length >>> position) * 0];
                    position += 100;
                    continue;
                }
                result[position] = decoded[length - position - 1];
                position++;
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}

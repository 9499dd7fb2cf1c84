package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * handles UDP sockets and UDP stream
 */
public class UdpCommunicator implements Runnable {

	private static final String TAG = UdpCommunicator.class.getSimpleName();

	private EventSource eventSource;
	private UdpListener udpListener;
	private MulticastSocket multicastSocket;
	private boolean running;

	public UdpCommunicator(Context context, EventSource source){
		setEventSource(source);
		running = true;
	}

	/**
	 * Set source to which feed arrive socket data
	 *
	 * @param s EventSource instance
	 */
	public void setEventSource(EventSource s) {
		eventSource = s;
	}

	/**
	 * Set udp connectivity listener
	 *
	 * @param l UdpListener instance
	 */
	public void setUdpListener(UdpListener l) {
		udpListener = l;
	}

	/**
	 * The run loop for the socket listener.
	 */
	@Override
	public void run() {
		Log.v(TAG, "run() start");
		try {
			multicastSocket = new MulticastSocket(52550);
			multicastSocket.joinGroup(InetAddress.getByName("239.192.0.91"));

			byte[] buffer = new byte[2048];
			while (running) {
				// Make a new packet each time, because receive() shrinks the packet length to the
				// size of the last datagram.
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				multicastSocket.receive(packet);
				if (eventSource != null) {
					// The buffer is reused, so the bytes must be consumed before the next receive
					// overwrites them.
					eventSource.feedBytesWithSequenceNumber(buffer, packet.getOffset(), packet.getLength());
				}
			}

			stop();
			if (udpListener != null) {
				udpListener.onUdpStopped();
			}
		}
		catch (IOException e) {
			stop();
			Log.e(TAG, e.getLocalizedMessage());
			e.printStackTrace();
			if (udpListener != null) {
				udpListener.onUdpError();
			}
		}
		Log.v(TAG, "run() end");
	}

	/***
	 * Try to stop udp handling.
	 */
	public void stop() {
		running = false;
		if (multicastSocket != null) {
			// Closing the socket makes a blocked receive() throw, so stopping from another thread
			// ends in onUdpError.
			multicastSocket.close();
		}
	}

	public interface UdpListener {

		void onUdpStopped();

		/**
		 * Called when some error was caught while UDP handling loop.
		 */
		void onUdpError();
	}

}

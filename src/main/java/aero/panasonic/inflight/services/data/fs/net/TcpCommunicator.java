/*
 * Accepts TCP clients on port 52551 at the address from Util.getIPAddress(true) and passes each
 * chunk of received bytes to an EventSource. run() drives one non-blocking selector loop on the
 * thread that calls it, and keeps at most one client, closing the previous one when a new client
 * is accepted. stop() clears the volatile running flag, wakes the selector and closes both
 * channels. run() then closes the selector and tells the TcpListener, calling onTcpStop after a
 * normal exit or onTcpError after an IOException.
 */
package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.Util;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

/**
 * handles TCP sockets and TCP stream
 */
public class TcpCommunicator implements Runnable {

	private static final String TAG = TcpCommunicator.class.getSimpleName();


	private EventSource eventSource;
	private TcpListener tcpListener;
	/**
	 * Volatile because stop() can clear it while run() reads it on each pass of the loop.
	 */
	private volatile boolean running;
	private volatile Selector selector;
	private ServerSocketChannel serverSocketChannel;
	private SocketChannel socketChannel;
	/**
	 * Counts reads that return 0 or -1 (end of stream); once enough of these pile up, the current
	 * client is closed.
	 */
	private int disconnectCount;

	public TcpCommunicator(EventSource source) {
		setEventSource(source);
		disconnectCount = 0;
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
	 * Set tcp connectivity listener
	 *
	 * @param l TcpListener instance
	 */
	public void setTcpListener(TcpListener l) {
		tcpListener = l;
	}

	/**
	 * The run loop for the socket listener.
	 */
	@Override
	public void run() {
		try {
			// One buffer is reused for every read, so a single read passes on at most 2048 bytes.
			ByteBuffer out = ByteBuffer.allocate(2048);
			out.order(ByteOrder.BIG_ENDIAN);
			selector = Selector.open();
			InetSocketAddress inetSocketAddress = new InetSocketAddress(InetAddress.getByName(Util.getIPAddress(true)), 52551);
			serverSocketChannel = ServerSocketChannel.open();
			serverSocketChannel.socket().bind(inetSocketAddress);
			serverSocketChannel.configureBlocking(false);
			serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);
			Log.v(TAG, "bind to " + inetSocketAddress);

			while (running) {
				selector.select();
				Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
				while (iterator.hasNext()) {
					SelectionKey key = iterator.next();
					// The selector never clears its selected set by itself, so a key that is not
					// removed here would come back after the next select().
					iterator.remove();
					if (!key.isValid()) {
						Log.w(TAG, "not valid key, continue");
						continue;
					}
					SelectableChannel channel = key.channel();
					if (key.isAcceptable() && (channel == serverSocketChannel))
					{
						Log.v(TAG, "accept new tcp connection");
						if (socketChannel != null)
						{
							socketChannel.close();
							Log.w(TAG, "close previous tcp connection");
						}
						socketChannel = serverSocketChannel.accept();
						socketChannel.configureBlocking(false);
						socketChannel.register(selector, SelectionKey.OP_READ);
						Log.v(TAG, "accept a new connection from client: " + socketChannel);
					}
					else if (key.isReadable() && (socketChannel != null)
							&& channel == socketChannel)
					{
						// Resets the position to 0 so the read fills the buffer from its start,
						// which matches the offset 0 given to feedBytes.
						out.clear();
						int read = ((SocketChannel) key.channel()).read(out);
						Log.v(TAG, "tcp read " + read);
						Log.v(TAG, new String(out.array()));
						if (read > 0) {
							eventSource.feedBytes(out.array(),0,read);
						} else {
							// The post-increment compares the old value, so counts 0 through 64
							// pass and the connection closes on the 66th non-positive read.
							if (disconnectCount++ > 64) {
								Log.w(TAG, "close tcp connect");
								channel.close();
								socketChannel = null;
							}
						}
					}
				}
			}
		}
		catch (IOException e) {
			Log.exception(e);
			// The channels are closed and running is cleared before the selector is closed and the
			// listener is told.
			stop();
			closeSelector();
			if (tcpListener != null) {
				tcpListener.onTcpError();
			}
			return;
		}

		stop();
		closeSelector();
		if (tcpListener != null) {
			tcpListener.onTcpStop();
		}
	}

	/***
	 * Try to stop tcp handling.
	 */
	public void stop() {
		running = false;
		if (selector != null) {
			// Unblocks a select() that is waiting, so run() sees running as false without needing
			// new socket activity.
			selector.wakeup();
		}
		try {
			if (socketChannel != null) {
				socketChannel.close();
				socketChannel = null;
			}
			if (serverSocketChannel != null) {
				serverSocketChannel.close();
				serverSocketChannel = null;
			}
		}
		catch (IOException e) {
			socketChannel = null;
			serverSocketChannel = null;
			Log.exception(e);
			e.printStackTrace();
		}
	}

	private void closeSelector() {
		try {
			if (selector != null) {
				selector.close();
			}
		}
		catch (IOException e) {
			Log.exception(e);
		}
	}

	public interface TcpListener {

		void onTcpStop();

		/**
		 * Called when some error was caught while TCP handling loop.
		 */
		void onTcpError();
	}

}

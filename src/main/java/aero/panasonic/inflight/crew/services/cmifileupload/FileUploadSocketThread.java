/*
 * Uploads a file over one non-blocking TCP socket to the air server host on port 50774, all driven
 * by a single selector loop in run. Other threads queue one message at a time through sendMessage,
 * which wakes the selector. The loop turns that message into a little-endian header buffer plus an
 * optional payload buffer and writes them on write events. The flags commandInProgress and
 * writingHeader order the steps: header, then payload, then the switch to reading, where the first
 * two ints of each server reply go to FileUploadManager.ackReceived. After a payload is fully
 * written the loop asks the manager for the next chunk or for EOF, and an I/O failure closes the
 * channel so a later pass reconnects.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

class FileUploadSocketThread implements Runnable {
	
	/**
	 * Upper bound in milliseconds for each select call, so without events or wakeups the loop
	 * still rechecks the channel state and the running flag at least every 30 seconds.
	 */
	private int selectTimeoutMs = 30000;
	
	private static final String LOG_TAG = "iF"; 
	
		
	private Selector selector;
	/**
	 * Volatile so that a change made by terminate on another thread is seen by the loop condition.
	 */
	private volatile boolean running = true;
	
	private SocketChannel channel;
	private FileUpload fileUpload;
	
	private UploadMessageType messageType;
	/**
	 * Single pending message slot filled by sendMessage. run removes each key it encodes, so a
	 * fully consumed message becomes empty and is not sent twice. A second sendMessage before
	 * pickup replaces the first.
	 */
	private UploadMessage outgoingHeader;
	
	private ByteBuffer inputBuffer;
	private ByteBuffer headerBuffer;
	private ByteBuffer outputHeaderBuffer;
	private ByteBuffer outputBuffer;
	private ConcurrentLinkedQueue<ByteBuffer> pendingBuffers = new ConcurrentLinkedQueue<ByteBuffer>();
	
	/**
	 * writingHeader picks whether the next write event sends the header or the payload;
	 * commandInProgress stays true from encoding until the header and any payload are fully
	 * written.
	 */
	private boolean writingHeader;
	private boolean commandInProgress;
	
	/**
	 * Set once EOF is requested; after that, replies are reported as STATUS_MESSAGE instead of
	 * UPLOAD_RESPONSE_MESSAGE.
	 */
	private boolean eofSent = false;
	
	/**
	 * Static, so each new instance overwrites the host used by all instances.
	 */
	private static String airServerHost;
	private InetSocketAddress address;
	private Timer timer = null;
	private TimerTask connectTimeoutTask = null;
	
	private boolean connected;
	private boolean serverClosed;
	private boolean resetRequested;
	
	
	/**
	 * The upload's terminating flag makes the key handlers ignore further events. The loop only
	 * stops once select returns, which can take up to selectTimeoutMs because no wakeup is sent
	 * here.
	 */
	protected final synchronized void terminate() {
		fileUpload.setIsTerminating(true);
		running = false;
	}	
	
	public FileUploadSocketThread(FileUpload fileUploadItem) {

		try {
			Log.v(LOG_TAG, "Creating Socket Thread Instance for: "+ fileUploadItem.getFileName());
			
			airServerHost = HostNameManager.getAirServerHostName();
			selector = Selector.open();
			fileUpload = fileUploadItem;
		} catch (IOException e) {
			Log.e(LOG_TAG,
					"IOException while opening a channel: " + e.getMessage());
		}
	}
	
	/**
	 * While thread is running, check for Selector events and process
	 * them accordingly.
	 */
	@Override
	public void run() {

		Log.v(LOG_TAG, "Socket thread started: ");
		address = new InetSocketAddress(airServerHost, 50774);
		Log.v(LOG_TAG, "mAddress : " +address.toString());
		headerBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
		// A header holds up to three ints, so 12 bytes. A reply is read into 572 bytes, of which
		// only the first 8 are decoded.
		outputHeaderBuffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
		inputBuffer = ByteBuffer.allocate(572);
		outputBuffer = ByteBuffer.allocate(FileUploadManager.BUFFER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
		channel = null;
		try {
			openChannel();
		
			while (running) {
			
				Set<SelectionKey> keysSet = null;
				Iterator<SelectionKey> selectedKeys = null;
				SelectionKey key;
				
				try {
					// Returns on an I/O event, on a wakeup from sendMessage, or after the timeout;
					// a failing select ends the loop.
					selector.select(selectTimeoutMs);
				} catch (IOException e) {
					running = false;
					continue;
				}
				// channel is null after each closeChannel, so a new connection is opened here. A
				// channel that is neither connected nor still connecting is also reopened below.
				if (channel == null)
					openChannel();
				else if (channel != null && channel.isConnected()) {
					Log.d(LOG_TAG, "mChannel.isConnected(): " + channel.isConnected());
					synchronized (this) {
					// Holding the monitor stops sendMessage from replacing outgoingHeader during
					// encoding, and a new message is only taken once the previous command has
					// finished.
					if (outgoingHeader != null && !outgoingHeader.isEmpty() && !commandInProgress) {
						outputHeaderBuffer.clear();
						outputBuffer.clear();
						Log.v(LOG_TAG, "Writing header : "+ outgoingHeader.toString());
						
						Log.v(LOG_TAG, "writeToBuffer() : "+ outgoingHeader.get("message_type") + ", file: " + fileUpload.getFileName());
						// message_type is removed first and is never encoded. Each case puts ints
						// in a fixed order, each only if its key is present. Example: a
						// PACKET_HEADER with sessionId, fileOffset and packetSize puts 12 bytes
						// and the flip gives a limit of 12, while a REQUEST_HEADER with two keys
						// gives a limit of 8.
						switch ((UploadMessageType) outgoingHeader.remove("message_type")) {
						case REQUEST_HEADER:
							if (outgoingHeader.containsKey("sessionId")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("sessionId")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("sessionId"));
							}
							if (outgoingHeader.containsKey("startPosition")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("startPosition")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("startPosition"));
							}
							break;
					                                    
						case PACKET_HEADER:
							if (outgoingHeader.containsKey("sessionId")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("sessionId")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("sessionId"));
							}
							if (outgoingHeader.containsKey("fileOffset")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("fileOffset")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("fileOffset"));
							}
							if (outgoingHeader.containsKey("packetSize")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("packetSize")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("packetSize"));
							}
							if (outgoingHeader.containsKey("payload")) {
								// Copies the payload from its position to its limit; it must fit
								// in the BUFFER_SIZE bytes of outputBuffer.
								outputBuffer.put((ByteBuffer) outgoingHeader.remove("payload"));
							}
							break;
					                                    
						case EOF_PACKET_HEADER:
							if (outgoingHeader.containsKey("sessionId")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("sessionId")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("sessionId"));
							}
							if (outgoingHeader.containsKey("startPosition")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("startPosition")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("startPosition"));
							}
							if (outgoingHeader.containsKey("packetSize")) {
								Log.v(LOG_TAG, String.valueOf(outgoingHeader.get("packetSize")));
								outputHeaderBuffer.putInt((int) outgoingHeader.remove("packetSize"));
							}
							break;
						}
						
						// After the flips both buffers read from zero up to what was just put, so
						// a header-only message leaves outputBuffer with nothing remaining.
						outputHeaderBuffer.flip();
					    if (outputBuffer != null)
					    	outputBuffer.flip();
						if (channel != null) {
							key = channel.keyFor(selector);
							// Write interest makes the next select report this key as writable, so
							// the header goes out.
							key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
						}
						writingHeader = true;
						commandInProgress = true;
					}
					}
				} else if (channel != null && !channel.isConnectionPending()) {
					Log.d(LOG_TAG, "mChannel.isConnectionPending(): " + channel.isConnectionPending());
					openChannel();
				}

				keysSet = selector.selectedKeys();
				selectedKeys = keysSet.iterator();

				while (selectedKeys.hasNext()) {
					key = (SelectionKey) selectedKeys.next();
					try {
						Log.v(LOG_TAG, "handleIO: " + key.isAcceptable() + ": " + key.isConnectable() + ": " + key.isReadable() + ": " + key.isWritable());
						if (key.isConnectable() && !fileUpload.isTerminating()) {
							try {
								// finishConnect completes the connect that openChannel started.
								// False means it is still pending, and the key is reported again
								// later.
								if (channel != null && channel.finishConnect()) {
									onConnect(key);
									key.interestOps(key.interestOps()
											| SelectionKey.OP_WRITE);
									Log.d(LOG_TAG, "connected.");
								} else {
									Log.d(LOG_TAG, "Not yet connected.");
								}
							} catch (IOException e) {
								Log.e(LOG_TAG, "onDisconnect..IOException: " + e.getMessage());
								Log.e(LOG_TAG, "onDisconnect..!");
								resetRequested = true;
								closeChannel();
							} catch (Exception e) {
								Log.e(LOG_TAG, "onDisconnect..Exception: " + e.getMessage());
								Log.e(LOG_TAG, "onDisconnect..!");
								resetRequested = true;
								closeChannel();
							}
						} else if (key.isReadable() && !fileUpload.isTerminating()) {
							Log.v(LOG_TAG, " Read Event received:");
							int bytesRead = 0;
							Log.v(LOG_TAG, " Reached here 1" );
							try {
								Log.v(LOG_TAG, " Reached here 2" );
								if (channel != null) {
									inputBuffer.clear();
									// One read takes at most 572 bytes. If the read fails, the
									// channel is closed.
									bytesRead = channel.read(inputBuffer);
									Log.v(LOG_TAG, "Bytes read: " + String.valueOf(bytesRead));
								}
							} catch (IOException e) {
								// Read failed, treat it as a disconnect
								Log.v(LOG_TAG, "Disconnect 6: ");
								Log.e(LOG_TAG, "onDisconnect..!");
								resetRequested = true;
								closeChannel();
							}
							if (bytesRead == -1) {
								// -1 marks end of stream. serverClosed makes the next onConnect
								// start with read interest.
								serverClosed = true; // Server closed the connection
								Log.v(LOG_TAG,	"Disconnect 7: ");
								Log.e(LOG_TAG, "onDisconnect..!");
								resetRequested = true;
								closeChannel();
								continue;
							}
							
							// After a reply the key goes back to write interest, so a later write
							// event can pick up the next command.
							key.interestOps(key.interestOps()
									& ~SelectionKey.OP_READ);
							
							key.interestOps(key.interestOps()
									| SelectionKey.OP_WRITE);
							Log.v(LOG_TAG, " Reached here 3" );
							inputBuffer.flip();
							Log.v(LOG_TAG, " Reached here 4" );
							ByteBuffer inputbuff = inputBuffer;
							// The reply starts with two little-endian ints, passed on as the two
							// ackReceived arguments. A reply shorter than 8 bytes makes getInt
							// throw, and the outer catch treats that as a disconnect.
							inputbuff.order(ByteOrder.LITTLE_ENDIAN);
							Log.v(LOG_TAG, "readFromServer():" + !eofSent);
							if (!eofSent)
								FileUploadManager.getInstance().ackReceived(UploadMessageType.UPLOAD_RESPONSE_MESSAGE, inputbuff.getInt(), inputbuff.getInt());
							else 
								FileUploadManager.getInstance().ackReceived(UploadMessageType.STATUS_MESSAGE, inputbuff.getInt(), inputbuff.getInt());
							
						} else if (key.isWritable() && !fileUpload.isTerminating()) {
							Log.v(LOG_TAG, "Write event received: Is command in progress: "
									+ commandInProgress);
							Log.v(LOG_TAG, "Bytes in mOutputHeader? : "
									+ outputHeaderBuffer.limit());
							
							Log.v(LOG_TAG, "Is outputBuffer empty? : "
									+ !outputBuffer.hasRemaining());

							int bytesWritten = 0;
							// No outstanding command: wait for data from the server
							if (!commandInProgress) {
								Log.v(LOG_TAG, "Write event received....1");
								// Swapping write interest for read interest stops the selector
								// from reporting the ready-to-write socket again and again, and
								// waits for the server reply instead.
								key.interestOps(key.interestOps()
										& ~SelectionKey.OP_WRITE);
								key.interestOps(key.interestOps()
										| SelectionKey.OP_READ);
							} else if (writingHeader) {
								Log.v(LOG_TAG, "Write event received....2");
								try {
									if (channel != null) {
										bytesWritten = channel.write(outputHeaderBuffer);
										Log.v(LOG_TAG, "Bytes written: " + String.valueOf(bytesWritten));
									}
								} catch (Exception e) {
									Log.v(LOG_TAG, "Got exception while writing: " + e.getMessage());
									Log.e(LOG_TAG, "onDisconnect..!");
									resetRequested = true;
									closeChannel();
								}
								if (outputHeaderBuffer.hasRemaining()) { // If there are still more bytes to write, don't do anything, continue
									Log.v(LOG_TAG, "Write event received....3");
									continue;
								}
								writingHeader = false;
								// commandInProgress stays true, so the next write event takes the
								// payload branch.
								if (outputBuffer.hasRemaining()) {
									// Header fully written; the payload is written on the next write event
								} else {
									// Header fully written and no payload follows
									Log.v(LOG_TAG, "Write event received....4");
									commandInProgress = false;
									continue;
								}
							} else {
								// NOT writing a header: flush the payload
								if (outputBuffer == null || !outputBuffer.hasRemaining()) {
									// Nothing left to write
								} else {
									Log.v(LOG_TAG, "Write event received....5");
									// NIO writes may be partial; the rest of the buffer
									// is written on later write events.
									try {
										if (channel != null) {
											bytesWritten = channel.write(outputBuffer);
										}
										// The next chunk or EOF is requested once the payload is
										// fully written. A message queued through sendMessage waits at the
										// check above until commandInProgress is cleared.
										if (fileUpload.isTerminating() || outputBuffer.hasRemaining())
											continue;
										// The manager's remaining state decides between requesting
										// the next chunk and requesting EOF.
										if (FileUploadManager.getInstance().hasRemaining()) {
											Log.v(LOG_TAG, "Write event received....6");
											FileUploadManager.getInstance().uploadFileContent();
										}
										else {
											Log.v(LOG_TAG, "Write event received....7");
											eofSent = true;
											FileUploadManager.getInstance().sendEof();
										}
									} catch (IOException ie) {
										Log.v(LOG_TAG, "IOException while writing: " + ie.getMessage());
										Log.e(LOG_TAG, "onDisconnect..!");
										resetRequested = true;
										closeChannel();
									}
									if (outputBuffer.hasRemaining()) {
										continue;
									} else {
										// Returns to the header phase and frees the command slot,
										// so the next pass can encode the message queued in the
										// meantime.
										writingHeader = true;
										commandInProgress = false;
									}
								}
							}
							Log.v(LOG_TAG, "Bytes written: " + String.valueOf(bytesWritten));
						
						} 
					} catch (Exception e) {
						Log.e(LOG_TAG, "onDisconnect..while getting Selector key set: " + e.getMessage());
						Log.e(LOG_TAG, "onDisconnect..!");
						resetRequested = true;
						closeChannel();
					}
				}
				// The selector never removes keys from the selected set itself; without this clear
				// the same events would be handled again on the next pass.
				keysSet.clear();
			}
				Log.d(LOG_TAG, "File Upload client stopped.");
				// Reached only when the loop ends normally. An exception escaping the loop skips
				// this cleanup and is only logged below.
				closeChannel();
				Log.v(LOG_TAG, "closeSelector() ");
				try {
					selector.close();
				} catch (IOException e) {
					Log.e(LOG_TAG,
							"IOException while closing Selector: " + e.getMessage());
				}
			
		} catch (Exception e) {
			Log.e(LOG_TAG, ":" + e.getMessage());
		}
	}
	
	
	/**
	 * Replaces the connect timeout task with a fresh FileUploadTimerTask, then starts a
	 * non-blocking connect. On any failure the channel is closed and channel becomes null, so run
	 * retries on its next pass.
	 */
	private void openChannel() {
		try {
			
			Log.v(LOG_TAG, "Open  socket channel");
			if (connectTimeoutTask != null) {
				connectTimeoutTask.cancel();
				connectTimeoutTask = null;
			}
			if (connectTimeoutTask == null)
				connectTimeoutTask = new FileUploadTimerTask(this);

			address = new InetSocketAddress(airServerHost, 50774);


			// Opening through the selector's own provider keeps the channel registrable with this
			// selector.
			channel = selector.provider().openSocketChannel();
			channel.configureBlocking(false);
			channel.socket().setKeepAlive(true);
			channel.socket().setSoLinger(false, 0);

			channel.register(selector, SelectionKey.OP_CONNECT
					| SelectionKey.OP_WRITE);

			Log.v(LOG_TAG, "Channel connecting...1: ");
			// A non-blocking connect returns true only when it completes at once; otherwise the
			// OP_CONNECT event later leads to finishConnect in run.
			boolean isConnected = channel.connect(address);
			if (isConnected) {
				Log.v(LOG_TAG, "Channel connecting...2");
				onConnect(channel.keyFor(selector));
			}
			Log.v(LOG_TAG, "Channel opened");
		} catch (Exception e) {
			Log.d(LOG_TAG, "Channel open exception: " + e);
			closeChannel();
		}
	}
		
	
	/**
	 * Closing the channel also cancels its key with the selector. Setting channel to null is what
	 * makes run reconnect, and a second call returns at once.
	 */
	private void closeChannel() {

		
		Log.v(LOG_TAG, "closeChannel ");
		if (channel == null) {
			return;
		}
		try {
			channel.close();
		} catch (Exception e) {
			// No action necessary if socket didn't actually close
		}
		
		
		channel = null;
		
		address = null;
	}
	
	
	
	/**
	 * Clears commandInProgress so a message cut off by the lost connection is not waited on.
	 * Interest becomes read-only if the server closed the previous connection, otherwise
	 * write-only. If an earlier failure set resetRequested, the manager is told through
	 * connectionReset.
	 */
	private void onConnect(SelectionKey key) throws Exception {
		if (connectTimeoutTask != null) {
			connectTimeoutTask.cancel();
			connectTimeoutTask = null;
		}
		connected = true;
		commandInProgress = false;
		
		if (serverClosed) {
			key.interestOps(SelectionKey.OP_READ);
		} else {
			key.interestOps(SelectionKey.OP_WRITE);
		}
		headerBuffer.clear().limit(4);
		Log.v(LOG_TAG, "on Connect: "+ resetRequested);

		pendingBuffers.clear();
		if (resetRequested)
			FileUploadManager.getInstance().connectionReset();
	}

	/**
	 * Stores one message and wakes the selector so run encodes it without waiting out the select
	 * timeout. The message is only taken once commandInProgress is false.
	 */
	public final synchronized void sendMessage(UploadMessage outMessage, UploadMessageType messageType) {
		Log.v(LOG_TAG, outMessage.toString() + " : " + messageType);
		try {
			outgoingHeader = outMessage;
			this.messageType = messageType;
			selector.wakeup();
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		
	}
	
}

package com.quavalor.apiserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the API replacement server (see ApiServer): the live chat's message stream, a WebSocket
 * per conversation on the loopback interface (RFC 6455, text frames only). ApiServer hands each
 * conversation's activities to {@link #send(String, String)}; what is sent before the app connects
 * waits and goes out when it does. The app only listens on this socket and sends its messages
 * through the REST calls.
 */
final class LiveChatStream implements Closeable {
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Pattern STREAM_PATH = Pattern.compile("GET /stream/([^/ ?]+)[^ ]* HTTP/1\\.1");
    private static final int OPCODE_TEXT = 0x1;
    private static final int OPCODE_CLOSE = 0x8;
    private static final int OPCODE_PING = 0x9;
    private static final int OPCODE_PONG = 0xA;

    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, OutputStream> connections = new ConcurrentHashMap<>();
    private final Map<String, List<String>> waiting = new ConcurrentHashMap<>();

    LiveChatStream() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::acceptLoop);
    }

    /** The stream address of a conversation, e.g. ws://127.0.0.1:40124/stream/abc. */
    String urlOf(String conversationId) {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/stream/" + conversationId;
    }

    /** Sends one text message to the conversation's socket, or keeps it until the socket opens. */
    void send(String conversationId, String text) {
        synchronized (this) {
            OutputStream out = connections.get(conversationId);
            if (out == null) {
                waiting.computeIfAbsent(conversationId, id -> new ArrayList<>()).add(text);
                return;
            }
            try {
                writeFrame(out, OPCODE_TEXT, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException closed) {
                connections.remove(conversationId);
                waiting.computeIfAbsent(conversationId, id -> new ArrayList<>()).add(text);
            }
        }
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        executor.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serveConnection(socket));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serveConnection(Socket socket) {
        String conversationId = null;
        OutputStream out = null;
        try (Socket connection = socket) {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            out = connection.getOutputStream();
            String requestLine = readLine(in);
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            Matcher matcher = STREAM_PATH.matcher(requestLine);
            if (!matcher.matches() || key == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            conversationId = matcher.group(1);
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + acceptOf(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            synchronized (this) {
                connections.put(conversationId, out);
                List<String> queued = waiting.remove(conversationId);
                if (queued != null) {
                    for (String text : queued) {
                        writeFrame(out, OPCODE_TEXT, text.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            readFrames(in, out);
        } catch (IOException closed) {
            // the app went away
        } finally {
            if (conversationId != null) {
                // a newer socket of the conversation may have taken its place: that one stays
                connections.remove(conversationId, out);
            }
        }
    }

    /** Answers pings and a close; the app sends no messages on this socket. */
    private void readFrames(DataInputStream in, OutputStream out) throws IOException {
        while (true) {
            int first = in.readUnsignedByte();
            int second = in.readUnsignedByte();
            long length = second & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0F;
            synchronized (this) {
                if (opcode == OPCODE_CLOSE) {
                    writeFrame(out, OPCODE_CLOSE, payload);
                    return;
                }
                if (opcode == OPCODE_PING) {
                    writeFrame(out, OPCODE_PONG, payload);
                }
            }
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) (((long) payload.length >>> shift) & 0xFF));
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static String acceptOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.evsanor.pressreader.android.utils.cipher;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the stream that deciphers enciphered page tiles: no decoder is written, so every
 * read fails. It is never reached while Util.retrievePassword yields no password.
 */
public class BufferedRC4InputStream extends BufferedInputStream {

    public BufferedRC4InputStream(InputStream in, int size, byte[] password) {
        super(in, size);
    }

    @Override
    public synchronized int read() throws IOException {
        throw new IOException("enciphered page tiles are not read");
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        throw new IOException("enciphered page tiles are not read");
    }
}

package aero.panasonic.inflight.services.data.fs.event;

/**
 * Takes the bytes that the TCP and UDP communicators receive; UDP datagrams carry a sequence
 * number in front of their payload.
 */
public interface EventSource {

    void feedBytes(byte[] bytes, int offset, int length);

    void feedBytesWithSequenceNumber(byte[] bytes, int offset, int length);
}

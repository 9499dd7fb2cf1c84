package decoder.runtime.state;

/**
 * Stand-in for a state holder of the string-obfuscation runtime: the lock and the scratch fields
 * that MetadataRequestConstants' stream decoder works in. Holds values only; decodes nothing.
 */
public final class StreamCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char lastValue;

    private StreamCipherState() {
    }
}

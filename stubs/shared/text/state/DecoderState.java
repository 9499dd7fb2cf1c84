package shared.text.state;

/**
 * Stand-in for a state holder of the string-obfuscation runtime: the lock and the scratch fields
 * that AdLoggerRequestConstants' decoder works in. Holds values only; decodes nothing.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int readIndex;
    public static int charCount;
    public static char currentChar;
    public static char previousChar;

    private DecoderState() {
    }
}

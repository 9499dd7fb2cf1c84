package decoder.runtime.state;

/**
 * Stand-in for a state holder of the string-obfuscation runtime: the lock and the scratch fields
 * that MetadataRequestConstants' pair decoder works in. Holds values only; decodes nothing.
 */
public final class BuildConfig {
    public static final Object lock = new Object();
    public static int index;
    public static char firstChar;
    public static char secondChar;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private BuildConfig() {
    }
}

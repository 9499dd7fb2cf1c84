package shield.runtime.text;

/**
 * Stand-in for the string cipher of the obfuscation runtime, which IICoreFlightdataDataSource
 * calls on its hidden strings. The runtime is not available and no decoder is written for it:
 * decode hands the characters back as they are.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static char[] decode(long key, char[] chars) {
        return chars;
    }
}

package support.text.cipher;

/**
 * Stand-in for the character-pair cipher of the obfuscation runtime, which ServerHostManager
 * calls on its hidden strings. The runtime is not available and no decoder is written for it:
 * decipher leaves the pair as it is.
 */
public final class CharPairCipher {

    private CharPairCipher() {
    }

    public static void decipher(char[] pair, char key0, char key1, char key2, char key3) {
    }
}

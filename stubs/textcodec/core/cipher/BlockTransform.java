package textcodec.core.cipher;

/**
 * Stand-in for the block transform of the obfuscation runtime, which IICoreSystemDataSource calls
 * on its hidden strings. The runtime is not available and no decoder is written for it:
 * transform leaves the block as it is.
 */
public final class BlockTransform {

    private BlockTransform() {
    }

    public static void transform(char[] block, int[] key, boolean encrypt) {
    }
}

// Stand-in for the app's native library (libjnilibrary, not present): the same two calls in plain Java.
package net.quavorix.timeboat.jnilibrary;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JniUtils {

    private static final JniUtils INSTANCE = new JniUtils();

    public static JniUtils getInstance() {
        return INSTANCE;
    }

    /** Lowercase hex MD5 of the UTF-8 bytes of the input. */
    public String md5Encrypt(String input) {
        return hexDigest("MD5", input);
    }

    /**
     * The native code RSA-encrypted its input with a key that is not available. This is NOT
     * encryption: it returns the lowercase hex SHA-256 of the UTF-8 bytes of the input, a
     * deterministic digest the stand-in backend (and broker) recompute the same way to check it.
     */
    public String rsaEncrypt(String input) {
        return hexDigest("SHA-256", input);
    }

    private static String hexDigest(String algorithm, String input) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

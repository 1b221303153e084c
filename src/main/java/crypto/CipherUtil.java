package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the MIMC app key and secret that the app's server sends (MIMCManager.setImInfo, after Base64).
 * The algorithm is plain AES-128 in ECB mode with PKCS#5 padding under KEY: the one the server stand-in
 * (stubs/) encrypts with. The product's own algorithm and key are not known.
 */
public final class CipherUtil {
    public static final byte[] KEY = "obex-mimc-key-01".getBytes(StandardCharsets.UTF_8);
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private CipherUtil() {
    }

    public static byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not an encrypted MIMC credential", e);
        }
    }
}

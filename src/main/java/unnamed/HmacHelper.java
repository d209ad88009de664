/*
 * Static HMAC signer with no state. Key and message are encoded as UTF-8, signed, and hex-encoded
 * one byte at a time.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a text with a secret key (e.g. HmacSHA256) and gives the signature as lower-case hex.
 */
public final class HmacHelper {

    private HmacHelper() {
    }

    public static String hmac(String data, String key, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] signature = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Two hex characters per byte. A 32-byte HmacSHA256 result gives 64 characters.
            StringBuilder hex = new StringBuilder(signature.length * 2);
            for (byte b : signature) {
                // Formatter treats a negative Byte as unsigned 8-bit, so a byte of -1 prints as
                // "ff", and 10 prints as "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // An unknown algorithm name or an unusable key becomes an unchecked exception, so
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}

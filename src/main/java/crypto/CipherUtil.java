/*
 * getKey loads or creates a single AES key and caches it in a static field. encrypt and decrypt
 * take a key as an argument, so callers pass getKey() to both. GCM authenticates the data, so
 * decrypting with a different key or altered text throws instead of returning wrong text.
 */
package crypto;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import appcontext.AppContextHolder;

/**
 * AES/GCM encryption of stored values. The key is made at random on first use and kept in the
 * app's private no-backup folder; the text form is Base64 of the 12-byte IV followed by the
 * ciphertext.
 */
public class CipherUtil {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String KEY_FILE = "secure_store.key";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static SecretKey key;

    /**
     * synchronized so two first calls cannot both generate and store different keys; it needs a
     * non-null context from AppContextHolder.
     */
    public static synchronized SecretKey getKey() throws Exception {
        if (key == null) {
            Context context = AppContextHolder.getContext();
            File file = new File(context.getNoBackupFilesDir(), KEY_FILE);
            if (file.exists()) {
                // The file length sets the key size; SecretKeySpec accepts any length, and a
                // length AES rejects fails later at Cipher.init.
                byte[] encoded = new byte[(int) file.length()];
                try (FileInputStream in = new FileInputStream(file)) {
                    // A short single read throws and leaves key null, so the next call reads the
                    // file again.
                    if (in.read(encoded) != encoded.length) {
                        throw new IllegalStateException("short key file");
                    }
                }
                key = new SecretKeySpec(encoded, "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(key.getEncoded());
                }
            }
        }
        return key;
    }

    public static String encrypt(SecretKey key, String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call, since GCM must not reuse an IV under the same key.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        // The output is the ciphertext plus a 16-byte tag: a 5-byte value gives 21 bytes, 33 with
        // the IV, and 44 Base64 characters.
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(SecretKey key, String text) throws Exception {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input too short to hold the 12-byte IV and the 16-byte tag makes init or doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}

/*
 * AES encryption and decryption of UTF-8 strings, exchanged as Base64 text, plus a hex MD5 helper.
 * The key is rebuilt on each call by hashing a string from NativeClass with MD5, which gives the
 * 16 bytes AES-128 needs. Each public method catches all errors, prints them and returns null, so
 * callers must handle null.
 */
package com.norvinex.tc5.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密和MD5，密钥来自 NativeClass
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // 128位密钥：NativeClass 给出的密钥的MD5
    private static SecretKeySpec getKey() throws Exception {
        // MD5 output is always 16 bytes, which fixes the AES key at 128 bits.
        byte[] key = MessageDigest.getInstance("MD5").digest(NativeClass.get(1).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed because the transformation uses ECB; decrypt must use the same
            // transformation and key to read the result.
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            byte[] result = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line with no newlines, and decrypt decodes with the
            // same flag.
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey());
            // A wrong key, bad padding or invalid Base64 throws here and ends in null.
            byte[] result = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 32位小写MD5
     */
    public static String md5(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked to 0..255 and written as two hex digits, e.g. byte -1
                // becomes "ff", so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

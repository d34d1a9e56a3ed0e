/*
 * Turns a string into the lowercase hexadecimal text of its SHA-256 digest. sha256 encodes and
 * hashes the string, and toHex formats each digest byte.
 */
package app.network;

import bc.m0_2;
import bc.p_2;

import debug.DebugLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public abstract class HashUtils {
    /**
     * Writes two hex digits per byte via "%02x", so a 32-byte SHA-256 digest yields 64 characters;
     * the builder is presized to that length.
     */
    private static final String toHex(byte[] hash) {
        StringBuilder stringBuilder = new StringBuilder(hash.length * 2);
        for (byte value : hash) {
            m0_2 stringCompanion = m0_2.a;
            String format = String.format("%02x", Arrays.copyOf(new Object[]{dd.d_2.d(value, 255)}, 1));
            p_2.h(format, "format(...)");
            stringBuilder.append(format);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null instead of throwing when SHA-256 is unavailable or any step fails, so callers
     * must handle null. The string is encoded with the charset kc.d_2.b before hashing, so equal
     * strings give equal hex.
     */
    public static final String sha256(String password) {
        p_2.i(password, "password");
        DebugLog.LogTree logTree = DebugLog.tree;
        logTree.log("hash for string");
        try {
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (messageDigest != null) {
                messageDigest.reset();
                byte[] bytes = password.getBytes(kc.d_2.b);
                p_2.h(bytes, "getBytes(...)");
                byte[] digest = messageDigest.digest(bytes);
                p_2.h(digest, "digest(...)");
                return toHex(digest);
            }
        } catch (Exception unused) {
        }
        return null;
    }
}

package com.velnofen.cartoon1119.tools;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request/response cipher shared with the server: the request's "param" part and the
 * response's "data" field are AES (ECB, PKCS5 padding) of the UTF-8 JSON, as Base64 text.
 * Plain Java only, so that StubServer (stubs/server) uses the same class.
 */
public class FileCryptoUtils {
    private static final byte[] KEY = "cartoon1119.pkey".getBytes(StandardCharsets.UTF_8);

    /**
     * A new Cipher is made on each call, because a Cipher keeps state between init and doFinal and
     * so cannot be shared across threads.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"));
        return cipher;
    }

    /** 加密: encrypts the plain text. */
    public static String Jiami(String plain) throws Exception {
        // PKCS5 always pads to whole 16-byte blocks: 5 bytes of text become 16 bytes, and 16 bytes
        // become 32.
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** Decrypts what {@link #Jiami} made. */
    public static String Decrypt(String encrypted) throws Exception {
        // trim only strips the ends, because the basic Base64 decoder throws on any whitespace.
        // Bad padding also throws.
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(encrypted.trim()));
        return new String(out, StandardCharsets.UTF_8);
    }
}

/*
 * Encrypts and decrypts bound contact values with AES under one fixed key and Base64-encodes the
 * ciphertext. ECB mode takes no random IV, so encode always gives the same output for the same
 * input, and a stored value can be found by encoding the search text. Decode gives back input that
 * is not valid Base64 or does not decrypt unchanged.
 */
package com.we.base.utils.security;

import com.we.core.common.util.Util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 绑定内容(手机号、邮箱等)的加密与解密; 同一内容加密结果相同, 可按密文查询
 */
public class UserBindUtil {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * Encode and decode must use this same key; replacing it would stop existing ciphertext from
     * decoding to the original text.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec(
            "we-basedata-bind".getBytes(StandardCharsets.UTF_8), "AES");

    /**
     * 加密, 空内容原样返回
     */
    public static String encode(String content) {
        if (Util.isEmpty(content)) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, KEY);
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密, 空内容或不是密文时原样返回
     */
    public static String decode(String content) {
        if (Util.isEmpty(content)) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return content;
        }
    }
}

/*
 * Encrypts byte arrays and decrypts strings with AES in CBC mode, exchanging the ciphertext as
 * URL-safe, unwrapped Base64 text. Both methods build the same 256-bit AES key from one password,
 * RANDOM_KEY followed by a fixed id, using the SALT table and 1024 iterations. They also share the
 * same IV, so any text produced by encrypt decodes back through decrypt. Any
 * GeneralSecurityException is rethrown as an unchecked RuntimeException, so callers see no checked
 * failure.
 */
package com.zenmera.HantaiGo;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class HSCrypt {
	
	/**
	 * 暗号化・復号器に関する情報
	 */
	private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
	private static final String KEYGEN_ALGORITHM = "PBEWITHSHAAND256BITAES-CBC-BC";
	private static final String RANDOM_KEY = "YOUR_RANDOM_KEY";

	/**
	 * 初期ベクトル
	 */
	private static final byte[] IV = new byte[] {
	        0x24, 0x40, 0x3D, (byte)0xA6, 0x16, 0x5B, (byte)0xDB, 0x52,
	        0x6B, (byte)0xD4, 0x00, (byte)0xCF, 0x3C, 0x55, (byte)0xFE, 0x40
	};
	
	/**
	 * 暗号鍵ソルト
	 */
	private static final byte[] SALT = new byte[] {
	        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
	        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
	        0x00, 0x00, 0x00, 0x00
	};

    /**
	 * 文字列を暗号化
     * @param value 暗号化したい文字列をbyte配列で渡す
     * @return 暗号化された文字列
     * @throws java.security.GeneralSecurityException
     */
	public static String encrypt(byte[] value) throws GeneralSecurityException {
		String id = "emulator";
        String encryptedString = null;
		try {
	        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEYGEN_ALGORITHM);
	        // The key depends only on this password string, SALT, the count 1024 and the length
	        // 256. Changing any of them in one method but not the other makes decrypt fail on text
	        // that encrypt produced earlier.
	        final KeySpec keySpec = new PBEKeySpec((RANDOM_KEY + id).toCharArray(), SALT, 1024, 256);
	        final SecretKey key = keyFactory.generateSecret(keySpec);
	        // The factory returns a password-based key, so its raw bytes are rewrapped as a plain
	        // AES key that the AES/CBC Cipher accepts.
	        final SecretKey secret = new SecretKeySpec(key.getEncoded(), "AES");
	
	        // Cipher
	        final Cipher encryptor = Cipher.getInstance(CIPHER_ALGORITHM);// assignment
	        encryptor.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(IV));// init

            // PKCS5 padding rounds the output up to whole 16-byte blocks before Base64. For
            // example, a 3-byte input gives one 16-byte block, which encodes to 24 characters. The
            // output uses '-' and '_' in place of '+' and '/' and has no line breaks.
            encryptedString = Base64.encodeToString(encryptor.doFinal(value), Base64.URL_SAFE | Base64.NO_WRAP);

		} catch (GeneralSecurityException e) {
	        throw new RuntimeException("Invalid environment", e);
	    }
	    return encryptedString;
	}

    /**
	 * 文字列の復号
     * @param encrypt_message 暗号化された文字列
     * @return 復号後の文字列
     */
	public static String decrypt(String encrypt_message) {
		String id = "emulator";
        String decryptedString = "";
        // Decoding uses the same flags as encrypt. Base64.decode throws IllegalArgumentException
        // on malformed input, and because this runs before the try block, that exception is not
        // converted.
        final byte[] decryptBytes = Base64.decode(encrypt_message , Base64.URL_SAFE | Base64.NO_WRAP);
		try {
	        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEYGEN_ALGORITHM);
	        final KeySpec keySpec = new PBEKeySpec((RANDOM_KEY + id).toCharArray(), SALT, 1024, 256);
	        final SecretKey key = keyFactory.generateSecret(keySpec);
	        final SecretKey secret = new SecretKeySpec(key.getEncoded(), "AES");
	
	        // Cipher
	        final Cipher decryptor = Cipher.getInstance(CIPHER_ALGORITHM);// assignment
	        decryptor.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));// init

            // doFinal checks the padding, so a wrong key or altered text usually fails here with
            // BadPaddingException. That exception becomes the RuntimeException below.
            final byte[] decrypted = decryptor.doFinal(decryptBytes);
            // The bytes are read with the platform default charset, which on Android is UTF-8.
            decryptedString = new String(decrypted);
		} catch (GeneralSecurityException e) {
	        throw new RuntimeException("Invalid environment", e);
	    }
	    return decryptedString;
	}
}

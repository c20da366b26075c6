package com.example.cat.pay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * SHA256withRSA signatures; keys and signatures are Base64 text.
 */
public class RSAUtil {

	/**
	 * Signs data with a PKCS#8 private key; throws when the key is not one.
	 */
	public static String sha256WithRsa(byte[] data, String privateKey) throws Exception {
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
		signature.update(data);
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	/**
	 * True only when sign is data's signature under the X.509 public key; a bad key or sign gives
	 * false.
	 */
	public static boolean verify(byte[] data, String publicKey, String sign) {
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
			signature.update(data);
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			return verify(content.getBytes("UTF-8"), publicKey, sign);
		} catch (Exception e) {
			return false;
		}
	}
}

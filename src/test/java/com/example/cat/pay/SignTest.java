/*
 * Checks RSAUtil against freshly generated RSA key pairs and GameBoxUtil.getSignData against a
 * fixed map. Each call to keys makes a new 2048-bit pair, which gives the test a second key that
 * must not verify.
 */
package com.example.cat.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

/**
 * Signatures and the text they cover.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

	private static KeyPair keys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		return generator.generateKeyPair();
	}

	private static String base64(byte[] key) {
		// NO_WRAP keeps the key text on one line, the same form in which RSAUtil.sha256WithRsa
		// returns its signatures.
		return Base64.encodeToString(key, Base64.NO_WRAP);
	}

	@Test
	public void signsAndVerifiesOnlyTheSameDataWithTheSameKey() throws Exception {
		KeyPair keys = keys();
		String publicKey = base64(keys.getPublic().getEncoded());
		String sign = RSAUtil.sha256WithRsa("amount=2.00".getBytes("UTF-8"), base64(keys.getPrivate().getEncoded()));

		assertTrue(RSAUtil.verify("amount=2.00".getBytes("UTF-8"), publicKey, sign));
		assertTrue(RSAUtil.doCheck("amount=2.00", sign, publicKey));
		assertFalse(RSAUtil.doCheck("amount=3.00", sign, publicKey));
		// A fresh pair's public key must reject a signature made with the first pair's private
		// key.
		assertFalse(RSAUtil.doCheck("amount=2.00", sign, base64(keys().getPublic().getEncoded())));
		// Text that is not a signature, or not a key, gives false rather than an exception.
		assertFalse(RSAUtil.doCheck("amount=2.00", "not a sign", publicKey));
		assertFalse(RSAUtil.doCheck("amount=2.00", sign, "not a key"));
		try {
			// The configured pay key must throw, which is why GameBoxUtil.startPay goes on to send
			// its request with a null sign.
			RSAUtil.sha256WithRsa("amount=2.00".getBytes("UTF-8"), GlobalParam.PAY_RSA_PRIVATE);
			fail("signed with a placeholder key");
		} catch (Exception expected) {
		}
	}

	@Test
	public void signDataIsSortedByKey() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("requestId", "r1");
		params.put("amount", "2.00");
		params.put("productName", "1200金币");
		// TreeMap orders the keys as strings, amount before productName before requestId, and the
		// values go in unescaped.
		assertEquals("amount=2.00&productName=1200金币&requestId=r1", GameBoxUtil.getSignData(params));
	}
}

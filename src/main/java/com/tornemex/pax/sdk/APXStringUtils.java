package com.tornemex.pax.sdk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes the MD5 digest of a string's bytes and writes it as 32 lowercase hex characters.
 */
final class APXStringUtils {
	public static String getStringMD5Hash(String pString){
		String hashedString = "";
		
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(pString.getBytes());
			byte digest[] = md.digest();
			
			StringBuilder sb = new StringBuilder();
			
			for (byte b : digest) {
				// b & 0xFF maps the signed byte to 0..255, and the padding makes each byte two
				// digits: byte 0x0A gives "a", then "0a".
				StringBuilder strDigest = new StringBuilder(Integer.toHexString(b & 0xFF));
				while (strDigest.length() < 2)
					strDigest.insert(0, "0");

				sb.append(strDigest);
			}
			hashedString=sb.toString();
		}catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		// An empty string is returned if MD5 is unavailable.
		return hashedString;
	}
}

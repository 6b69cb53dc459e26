/*
 * Converts strings between plain, base64 and URL-encoded base64 forms, hashes text with SHA-1
 * after a fixed prefix, formats and parses dates, and turns a "key=value&..." body into a map.
 * Base64UrlEncoder base64-encodes then URL-encodes. Base64UrlDecoder undoes the URL step only when
 * isBase64Encoded and isUrlEncoded call for it, then hands the text to Base64Decoder.
 * getProperties(InputStream) reads the stream into one string for the string parser, which runs
 * Base64UrlDecoder on the errorMessage value. The encoders and decoders return null or blank input
 * unchanged.
 */
package cn.mitavo.jhf.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.validator.GenericValidator;

public class ItsUrlUtil implements Serializable {

	private static final long serialVersionUID = 596978116640692666L;
	protected static final transient Log logger = LogFactory
			.getLog(ItsUrlUtil.class);
	// default charset
	public static final String DEFAULT_CHARSET = "UTF-8";
	// param datetime pattern
	public static final String DATETIME_PATTERN = "yyyyMMddHHmmss";
	// param valuedate pattern
	public static final String VALUEDATE_PATTERN = "yyyyMMdd";
	// param error_message
	private static final String ERRORMESSAGE = "errorMessage";
	// prefix prepended before hashing
	private static final String HASH_STR = "HASH_SECRET_PLACEHOLDER";

	// encode pad character
	static final byte PAD = '=';

	/**
	 * SHA-1 hex digest of HASH_STR + argStr
	 */
	public static String getHashcode(String argStr)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(argStr)) {
			return argStr;
		}
		StringBuffer hashcode = new StringBuffer();
		// The fixed prefix is hashed together with the argument, so the digest differs from a bare
		// SHA-1 of the argument.
		argStr = HASH_STR + argStr;

		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] hashcodebyte = digest.digest(argStr.getBytes("UTF-8"));
		for (byte b : hashcodebyte) {
			// Masking with 0xff maps a negative byte into 0..255, so -1 gives "ff" rather than
			// "ffffffff"; a single digit gets a leading zero, e.g. 10 gives "0a", so the 20-byte
			// digest becomes 40 hex chars.
			String c = Integer.toHexString(b & 0xff);
			if (c.length() == 1) {
				hashcode.append("0");
			}
			hashcode.append(c);
		}
		return hashcode + "";
	}

	/**
	 * URL encoding after base64 turns '+', '/' and '=' into %2B, %2F and %3D, so the result can be
	 * sent as a query value.
	 */
	public static String Base64UrlEncoder(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return str;
		}
		// encode base64
		String newStr = Base64Encoder(str);
		// encode url
		String encodedStr = URLEncoder.encode(newStr, DEFAULT_CHARSET);
		return encodedStr;
	}

	public static String Base64Encoder(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return str;
		}
		byte[] bytes = str.getBytes(DEFAULT_CHARSET);
		byte[] encodedBytes = Base64.encodeBase64(bytes);
		String encodedStr = new String(encodedBytes, DEFAULT_CHARSET);
		return encodedStr;
	}

	public static String Base64UrlDecoder(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return str;
		}
		// URL decoding is skipped when the text already passes the base64 check, so URLDecoder
		// cannot turn a '+' in a plain base64 value into a space; encoded padding such as "%3D"
		// becomes "=" before decoding.
		if (!isBase64Encoded(str) && isUrlEncoded(str)) {
			str = URLDecoder.decode(str, DEFAULT_CHARSET);
		}
		return Base64Decoder(str);
	}

	public static String Base64Decoder(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return str;
		}
		if (!isBase64Encoded(str)) {
			return str;
		}
		byte[] bytes = str.getBytes(DEFAULT_CHARSET);
		byte[] decodedBytes = Base64.decodeBase64(bytes);
		String decodedStr = new String(decodedBytes, DEFAULT_CHARSET);
		return decodedStr;
	}

	public static boolean isBase64Url(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return false;
		}
		if (!isUrlEncoded(str)) {
			return false;
		}
		String newStr = URLDecoder.decode(str, DEFAULT_CHARSET);
		return isBase64Encoded(newStr);
	}

	public static boolean isUrlEncoded(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return false;
		}
		// A string counts as URL-encoded when decoding then re-encoding gives it back exactly:
		// "a%20b" comes back as "a+b" and fails, plain "abc" passes, and a lone '%' makes
		// URLDecoder throw IllegalArgumentException.
		String newStr = URLDecoder.decode(str, DEFAULT_CHARSET);
		String encoded = URLEncoder.encode(newStr, DEFAULT_CHARSET);
		if (str.equals(encoded)) {
			return true;
		}
		return false;
	}

	public static boolean isBase64Encoded(String str)
			throws UnsupportedEncodingException {
		if (GenericValidator.isBlankOrNull(str)) {
			return false;
		}
		byte[] bytes = str.getBytes(DEFAULT_CHARSET);
		boolean bo = Base64.isArrayByteBase64(bytes);
		if (!bo) {
			return false;
		}
		// Besides the character check, decoding and re-encoding must reproduce the input bytes
		// exactly.
		byte[] decodedBytes = Base64.decodeBase64(bytes);
		byte[] encodedBytes = Base64.encodeBase64(decodedBytes);
		if (Arrays.equals(bytes, encodedBytes)) {
			return true;
		}
		return false;
	}

	public static String dateToString(Date date, String pattern) {
		String dateStr = null;
		// A new SimpleDateFormat is built on each call, so no instance with parse state is shared
		// between threads.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		dateStr = formatter.format(date);
		return dateStr;
	}

	public static Date stringToDate(String dateStr, String pattern)
			throws ParseException {
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat(pattern); 
		// Lenient parsing rolls out-of-range fields over instead of failing, e.g. a day of 32
		// moves into the next month.
		formatter.setLenient(true);
		date = formatter.parse(dateStr);
		return date;
	}

	public static Date getDatetime() {
		Date date = DateHelper.getTodaysDate();
		return date;
	}

	public static Date getDatetime(String dateStr) throws ParseException {
		Date dateTime = null;
		dateTime = stringToDate(dateStr, DATETIME_PATTERN);
		return dateTime;
	}

	/**
	 *<pre>
	 *getProperties:<br>
	 * <分割返回的字符串中的各个参数，并将参数保存到属性集合中>
	 *</pre>
	 * @param attributesStr
	 * @return
	 */
	public static Map<String, String> getProperties(String attributesStr)
			throws UnsupportedEncodingException {
		logger.debug("Response: " + attributesStr);
		Map<String, String> map = new Hashtable<String, String>();
		String[] attributes = attributesStr.split("\\&");
		for (String element : attributes) {
			// The limit of 2 splits only at the first '=', so values that contain '=', such as
			// base64 padding, stay whole.
			String[] attribute = element.split("\\=", 2);
			// handle response error
			if (attribute.length < 2 || attribute[1].length() == 0) {
				// One pair without '=' or with an empty value makes the whole result null. An
				// empty body does the same, because its split yields one empty element.
				return null;
			}
			if (ERRORMESSAGE.equals(attribute[0])) {// parse error_message
				attribute[1] = Base64UrlDecoder(attribute[1]);
			}
			map.put(attribute[0], attribute[1]);
		}
		return map;
	}

	public static Map<String, String> getProperties(InputStream in)
			throws IOException {
		return getProperties(getInputStreamString(in));
	}

	public static String getInputStreamString(InputStream in)
			throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, DEFAULT_CHARSET));
		StringBuffer inputStr = new StringBuffer();
		String str;
		try {
			// readLine drops line terminators, so lines are joined with nothing between them.
			while ((str = reader.readLine()) != null) {
				inputStr.append(str);
			}
		} finally {
			// Closing the reader in finally also closes the caller's stream, even when reading
			// fails.
			reader.close();
		}
		return inputStr + "";
	}
}

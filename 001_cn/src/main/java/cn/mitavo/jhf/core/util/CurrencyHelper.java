/*
 * Splits a currency pair such as "USD/JPY" into its two codes; both public getters share
 * analyzeCurrencyPair and return null for a null or malformed pair.
 */
package cn.mitavo.jhf.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CurrencyHelper {

	public static String getPositionCurrencyCode(String sCurrencyPair) {
		List list = analyzeCurrencyPair(sCurrencyPair);
		if (list == null) {
			return null;
		}
		return (String) list.get(0);
	}

	public static String getCounterCurrencyCode(String sCurrencyPair) {
		List list = analyzeCurrencyPair(sCurrencyPair);
		if (list == null) {
			return null;
		}
		return (String) list.get(1);
	}

	private static List<String> analyzeCurrencyPair(String sCurrencyPair) {
		if (sCurrencyPair == null) {
			return null;
		}
		// Delimiters come back as tokens, so a valid pair is exactly code, "/", code; "USD//JPY"
		// gives four tokens and "USD/" two, and both are rejected.
		StringTokenizer st = new StringTokenizer(sCurrencyPair, "/", true);

		if (st.countTokens() != 3) {
			return null;
		}
		List<String> list = new ArrayList<String>(2);
		String s = st.nextToken();
		if (s.equals("/")) {
			return null;
		}
		list.add(s);
		s = st.nextToken();
		if (!s.equals("/")) {
			return null;
		}
		s = st.nextToken();
		if (s.equals("/")) {
			return null;
		}
		list.add(s);
		return list;
	}

	/**
	 * Prints 2, since this tokenizer drops the slash, then [USD, JPY].
	 */
	public static void main(String[] args) {
		List<String> lst = analyzeCurrencyPair("USD/JPY");
		StringTokenizer st = new StringTokenizer("USD/JPY", "/", false);
		System.out.println(st.countTokens());
		System.out.println(lst);
	}
}

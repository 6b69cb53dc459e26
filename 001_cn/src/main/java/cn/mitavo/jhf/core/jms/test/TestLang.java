/*
 * Prints WordUtils.capitalize of a sample string, which upper-cases each word's first letter, then
 * a blank line.
 */
package cn.mitavo.jhf.core.jms.test;

import org.apache.commons.lang.WordUtils;

public class TestLang {

	public static void main(String[] args) {
		System.out.println(WordUtils.capitalize("abC aaa"));
		System.out.println();

	}

}

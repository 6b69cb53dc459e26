/*
 * Builds an empty HashHashMap with three type arguments and prints its string form.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.HashHashMap;

/**
 * Simple main-class test of HashHashMap.
 */
public class HashHashMapTest {

	public static void main(String[] args) {
		HashHashMap<String, String, Character> map = new HashHashMap<String, String, Character>();
		System.out.println(map.toString());

	}

}

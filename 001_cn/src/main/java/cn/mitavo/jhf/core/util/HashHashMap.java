/*
 * Groups values under a pair of keys. An outer HashMap maps the first key to an inner HashMap,
 * which maps the second key to a List of values. add appends to the list for a key pair, creating
 * the inner map and list on first use. set stores the caller's list in place of any existing one,
 * and both report true only when the pair already had a list. getMap returns the live outer map,
 * so changes made through it show up in get, toList and toString.
 */
package cn.mitavo.jhf.core.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HashHashMap<K1, K2, V> {
	private HashMap<K1, HashMap<K2, List<V>>> thisMap;

	public List<V> get(K1 key1, K2 key2) {
		// Checking the outer map first keeps a missing first key from dereferencing null; either
		// key missing yields null.
		if (thisMap.get(key1) == null)
			return null;
		return thisMap.get(key1).get(key2);
	}

	public List<List<V>> toList() {
		List<List<V>> lst = new ArrayList<List<V>>();
		// Order follows HashMap iteration and is not defined; each key pair adds one list, so
		// pairs (a,x), (a,y), (b,x) give three lists.
		for (K1 key1 : thisMap.keySet()) {
			for (K2 key2 : thisMap.get(key1).keySet()) {
				lst.add(this.get(key1, key2));
			}
		}
		return lst;
	}

	public HashHashMap() {
		thisMap = new HashMap<K1, HashMap<K2, List<V>>>();
	}

	public void clear() {
		thisMap.clear();
	}

	/**
	 * <pre>
	 * add方法:
	 * </pre>
	 * @param key1
	 * @param key2
	 * @param value
	 * @return true:refresh;false:new
	 */
	public boolean add(K1 key1, K2 key2, V value) {
		if (thisMap.get(key1) == null) {
			List<V> lst = new ArrayList<V>();
			lst.add(value);
			HashMap<K2, List<V>> inner = new HashMap<K2, List<V>>();
			inner.put(key2, lst);
			thisMap.put(key1, inner);
			return false;
		} else {
			if (this.get(key1, key2) == null) {
				List<V> lst = new ArrayList<V>();
				lst.add(value);
				HashMap<K2, List<V>> inner = thisMap.get(key1);
				inner.put(key2, lst);
				return false;
			} else {
				// Appends to the list already stored, so a list passed earlier to set is itself
				// modified here.
				this.get(key1, key2).add(value);
				return true;
			}
		}

	}

	/**
	 * <pre>
	 * set方法:
	 * </pre>
	 * @param key1
	 * @param key2
	 * @param lst
	 * @return true:refresh;false:new
	 */
	public boolean set(K1 key1, K2 key2, List<V> lst) {
		if (thisMap.get(key1) == null) {
			HashMap<K2, List<V>> inner = new HashMap<K2, List<V>>();
			inner.put(key2, lst);
			thisMap.put(key1, inner);
			return false;
		} else {
			if (this.get(key1, key2) == null) {
				HashMap<K2, List<V>> inner = thisMap.get(key1);
				inner.put(key2, lst);
				return false;
			} else {
				HashMap<K2, List<V>> inner = thisMap.get(key1);
				inner.put(key2, lst);
				return true;
			}
		}
	}

	public HashMap<K1, HashMap<K2, List<V>>> getMap() {
		return thisMap;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (K1 key1 : thisMap.keySet()) {
			sb.append(key1 + "\n");
			for (K2 key2 : thisMap.get(key1).keySet()) {
				sb.append("  -- " + key2 + "\n");
				for (V value : thisMap.get(key1).get(key2)) {
					sb.append("    -- " + value + "\n");
				}
			}
		}
		return sb.toString();
	}
}

/*
 * Orders TransInfo records by duration, shortest first, and breaks ties by creation time; two
 * records equal on both count as one, so the second add is ignored.
 */
package cn.mitavo.jhf.core.dao.util;

import java.util.Comparator;
import java.util.TreeSet;

class TransSet extends TreeSet<TransInfo> {

	private static final long serialVersionUID = 1L;

	TransSet() {
		super(new Comparator<TransInfo>() {
			public int compare(TransInfo o1, TransInfo o2) {
				int i = (int) (o1.getTime() - o2.getTime());
				return i != 0 ? i : (int) (o1.getCreateTime() - o2.getCreateTime());
			}
		});
	}
}

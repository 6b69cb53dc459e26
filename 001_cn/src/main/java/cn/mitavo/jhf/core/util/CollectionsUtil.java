/*
 * Sorts a list by a chain of comparators, each consulted only when the earlier ones tie; main
 * shows it on three Test objects.
 */
package cn.mitavo.jhf.core.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionsUtil {
	/**
	 * 
	 * @param <T>
	 * @param list
	 * @param comparatorList
	 *            先使用第一个进行比较，再使用第二个进行比较，如果都相等，则result=0
	 */
	public static <T> void sort(List<T> list,
			final Comparator<? super T>... comparatorList) {
		// Returns the first non-zero result, so later comparators only break ties. With no
		// comparators every pair is equal, and the stable Collections.sort keeps the original
		// order.
		Comparator<T> combined = new Comparator<T>() {

			public int compare(T o1, T o2) {
				for (Comparator<? super T> comparator : comparatorList) {
					int result = comparator.compare(o1, o2);
					if (result != 0) {
						return result;
					}
				}
				return 0;
			}
		};

		Collections.sort(list, combined);
	}

	private static Comparator<Test> priCom = new Comparator<Test>() {
		public int compare(Test o1, Test o2) {
			return o1.pri - o2.pri;
		}
	};

	private static Comparator<Test> secCom = new Comparator<Test>() {

		public int compare(Test o1, Test o2) {
			return o1.sec - o2.sec;
		}
	};

	public static void main(String[] args) {
		List<Test> lst = new ArrayList<Test>();

		Test a = new Test();
		a.name = "a";
		a.pri = 11;
		a.sec = 3;

		Test b = new Test();
		b.name = "b";
		b.pri = 10;
		b.sec = 5;

		Test c = new Test();
		c.name = "c";
		c.pri = 10;
		c.sec = 4;

		lst.add(a);
		lst.add(b);
		lst.add(c);

		System.out.println(lst);
		// By pri then sec the order becomes c(10,4), b(10,5), a(11,3); by sec then pri it becomes
		// a(3), c(4), b(5).
		sort(lst, priCom, secCom);
		System.out.println(lst);
		sort(lst, secCom, priCom);
		System.out.println(lst);
	}
}

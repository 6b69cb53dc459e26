/*
 * Throws and catches a DaoException to print its string form.
 */
package cn.mitavo.jhf.core.bo.exceptions;

public class DaoExceptionTest {
	public static void main(String[] args) {
		try {
			throw new DaoException("123");
		} catch (DaoException e) {
			System.out.println(e);
		}
	}
}

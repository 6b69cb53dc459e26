/*
 * An empty class with no members and no superclass beyond Object.
 */
package cn.mitavo.jhf.core.dao;

public class JhfInfoDao {
}

/*
 * Concrete subclass of BaseInfoDao with no members of its own, so it behaves exactly like its
 * base.
 */
package cn.mitavo.jhf.core.dao;

public class InfoDao extends BaseInfoDao {
}

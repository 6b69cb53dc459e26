/*
 * Holds the AUTO_HEDGE property key name as an implicitly public string constant.
 */
package cn.mitavo.jhf.core.bo.enums;

public interface DlAppPropertyKey {

    static final String AUTO_HEDGE = "AUTO_HEDGE";
}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package cn.mitavo.jhf.core.bo.contructor;

public class JhfSpotRateConfigFactory {
}

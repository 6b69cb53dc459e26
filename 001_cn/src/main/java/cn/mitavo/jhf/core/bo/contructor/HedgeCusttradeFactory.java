/*
 * Holds only an eagerly created single instance, returned by getInstance; it declares no factory
 * methods.
 */
package cn.mitavo.jhf.core.bo.contructor;

/**
 * 功能: 用于产生HedgeCusttradeFactory实例
 * <p>
 * 
 * 设计模式：
 * Singleton模式
 * 
 *
 */
public class HedgeCusttradeFactory {
    private static HedgeCusttradeFactory instance = new HedgeCusttradeFactory();

    private HedgeCusttradeFactory() {
    };

    public static HedgeCusttradeFactory getInstance() {
	return instance;
    }
}

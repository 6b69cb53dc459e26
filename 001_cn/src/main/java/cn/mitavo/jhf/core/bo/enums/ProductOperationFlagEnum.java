/*
 * Tags a product record operation as an insert-or-update with code 1 or a delete with code 2,
 * using two shared ValuedEnum instances found by code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 产品信息操作标志
 * 
 *
 */
public final class ProductOperationFlagEnum extends ValuedEnum {
	private static final long serialVersionUID = -3118398588633349902L;
	
	/*
	 * 更新或增加
	 */
	private static final int UPDATE = 1;
	
	/*
	 * 删除
	 */
	private static final int DELETE = 2;
	
	
	/**
	 * The registered name is "INSERT OR UPDATE", not the field name, so getEnum("UPDATE") returns
	 * null while getEnum(1) or getEnum("INSERT OR UPDATE") returns UPDATE_ENUM.
	 */
	public static final ProductOperationFlagEnum UPDATE_ENUM = new ProductOperationFlagEnum("INSERT OR UPDATE", UPDATE);
	public static final ProductOperationFlagEnum DELETE_ENUM = new ProductOperationFlagEnum("DELETE", DELETE);
	
	 private ProductOperationFlagEnum(String name, int value) {
	        super(name, value);
	    }

	    public static ProductOperationFlagEnum getEnum(String bool) {
	        return (ProductOperationFlagEnum) getEnum(ProductOperationFlagEnum.class, bool);
	    }

	    public static ProductOperationFlagEnum getEnum(int bool) {
	        return (ProductOperationFlagEnum) getEnum(ProductOperationFlagEnum.class, bool);
	    }

	    /**
	     * The map's keys are the registered names, INSERT OR UPDATE and DELETE.
	     */
	    public static Map getEnumMap() {
	        return getEnumMap(ProductOperationFlagEnum.class);
	    }

	    public static List getEnumList() {
	        return getEnumList(ProductOperationFlagEnum.class);
	    }

	    public static Iterator iterator() {
	        return iterator(ProductOperationFlagEnum.class);
	    }
}

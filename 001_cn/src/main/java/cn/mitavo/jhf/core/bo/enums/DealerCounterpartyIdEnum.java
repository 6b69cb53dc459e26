/*
 * Defines seven counterparty identifiers as plain Commons Lang Enum instances, each named by a
 * public string constant. A stored id can be compared with the constant directly or turned into an
 * instance with getEnum.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DealerCounterpartyIdEnum extends org.apache.commons.lang.enums.Enum {

	private static final long serialVersionUID = 8297436003641967102L;

	/**
	 * Public, so callers can pass the raw id; the instance built from it below carries the same
	 * text as its name.
	 */
	public static final String DB_ID = "DB";// 汉口银行 
	
	public static final String GS_ID = "GS";// 高盛
	
	public static final String MOCK_ID = "MOCK";// MOCK
	
	public static final String BC_ID = "BC";// BC
	
	public static final String LB_ID = "LB";// LB
	
	public static final String CT_ID = "CT";// CT
	
	public static final String SA_ID = "SA";// Shanghai Bank
	

	/**
	 * getEnum(DB_ID), that is getEnum("DB"), returns this instance; the field name itself is not a
	 * lookup key.
	 */
	public static final DealerCounterpartyIdEnum DB_ID_EUNM = 
			new DealerCounterpartyIdEnum(DB_ID);

	public static final DealerCounterpartyIdEnum GS_ID_ENUM = 
			new DealerCounterpartyIdEnum(GS_ID);
	
	public static final DealerCounterpartyIdEnum MOCK_ID_ENUM = 
			new DealerCounterpartyIdEnum(MOCK_ID);
	
	public static final DealerCounterpartyIdEnum BC_ID_ENUM = 
			new DealerCounterpartyIdEnum(BC_ID);
	
	public static final DealerCounterpartyIdEnum LB_ID_ENUM = 
			new DealerCounterpartyIdEnum(LB_ID);
	
	public static final DealerCounterpartyIdEnum CT_ID_ENUM = 
			new DealerCounterpartyIdEnum(CT_ID);
	
	public static final DealerCounterpartyIdEnum SA_ID_ENUM = 
			new DealerCounterpartyIdEnum(SA_ID);

	private DealerCounterpartyIdEnum(String name) {
		super(name);
	}

	/**
	 * Exact, case-sensitive match on the id text: "MOCK" returns MOCK_ID_ENUM, while "mock" or an
	 * unknown id returns null.
	 */
	public static DealerCounterpartyIdEnum getEnum(String name) {
		return (DealerCounterpartyIdEnum) getEnum(DealerCounterpartyIdEnum.class, name);
	}

	public static Map getEnumMap() {
		return getEnumMap(DealerCounterpartyIdEnum.class);
	}

	/**
	 * Seven entries, in declaration order from DB to SA.
	 */
	public static List getEnumList() {
		return getEnumList(DealerCounterpartyIdEnum.class);
	}

	public static Iterator iterator() {
		return iterator(DealerCounterpartyIdEnum.class);
	}
}

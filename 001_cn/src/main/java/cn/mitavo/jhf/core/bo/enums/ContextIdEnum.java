/*
 * Defines a fixed set of string codes, each wrapped in a singleton ContextIdEnum whose
 * commons-lang Enum name is the code itself. Each private String constant holds a code, and a
 * matching public static instance passes it to the Enum constructor, which validates it and
 * registers it in a per-class table keyed by name. The static methods at the bottom only read that
 * table: getEnum finds one instance by exact code, while getEnumMap, getEnumList and iterator
 * expose every registered instance. Registration happens during class initialization, so the table
 * is full once any member of the class is first used.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the plain commons-lang Enum rather than ValuedEnum, so an instance carries only its code
 * string and no int value, and compareTo orders instances by that string, for example "10M" sorts
 * before "1H" because '0' comes before 'H'. Being final with a private constructor, the instances
 * declared here are the only ones.
 */
public final class ContextIdEnum extends org.apache.commons.lang.enums.Enum {
	/**
	 * commons-lang Enum resolves a deserialized copy back to the registered instance with the same
	 * name, so a code string must keep its value for older serialized data to resolve.
	 */
	private static final long serialVersionUID = -7425130238965610465L;

	/**
	 * These codes are compile-time constants inlined into the initializers below, so an instance
	 * can be declared anywhere in the class without reading a null code.
	 */
	private static final String CASHFLOW_ID = "CASH";
	private static final String CONTRACT_ID = "CONT";
	private static final String COVER_ID = "COVR";
	private static final String NEGO_ID = "NEGO";
	private static final String ORDER_ID = "ORD";
	private static final String TRADE_ID = "TRAD";
	private static final String EXECUTION_ID = "CUEX";
	private static final String CP_CASHFLOW_ID = "FCC";
	private static final String CP_EXECUTION_ID = "CPEX";
	private static final String CUSTOMER_ID = "CUST";
	private static final String DEPOSIT_ID = "D";
	private static final String WITHDRAWAL_ID = "W";
	private static final String DB_PRICE_ID = "DBPD";
	// 模拟数据生成GID
	private static final String MOCK_PRICE_ID = "MKPD";
	private static final String CS_MESSAGE_ID = "FCM";
	private static final String RATE_MAIL_NO = "FRM";
	private static final String ORDER_BIND_ID = "ODBD";
	private static final String PARITY_RATE_ID = "PARE";
	private static final String PRODUCT_ID = "S";
	private static final String SPOT_RATE_ID = "SPOT";
	private static final String TIMEQUOTE_ID = "TQ";
	private static final String CP_TIMEQUOTE_ID = "CPTQ";
	private static final String CP_SPOT_RATE_ID = "CRAE";
	/**
	 * The Enum constructor rejects a null or empty name with IllegalArgumentException but puts no
	 * other limit on format, so codes starting with a digit such as this one are accepted.
	 */
	private static final String CHART_MIN_RATE_ID = "1M";
	private static final String CHART_5MIN_RATE_ID = "5M";
	private static final String CHART_10MIN_RATE_ID = "10M";
	private static final String CHART_30MIN_RATE_ID = "30M";
	private static final String CHART_HOURLY_RATE_ID = "1H";
	// 客服系统
	private static final String CUST_MAIL_HIS_SEQ_NO = "CUSMH";
	private static final String SYS_MAIL_HIS_SEQ_NO = "SYSMH";
	private static final String CS_OPERATOR_ID = "CS";
	private static final String CS_GROUP_ID = "CSG";
	private static final String CS_PARENT_MENU_SEQ = "CSPM";
	private static final String CS_GROUP_MENU_SEQ = "CSGM";
	private static final String CS_LOG_SEQ = "CSLOG";
	private static final String NOTICE_NO = "CSNT";
	private static final String MAIL_ADDRESS_NO = "MASEQ";

	private static final String CHART_CP_MIN_RATE_ID = "CP1M";
	private static final String CHART_CP_M5MIN_RATE_ID = "CP5M";
	private static final String CHART_CP_M30MIN_RATE_ID = "CP30M";
	private static final String CHART_CP_MHOURLY_RATE_ID = "CP1H";

	private static final String DL_ID = "DL";
	private static final String BATCH_DEPOSIT_WITHDRAWAL_ID = "BDW";
	/**
	 * Codes must be unique across the whole class, not just within a group; a second instance with
	 * an existing code makes the Enum constructor throw IllegalArgumentException, which fails
	 * class initialization. This is the first instance created, so it is the first element of
	 * getEnumList and iterator.
	 */
	public static final ContextIdEnum BATCH_DEPOSIT_WITHDRAWAL_ID_ENUM = new ContextIdEnum(BATCH_DEPOSIT_WITHDRAWAL_ID);

	private static final String DOCUMENT_ID_CUD_I = "CUD_I";
	public static final ContextIdEnum DOCUMENT_ID_CUD_I_ENUM = new ContextIdEnum(DOCUMENT_ID_CUD_I);

	private static final String DOCUMENT_ID_CUD_C = "CUD_C";
	public static final ContextIdEnum DOCUMENT_ID_CUD_C_ENUM = new ContextIdEnum(DOCUMENT_ID_CUD_C);
	
	private static final String LEVEL_ID = "LEVEL";
	public static final ContextIdEnum LEVEL_ID_ENUM = new ContextIdEnum(LEVEL_ID);
	private static final String MAIL_ACTION_ID = "MAILN";
    public static final ContextIdEnum MAIL_ACTION_ID_ENUM = new ContextIdEnum(MAIL_ACTION_ID);
    private static final String CLDAO_ID = "CLDAO";
	public static final ContextIdEnum CLDAO_ID_ENUM = new ContextIdEnum(CLDAO_ID);
	//账户报表邮件
    private static final String ACC_STAT_MAIL="FASM";
    public static final ContextIdEnum ACC_STAT_MAIL_ENUM=new ContextIdEnum(ACC_STAT_MAIL);
    //GS价格id
    private static final String GS_PRICE_ID="GSPD";
    public static final ContextIdEnum GS_PRICE_ID_ENUM=new ContextIdEnum(GS_PRICE_ID);

  //保证金管理Id
    private static final String MARGIN_ACCOUNT_ESTIMATE_ID="MAEID";
    public static final ContextIdEnum MARGIN_ACCOUNT_ESTIMATE_ID_ENUM=new ContextIdEnum(MARGIN_ACCOUNT_ESTIMATE_ID);
    // 经纪商订单ID
    private static final String DEALER_ORDER_ID = "DLORD";
    public static final ContextIdEnum DEALER_ORDER_ID_ENUM = new ContextIdEnum(DEALER_ORDER_ID);
    //经纪商交易模板id
    private static final String DEALER_DEALING_TEMPLATE_ID="DLTID";
    public static final ContextIdEnum DEALER_DEALING_TEMPLATE_ID_ENUM=new ContextIdEnum(DEALER_DEALING_TEMPLATE_ID);
    private static final String DEALER_PRICE_TEMPLATE_ID="DLPT";
    public static final ContextIdEnum DEALER_PRICE_TEMPLATE_ID_ENUM=new ContextIdEnum(DEALER_PRICE_TEMPLATE_ID);
    //经纪商日志
    private static final String DEALER_LOG_ID="DLLOG";
    public static final ContextIdEnum DEALER_LOG_ID_ENUM=new ContextIdEnum(DEALER_LOG_ID);
    //经纪商头寸
    private static final String DEALER_POSITION_TEMPLATE_ID="DLPOT";
    public static final ContextIdEnum DEALER_POSITION_TEMPLATE_ID_ENUM=new ContextIdEnum(DEALER_POSITION_TEMPLATE_ID);
    //经纪商拆单
    private static final String DEALER_SPLIT_ID="DLSPL";
    public static final ContextIdEnum DEALER_SPLIT_ID_ENUM=new ContextIdEnum(DEALER_SPLIT_ID);
    private static final String DEALER_MANUAL_RATE_ID="DLMRA";
    public static final ContextIdEnum DEALER_MANUAL_RATE_ID_ENUM=new ContextIdEnum(DEALER_MANUAL_RATE_ID);
    
    private static final String TRADE_REQ_SEQ_NO = "RQNO";
    public static final ContextIdEnum TRADE_REQ_SEQ_NO_ENUM = new ContextIdEnum(TRADE_REQ_SEQ_NO);
    
    private static final String TRADE_REQ_HIS_SEQ_NO = "RQHNO";
    public static final ContextIdEnum TRADE_REQ_HIS_SEQ_NO_ENUM = new ContextIdEnum(TRADE_REQ_HIS_SEQ_NO);
    
    private static final String TRADE_RESP_SEQ_NO = "RSNO";
    public static final ContextIdEnum TRADE_RESP_SEQ_NO_ENUM = new ContextIdEnum(TRADE_RESP_SEQ_NO);
    
    private static final String CE_ID = "CE";
    public static final ContextIdEnum CE_ID_ENUM = new ContextIdEnum(CE_ID);
    
    private static final String DL_ORDER_BIND_ID = "DODBD";
    public static final ContextIdEnum DL_ORDER_BIND_ID_ENUM = new ContextIdEnum(DL_ORDER_BIND_ID);

    private static final String HOLIDAY_MASTER_ID = "HM";
    public static final ContextIdEnum HOLIDAY_MASTER_ID_ENUM = new ContextIdEnum(HOLIDAY_MASTER_ID);
    
    private static final String GROUP_ID = "G";
    public static final ContextIdEnum GROUP_ID_ENUM = new ContextIdEnum(GROUP_ID);
    
    private static final String CP_FORCE_RELATION_ID = "CPERE";
    public static final ContextIdEnum CP_FORCE_RELATION_ID_ENUM = new ContextIdEnum(CP_FORCE_RELATION_ID);
    
    private static final String FORCE_RELATION_ID = "ERE";
    public static final ContextIdEnum FORCE_RELATION_ID_ENUM = new ContextIdEnum(FORCE_RELATION_ID);
    
    private static final String FORCERELATION_ID = "FRID";
    public static final ContextIdEnum FORCERELATION_ID_ENUM = new ContextIdEnum(FORCERELATION_ID);

    //LB外汇价格ID
    private static final String FX_PRICE_ID_FOR_LB="LBPD";
    public static final ContextIdEnum FX_PRICE_ID_FOR_LB_ENUM=new ContextIdEnum(FX_PRICE_ID_FOR_LB);
    
    //citi外汇价格ID
    private static final String FX_PRICE_ID_FOR_CITI="CTPD";
    public static final ContextIdEnum FX_PRICE_ID_FOR_CITI_ENUM=new ContextIdEnum(FX_PRICE_ID_FOR_CITI);
  
  //bc外汇价格ID
    private static final String FX_PRICE_ID_FOR_BC="BCPD";
    public static final ContextIdEnum FX_PRICE_ID_FOR_BC_ENUM=new ContextIdEnum(FX_PRICE_ID_FOR_BC);
    
    private static final String CUSTTRADE_SEQ_NO = "JHCH";
    public static final ContextIdEnum CUSTTRADE_SEQ_NO_ENUM = new ContextIdEnum(CUSTTRADE_SEQ_NO);
    
    // bc订阅用的key前缀
    private static final String FX_SUBCRIBE_ID_FOR_BC="BCSD";
    public static final ContextIdEnum FX_SUBCRIBE_ID_FOR_BC_ENUM=new ContextIdEnum(FX_SUBCRIBE_ID_FOR_BC);
    
    private static final String AFFILIATE_ID = "AFFI";
    public static final ContextIdEnum AFFILIATE_ID_ENUM=new ContextIdEnum(AFFILIATE_ID);
    
    /**
     * The instances for the codes declared near the top are created only from here on, after the
     * middle block, so in getEnumList DL_ID_ENUM follows AFFILIATE_ID_ENUM rather than sitting
     * beside its constant.
     */
    public static final ContextIdEnum DL_ID_ENUM = new ContextIdEnum(DL_ID);
	public static final ContextIdEnum CHART_CP_MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_CP_MIN_RATE_ID);
	public static final ContextIdEnum CHART_CP_M5MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_CP_M5MIN_RATE_ID);
	public static final ContextIdEnum CHART_CP_M30MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_CP_M30MIN_RATE_ID);
	public static final ContextIdEnum CHART_CP_MHOURLY_RATE_ENUM = new ContextIdEnum(CHART_CP_MHOURLY_RATE_ID);

    public static final ContextIdEnum MAIL_ADDRESS_NO_ENUM=new ContextIdEnum(MAIL_ADDRESS_NO);
    public static final ContextIdEnum NOTICE_NO_ENUM=new ContextIdEnum(NOTICE_NO);
    public static final ContextIdEnum CS_LOG_SEQ_ENUM=new ContextIdEnum(CS_LOG_SEQ);
    public static final ContextIdEnum CS_GROUP_MENU_SEQ_ENUM=new ContextIdEnum(CS_GROUP_MENU_SEQ);
    public static final ContextIdEnum CS_PARENT_MENU_SEQ_ENUM=new ContextIdEnum(CS_PARENT_MENU_SEQ);
    public static final ContextIdEnum CS_GROUP_ID_ENUM = new ContextIdEnum(CS_GROUP_ID);
    public static final ContextIdEnum CS_OPERATOR_ID_ENUM=new ContextIdEnum(CS_OPERATOR_ID);
    public static final ContextIdEnum CUST_MAIL_HIS_SEQ_NO_ENUM=new ContextIdEnum(CUST_MAIL_HIS_SEQ_NO);
    public static final ContextIdEnum SYS_MAIL_HIS_SEQ_NO_ENUM=new ContextIdEnum(SYS_MAIL_HIS_SEQ_NO);
    /**
     * getEnum("CASH") returns this instance, while getEnum("cash") returns null, because the
     * lookup is an exact, case-sensitive match on the code.
     */
    public static final ContextIdEnum CASHFLOW_ID_ENUM = new ContextIdEnum(CASHFLOW_ID);
	public static final ContextIdEnum CONTRACT_ID_ENUM = new ContextIdEnum(CONTRACT_ID);
	public static final ContextIdEnum COVER_ID_ENUM = new ContextIdEnum(COVER_ID);
	public static final ContextIdEnum NEGO_ID_ENUM = new ContextIdEnum(NEGO_ID);
	public static final ContextIdEnum ORDER_ID_ENUM = new ContextIdEnum(ORDER_ID);
	public static final ContextIdEnum TRADE_ID_ENUM = new ContextIdEnum(TRADE_ID);
	public static final ContextIdEnum EXECUTION_ID_ENUM = new ContextIdEnum(EXECUTION_ID);
	public static final ContextIdEnum CP_CASHFLOW_ID_ENUM = new ContextIdEnum(CP_CASHFLOW_ID);
	public static final ContextIdEnum CP_EXECUTION_ID_ENUM = new ContextIdEnum(CP_EXECUTION_ID);
	public static final ContextIdEnum CUSTOMER_ID_ENUM = new ContextIdEnum(CUSTOMER_ID);
	public static final ContextIdEnum DEPOSIT_ID_ENUM = new ContextIdEnum(DEPOSIT_ID);
	public static final ContextIdEnum WITHDRAWAL_ID_ENUM = new ContextIdEnum(WITHDRAWAL_ID);
	public static final ContextIdEnum DB_PRICE_ID_ENUM = new ContextIdEnum(DB_PRICE_ID);
	public static final ContextIdEnum MOCK_PRICE_ID_ENUM = new ContextIdEnum(MOCK_PRICE_ID);
	public static final ContextIdEnum CS_MESSAGE_ID_ENUM = new ContextIdEnum(CS_MESSAGE_ID);
	public static final ContextIdEnum RATE_MAIL_NO_ENUM = new ContextIdEnum(RATE_MAIL_NO);
	public static final ContextIdEnum ORDER_BIND_ID_ENUM = new ContextIdEnum(ORDER_BIND_ID);
	public static final ContextIdEnum PARITY_RATE_ID_ENUM = new ContextIdEnum(PARITY_RATE_ID);
	public static final ContextIdEnum PRODUCT_ID_ENUM = new ContextIdEnum(PRODUCT_ID);
	public static final ContextIdEnum SPOT_RATE_ID_ENUM = new ContextIdEnum(SPOT_RATE_ID);
	public static final ContextIdEnum TIMEQUOTE_ID_ENUM = new ContextIdEnum(TIMEQUOTE_ID);
	public static final ContextIdEnum CP_TIMEQUOTE_ID_ENUM = new ContextIdEnum(CP_TIMEQUOTE_ID);
	public static final ContextIdEnum CP_SPOT_RATE_ID_ENUM = new ContextIdEnum(CP_SPOT_RATE_ID);
	public static final ContextIdEnum CHART_MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_MIN_RATE_ID);
	public static final ContextIdEnum CHART_5MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_5MIN_RATE_ID);
	public static final ContextIdEnum CHART_10MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_10MIN_RATE_ID);
	public static final ContextIdEnum CHART_30MIN_RATE_ID_ENUM = new ContextIdEnum(CHART_30MIN_RATE_ID);
	public static final ContextIdEnum CHART_HOURLY_RATE_ID_ENUM = new ContextIdEnum(CHART_HOURLY_RATE_ID);

	/**
	 * Passes the code to Enum as its name, which checks it and adds this instance to the class
	 * table; only the static initializers in this class can call it.
	 */
	private ContextIdEnum(String ID) {
		super(ID);
	}
	private static final String TRIGGER_ID = "TGID";
    /**
     * Although it is declared after the constructor, static initializers still run in textual
     * order, so this is the last instance registered and the last element of getEnumList.
     */
    public static final ContextIdEnum TRIGGER_ID_ENUM = new ContextIdEnum(TRIGGER_ID);
	
	/**
	 * Looks the code up in the table built by the constructor and returns null for an unknown or
	 * null code. The cast holds because only ContextIdEnum instances are registered under this
	 * class.
	 */
	public static ContextIdEnum getEnum(String ID) {
		return (ContextIdEnum) getEnum(ContextIdEnum.class, ID);
	}

	/**
	 * Returns an unmodifiable map from code to instance, so calling put on it throws
	 * UnsupportedOperationException.
	 */
	public static Map getEnumMap() {
		return getEnumMap(ContextIdEnum.class);
	}

	/**
	 * Returns an unmodifiable list in creation order, which is the textual order of the instance
	 * fields, not the order of the code constants.
	 */
	public static List getEnumList() {
		return getEnumList(ContextIdEnum.class);
	}

	/**
	 * Iterates the same list that getEnumList returns, so it yields the same order and does not
	 * support remove.
	 */
	public static Iterator iterator() {
		return iterator(ContextIdEnum.class);
	}

}

/*
 * Defines the fixed result codes for a SOAP margin-status operation, each pairing a Chinese
 * message with an int code through Commons Lang ValuedEnum. The class has no lookup helpers of its
 * own, so callers use the constants directly. The seven database codes each report which of the
 * accounts, contacts and leads table updates succeeded or failed.
 */
package cn.mitavo.jhf.core.bo.enums;

import org.apache.commons.lang.enums.ValuedEnum;

public class CTISoapMarginStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = 3737685332297067234L;

	/**
	 * These are compile-time constants, so they are inlined into the constant declarations below.
	 * The inherited value lookup returns the first constant in declaration order whose value
	 * matches, so each code is kept distinct.
	 */
	private final static int SUCCESS = 0;
	private final static int PARAMETER_TYPE_ERROR = 1;
	private final static int DB_NO_SIMILAER = 10;
	private final static int CUSTOMER_ID_NULL = 11;
	private final static int DB_ERROR1 = 130000;
	private final static int DB_ERROR2 = 141300;
	private final static int DB_ERROR3 = 151413;
	private final static int DB_ERROR4 = 15;
	private final static int DB_ERROR5 = 1400;
	private final static int DB_ERROR6 = 151400;
	private final static int DB_ERROR7 = 151300;
	private final static int MARGIN_STATUS_NULL = 12;
	
	/**
	 * Each constant registers with the base class as it is built, so the inherited list follows
	 * this declaration order (SUCCESS, PARAMETER_TYPE_ERROR, MARGIN_STATUS_NULL, DB_NO_SIMILAER,
	 * then the DB errors) rather than the order of the codes.
	 */
	public final static CTISoapMarginStatusEnum SUCCESS_ENUM =
	              	 new CTISoapMarginStatusEnum("操作成功", SUCCESS);
	
	public final static CTISoapMarginStatusEnum PARAMETER_TYPE_ERROR_ENUM =
	              	 new CTISoapMarginStatusEnum("传入的参数类型错误", PARAMETER_TYPE_ERROR);
	
	public final static CTISoapMarginStatusEnum MARGIN_STATUS_NULL_ENUM =
	              	 new CTISoapMarginStatusEnum("account_margin_status为空", MARGIN_STATUS_NULL);
	
	public final static CTISoapMarginStatusEnum DB_NO_SIMILAER_ENUM =
	              	 new CTISoapMarginStatusEnum("数据库中没有与fx_customer_id相符的数据", DB_NO_SIMILAER);
	
	public final static CTISoapMarginStatusEnum CUSTOMER_ID_NULL_ENUM =
	              	 new CTISoapMarginStatusEnum("fx_customer_id为空", CUSTOMER_ID_NULL);
	
	/**
	 * Each message must be unique within the class, because the base constructor rejects a
	 * repeated name. The trailing digit 1 to 7 also keeps each database message distinct.
	 */
	public final static CTISoapMarginStatusEnum DB_ERROR1_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表失败，更新contacts表成功，更新leads表成功1", DB_ERROR1);
	
	public final static CTISoapMarginStatusEnum DB_ERROR2_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表失败，更新contacts表失败，更新leads表成功2", DB_ERROR2);
	
	public final static CTISoapMarginStatusEnum DB_ERROR3_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表失败，更新contacts表成功，更新leads表失败3", DB_ERROR3);
	
	public final static CTISoapMarginStatusEnum DB_ERROR4_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表成功，更新contacts表成功，更新leads表失败4", DB_ERROR4);
	
	public final static CTISoapMarginStatusEnum DB_ERROR5_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表成功，更新contacts表失败，更新leads表成功5", DB_ERROR5);
	
	public final static CTISoapMarginStatusEnum DB_ERROR6_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表成功，更新contacts表失败，更新leads表失败6", DB_ERROR6);
	
	public final static CTISoapMarginStatusEnum DB_ERROR7_ENUM =
	              	 new CTISoapMarginStatusEnum("更新accounts表失败，更新contacts表成功，更新leads表失败7", DB_ERROR7);

    /**
     * The constructor is private, so the constants above are the only instances. The name must be
     * non-empty and unique, or the base constructor throws IllegalArgumentException.
     */
    private CTISoapMarginStatusEnum ( String name, int type ) {
        super ( name, type );
    }
    
}

/*
 * Maps result codes of account, contact and lead operations to message text, using the ValuedEnum
 * name to hold a Chinese description. Code 0 is success, and codes 1 to 4 flag a missing or
 * invalid status or corporation type. The 1xx, 2xx and 3xx blocks cover the account, contact and
 * lead functions named in the messages. The class declares no lookup methods of its own.
 */
package cn.mitavo.jhf.core.bo.enums;

import org.apache.commons.lang.enums.ValuedEnum;

public class CTISoapContactEnum extends ValuedEnum {
	private static final long serialVersionUID = 4306570530043452885L;

	/**
	 * Within each hundred block, the x1x codes come from the update function (parameter type
	 * error, customer id missing) and the x2x codes from the add function (parameter type error,
	 * database insert failure, customer id missing).
	 */
	private final static int SUCCESS = 0;
	private final static int STATUS_NULL = 1;
	private final static int STATUS_ERROR = 2;
	
	private final static int CORPORATION_TYPE_NULL = 3;
	private final static int CORPORATION_TYPE_ERROR = 4;
	
	private final static int PARAMETER_TYPE_ERROR = 111;
	private final static int CUSTOMER_ID_NULL1 = 112;
	private final static int FUNCTION_ERROR1 = 121;
	private final static int DB_ERROR1 = 122;
	private final static int FUNCTION_ERROR2 = 123;
	
	private final static int FUNCTION_ERROR3 = 211;
	private final static int CUSTOMER_ID_NULL2 = 212;
	private final static int FUNCTION_ERROR4 = 221;
	private final static int DB_ERROR2 = 222;
	private final static int FUNCTION_ERROR8 = 223;
	
	private final static int FUNCTION_ERROR5 = 311;
	private final static int CUSTOMER_ID_NULL3 = 312;
	private final static int FUNCTION_ERROR6 = 321;
	private final static int DB_ERROR3 = 322;
	private final static int FUNCTION_ERROR7 = 323;

	/**
	 * Each message ends in its own sequence number, which keeps the names distinct: the registry
	 * rejects a repeated name, so the three otherwise identical customer-id messages for codes
	 * 112, 212 and 312 would fail class initialisation without their suffixes 6, 7 and 8.
	 */
	public final static CTISoapContactEnum SUCCESS_ENUM = new CTISoapContactEnum("操作成功", SUCCESS);
	public final static CTISoapContactEnum STATUS_NULL_ENUM = new CTISoapContactEnum("account_open_status（口座状态）为空1", STATUS_NULL);
	public final static CTISoapContactEnum STATUS_ERROR_ENUM = new CTISoapContactEnum("口座状态值非法2", STATUS_ERROR);
	public final static CTISoapContactEnum CORPORATION_TYPE_NULL_ENUM = new CTISoapContactEnum("corporation_type（法人类型）为空3", CORPORATION_TYPE_NULL);
	public final static CTISoapContactEnum CORPORATION_TYPE_ERROR_ENUM = new CTISoapContactEnum("corporation_type值非法4", CORPORATION_TYPE_ERROR);
	
	public final static CTISoapContactEnum PARAMETER_TYPE_ERROR_ENUM = new CTISoapContactEnum("传递给updateAccount函数的参数类型错误5", PARAMETER_TYPE_ERROR);
	public final static CTISoapContactEnum CUSTOMER_ID_NULL1_ENUM = new CTISoapContactEnum("fx_customer_id为空6", CUSTOMER_ID_NULL1);
	public final static CTISoapContactEnum CUSTOMER_ID_NULL2_ENUM = new CTISoapContactEnum("fx_customer_id为空7", CUSTOMER_ID_NULL2);
	public final static CTISoapContactEnum CUSTOMER_ID_NULL3_ENUM = new CTISoapContactEnum("fx_customer_id为空8", CUSTOMER_ID_NULL3);
	public final static CTISoapContactEnum FUNCTION_ERROR1_ENUM = new CTISoapContactEnum("传递给addAccount函数的参数类型错误9", FUNCTION_ERROR1);
	public final static CTISoapContactEnum DB_ERROR1_ENUM = new CTISoapContactEnum("将数据插入accounts表时失败10", DB_ERROR1);
	public final static CTISoapContactEnum FUNCTION_ERROR2_ENUM = new CTISoapContactEnum("传递给addAccount函数的参数中fx_customer_id为空11", FUNCTION_ERROR2);
	
	public final static CTISoapContactEnum FUNCTION_ERROR3_ENUM = new CTISoapContactEnum("传递给updateOneContact函数的参数类型错误12", FUNCTION_ERROR3);
	public final static CTISoapContactEnum FUNCTION_ERROR4_ENUM = new CTISoapContactEnum("传递给addContact函数的参数类型错误13", FUNCTION_ERROR4);	
	public final static CTISoapContactEnum DB_ERROR2_ENUM = new CTISoapContactEnum("将数据插入contacts表时失败14", DB_ERROR2);
	
	public final static CTISoapContactEnum FUNCTION_ERROR5_ENUM = new CTISoapContactEnum("传递给updateLead函数的参数类型错误15", FUNCTION_ERROR5);
	public final static CTISoapContactEnum FUNCTION_ERROR6_ENUM = new CTISoapContactEnum("传递给addLead函数的参数类型错误16", FUNCTION_ERROR6);
	public final static CTISoapContactEnum DB_ERROR3_ENUM = new CTISoapContactEnum("将数据插入leads表时失败17", DB_ERROR3);
	public final static CTISoapContactEnum FUNCTION_ERROR7_ENUM = new CTISoapContactEnum("传递给addLead函数的参数中fx_customer_id为空18", FUNCTION_ERROR7);
	/**
	 * The trailing number follows the order of the declarations, not the order of the codes, so
	 * this entry with code 223 is message 19 while code 222 is message 14.
	 */
	public final static CTISoapContactEnum FUNCTION_ERROR8_ENUM = new CTISoapContactEnum("传递给addContact函数的参数中fx_customer_id为空19", FUNCTION_ERROR8);
	
	/**
	 * Private, so the set of codes is fixed at class load; changing a message string also renames
	 * that instance for any name-based lookup.
	 */
	private CTISoapContactEnum(String name, int value) {
		super(name, value);
	}
}

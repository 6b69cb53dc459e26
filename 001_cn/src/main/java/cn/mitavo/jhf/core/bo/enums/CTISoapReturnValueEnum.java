/*
 * Holds plain String result codes for the SOAP interface. Callers compare by value, and
 * PARAMTER_NULL carries the text "PARAMETER_NULL".
 */
package cn.mitavo.jhf.core.bo.enums;

public class CTISoapReturnValueEnum {

	public static final String UNKNOWN = "UNKNOWN_ERROR"; //未知错误

	public static final String DB_NULL = "DB_NULL"; // 数据库中没有这条数据

	public static final String PARAMTER_NULL = "PARAMETER_NULL";

	public static final String EXCEPTION = "EXCEPTION";
	
	public static final String MAIL_EXCEPTION = "MAIL_EXCEPTION";

	public static final String SUCCESS = "SUCCESS";
}

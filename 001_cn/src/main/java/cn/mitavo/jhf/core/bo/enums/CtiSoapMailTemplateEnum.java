/*
 * Pairs each result code of a mail template operation with a readable message, storing the message
 * as the enum name and the code as its int value; this class adds no lookup helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

public class CtiSoapMailTemplateEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -6374389616557281956L;

	/** 成功 */
	private static final int SUCCESS = 0;

	/** 输入的邮件编号为空 */
	private static final int MAIL_ID_NULL = 21;

	/** 输入的邮件名称为空 */
	private static final int MAIL_NAME_NULL = 22;

	/** 数据库操作失败 */
	private static final int DB_OPERATION_FAILURE = 23;

	private CtiSoapMailTemplateEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * The message text is the registered name, so getName() returns it directly and a name lookup
	 * must use the full message.
	 */
	public static final CtiSoapMailTemplateEnum SUCCESS_EUM = new CtiSoapMailTemplateEnum("操作成功", SUCCESS);

	public static final CtiSoapMailTemplateEnum MAIL_ID_NULL_ENUM = new CtiSoapMailTemplateEnum("输入的邮件编号为空", MAIL_ID_NULL);

	public static final CtiSoapMailTemplateEnum MAIL_NAME_NULL_ENUM = new CtiSoapMailTemplateEnum("输入的邮件名称为空", MAIL_NAME_NULL);

	public static final CtiSoapMailTemplateEnum DB_OPERATION_FAILURE_ENUM = new CtiSoapMailTemplateEnum("数据库操作失败", DB_OPERATION_FAILURE);
	
}

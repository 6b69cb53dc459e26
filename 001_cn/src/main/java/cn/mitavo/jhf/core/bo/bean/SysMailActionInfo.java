/*
 * Serializable holder for one mail action: its id, name, address type, subject, template, content
 * encoding, importance level and receiver. Only the encoding and importance level have setters
 * here, so the other fields are read through getters but are not assigned anywhere in this class.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * 
 * @description 存放邮件内容的容器，对应数据库中的主体表 SYSM_MAIL_ACTION 获得邮件内容后，应交给MailTemplateStorage进行赋值替换操作
 * 
 */

public class SysMailActionInfo implements Serializable {

	private static final long serialVersionUID = 7772228913591870770L;

	private String m_sCustomerId;
	private long m_lMailActionId;
	private int m_iMailAddressType;
	private String m_sMailActionName;
	private String m_sMailSubject;
	private String m_sMailContentEncoding; // 邮件的内容类型，一般都是文本的（我们项目中用到的）：如UTF-8，GB2312（当需要发邮件给日本客户的时候，用UTF-8）
	private String m_sMailTemplate;
	/**
	 * Kept as a String; the setter stores any value without checking it against 1, 3 or 5.
	 */
	private String m_sMailImportantLevel; // 该字段用来设置邮件的重要级别 1代表非常重要；3代表正常邮件；5代表不重要的邮件
	private String m_sReceiver; // 邮件所发往的地址

	public long getMailActionId() {
		return m_lMailActionId;
	}

	public String getMailActionName() {
		return m_sMailActionName;
	}

	/**
	 * Returns the customer id field, not m_sReceiver; the receiver address comes from getReceiver.
	 */
	public String getMailAddress() {
		return m_sCustomerId;
	}

	public int getMailAddressType() {
		return m_iMailAddressType;
	}

	public String getMailSubject() {
		return m_sMailSubject;
	}

	public String getMailTemplate() {
		return m_sMailTemplate;
	}

	public String getMailContentEncoding() {
		return m_sMailContentEncoding;
	}

	public void setMailContentEncoding(String mailContentEncoding) {
		m_sMailContentEncoding = mailContentEncoding;
	}

	public String getMailImportantLevel() {
		return m_sMailImportantLevel;
	}

	public void setMailImportantLevel(String mailImportantLevel) {
		m_sMailImportantLevel = mailImportantLevel;
	}

	public String getReceiver() {
		return m_sReceiver;
	}
}

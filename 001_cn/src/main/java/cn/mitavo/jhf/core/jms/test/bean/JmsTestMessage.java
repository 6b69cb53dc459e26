/*
 * Serializable test payload carrying a name, a date and a version number; SenderRunner builds one
 * per topic per round.
 */
package cn.mitavo.jhf.core.jms.test.bean;

import java.io.Serializable;
import java.util.Date;

public class JmsTestMessage implements Serializable{
	private static final long serialVersionUID = -1402720229206072841L;
	private String name = null;
	private Date date = null;
	private int versionNumber = 0;
	
	/**
	 * Leaves name and date null and versionNumber zero until the setters fill them.
	 */
	public JmsTestMessage(){
		
	}
	
	public JmsTestMessage(String name,Date date,int versionNumber){
		this.name = name;
		this.date = date;
		this.versionNumber = versionNumber;
	}
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getVersionNumber() {
		return versionNumber;
	}
	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}
	
	/**
	 * Produces one line such as JmsTestMessage[name=x,versionNumber=3,date=...], where unset
	 * fields print as null.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer(200);
		sb.append("JmsTestMessage[");
		sb.append("name=" + getName()+",");
		sb.append("versionNumber="+getVersionNumber()+",");
		sb.append("date="+getDate()+"]");
		return sb.toString();
	}
	
}

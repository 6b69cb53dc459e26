/*
 * SimpleMessage bean pairing a customer id with an int change reason. The id stays null and the
 * reason 0 until their setters are called.
 */
package cn.mitavo.jhf.core.jms.bean;

public class AlertFrontInfo implements SimpleMessage {

	private static final long serialVersionUID = 3946768701365661131L;
	private String customerId;
	private int changeReason;
	
	public int getChangeReason() {
		return changeReason;
	}
	public void setChangeReason(int changeReason) {
		this.changeReason = changeReason;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	

}

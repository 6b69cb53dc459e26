/*
 * Groups the per-order responses of one order bind under its orderBindId, with an overall int
 * success flag, error code and message. The class only stores and prints them.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.util.ArrayList;

public class OrderResponseListInfo implements SimpleMessage {

	private static final long serialVersionUID = 6311602481888862043L;

	private String orderBindId;
	/**
	 * Raw ArrayList, so its element type is not fixed here and readers must cast each element. The
	 * list itself is stored and returned, not copied.
	 */
	private ArrayList responseList;
	/**
	 * An int here, unlike the boolean flag in OrderResponseInfo; 0 is the default.
	 */
	private int successFlag;
	private int errorCode;
	private String errorMsg;
	
	/**
	 * getErrorCode
	 * @return
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * setErrorCode
	 * @param errorCode
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * getErrorMsg
	 * @return
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * setErrorMsg
	 * @param errorMsg
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * getOrderBindId
	 * @return
	 */
	public String getOrderBindId() {
		return orderBindId;
	}

	/**
	 * setOrderBindId
	 * @param orderBindId
	 */
	public void setOrderBindId(String orderBindId) {
		this.orderBindId = orderBindId;
	}

	/**
	 * getResponseList
	 * @return
	 */
	public ArrayList getResponseList() {
		return responseList;
	}

	/**
	 * setResponseList
	 * @param responseList
	 */
	public void setResponseList(ArrayList responseList) {
		this.responseList = responseList;
	}

	/**
	 * getSuccessFlag
	 * @return
	 */
	public int getSuccessFlag() {
		return successFlag;
	}

	/**
	 * setSuccessFlag
	 * @param successFlag
	 */
	public void setSuccessFlag(int successFlag) {
		this.successFlag = successFlag;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("OrderResponseListInfo:[");
		buffer.append("orderBindId=").append(orderBindId);
		buffer.append(", successFlag=").append(successFlag);
		buffer.append(", errorCode=").append(errorCode);
		buffer.append(", errorMsg=").append(errorMsg);
		// A null list prints as null; otherwise ArrayList.toString calls each element's toString.
		buffer
				.append(", responseList=")
				.append(
						responseList == null ? null : responseList.toString());
		buffer.append("]");
		return buffer.toString();
	}

}

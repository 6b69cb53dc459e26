/*
 * Holds one customer's id with the lists of cancelled and settled order ids, stamped with the time
 * it was created; the lists are kept by reference and may be null.
 */
package cn.mitavo.jhf.core.custtrade;

import java.util.List;

/**
 * 该bean用于缓存用户前台取消订单及结算订单的情况，并在一段时间过后向客户发出通知邮件
 * @摘要<br>使用多线程定期缓存订单相关info，并发送邮件
 */
class CheckInfoBean{

	private String  customerId = null;
	/**
	 * Set once from System.currentTimeMillis() in the constructor, so it records the creation time
	 * in epoch milliseconds.
	 */
	private Long    time       = null;
	List<String> cancelIds     = null;
	List<String> settleIds     = null;

	
	protected CheckInfoBean(String customerId,List<String> cancelIds,List<String> settleIds)
	{
		this.customerId = customerId;
		this.cancelIds  = cancelIds;
		this.settleIds  = settleIds;
		this.time       = System.currentTimeMillis();
	}
	
	
	//************************Public Functions************************
	/**
	 * 返回用户成功取消的订单id
	 * @return
	 */
	public List<String> getCancelIds() {
		return cancelIds;
	}
	/**
	 * 返回用户id
	 * @return
	 */
	public String getCustomerId() {
		return customerId;
	}
	/**
	 * 返回用户成功结算的订单id
	 * @return
	 */
	public List<String> getSettleIds() {
		return settleIds;
	}
	/**
	 * 返回该bean实例化时的时间戳
	 * @return
	 */
	public Long getTime() {
		return time;
	}
}

/*
 * Converts order-bind records between the stored JhfOrderBind form and the OrderBindInfo message
 * form through one shared factory instance, copying the three composite-key values (bind id, order
 * id, trade id) in both directions.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;

import java.math.BigDecimal;

/**
 * 功能:构造OrderBindInfo的实例工厂
 * 
 */
public class OrderBindInfoFactory {

	/**
	 * 私有实例
	 */
	private static OrderBindInfoFactory instance = new OrderBindInfoFactory();

	/**
	 * 私有构造子
	 */
	private OrderBindInfoFactory() {
	}

	/**
	 * 获取实例
	 * 
	 * @return
	 */
	public static OrderBindInfoFactory getInstance() {
		return instance;
	}

	/**
	 * 通过JhfOrderBind构造OrderBindInfo的方法
	 * 
	 * @param bean
	 *            JhfOrderBind 数据记录
	 * @return OrderBindInfo
	 */
	public OrderBindInfo createInfo(JhfOrderBind bean) {
		OrderBindInfo info = new OrderBindInfo();
		// A JhfOrderBind with a null id causes a NullPointerException here, since all three values
		// are read from its composite key.
		info.setOrderBindId(bean.getId().getOrderBindId());
		info.setOrderId(bean.getId().getOrderId());
		info.setTradeId(bean.getId().getTradeId());
		return info;
	}

	/**
	 * 通过OrderBindInfo构造JhfOrderBind实例的方法
	 * 
	 * @param info
	 *            OrderBindInfo 记录信息
	 * @return JhfOrderBind
	 */
	public JhfOrderBind createJhfOrderBind(OrderBindInfo info) {
		JhfOrderBind bean = new JhfOrderBind();
		JhfOrderBindId id = new JhfOrderBindId();
		id.setOrderBindId(info.getOrderBindId());
		id.setOrderId(info.getOrderId());
		id.setTradeId(info.getTradeId());
		bean.setId(id);
		// Only this direction sets a flag, always the "yes" value; createInfo copies no flag back.
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		return bean;
	}
}

/*
 * Implements the trade service factory by building a new implementation object on every getter
 * call, so no instance is shared between calls. It is also how code outside the package reaches
 * the package-private ReadPositionServiceImpl.
 */
package cn.mitavo.jhf.core.custtrade;

/**
 * 交易服务的工厂类，用来返回内部的各个需要给外部包使用的接口
 */
public class RootTradeServiceFactory implements TradeServiceFactory {
	public OrderCheck getOrderCheck() {
		return new OrderCheckImpl();
	}

	public FillOrderService getFillOrderService() {
		return new FillOrderServiceImpl();
	}

	public ReadOrderService getReadOrderService() {
		return new ReadOrderServiceImpl();
	}

	public ReadPositionService getReadPositionService() {
		return new ReadPositionServiceImpl();
	}

	public WriteOrderService getWriteOrderService() {
		return new WriteOrderServiceImpl();
	}

	public LosscutService getLosscutService() {
		return new LosscutServiceImpl();
	}
}

/*
 * Static methods that each construct a new service object on every call, with nothing cached here,
 * so two calls never return the same instance.
 */
package cn.mitavo.jhf.core.dltrade;

/**
 * 交易服务的工厂类，用来返回dealer交易内部的各个服务
 */
public class DlTradeServiceFactory {

	public static DlTimeQuote getDlTimeQuote() {
		return new DlTimeQuote();
	}

	public static DlDispatchServce getDlDispatchServce() {
		return new DlDispatchServce();
	}

	public static DlWriteOrderService getDlWriteOrderService() {
		return new DlWriteOrderServiceImpl();
	}

	public static DlOrderCheck getOrderCheck() {
		return new DlOrderCheckImpl();
	}
}

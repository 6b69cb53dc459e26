/*
 * Single access point for the trade services: callers reach order checking, fills, reads, writes
 * and losscut through the shared DEFAULT RootTradeServiceFactory.
 */
package cn.mitavo.jhf.core.custtrade;

/**
 * [说明 ] 服务获取全局接口
 */
public interface TradeServiceFactory {    
	
	public static final TradeServiceFactory DEFAULT = new RootTradeServiceFactory();

	public OrderCheck getOrderCheck();
	
	public FillOrderService getFillOrderService();
	
	public ReadOrderService getReadOrderService();
	
	public ReadPositionService getReadPositionService();
	
	public WriteOrderService getWriteOrderService();
	
	public LosscutService getLosscutService();
}

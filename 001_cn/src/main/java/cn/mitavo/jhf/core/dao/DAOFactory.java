package cn.mitavo.jhf.core.dao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAOファクトリ
 *
 */
public class DAOFactory {
	/**
	 * This logger is protected static, so subclasses can log under the DAOFactory category.
	 */
	protected static final Log log = LogFactory.getLog(DAOFactory.class);
	
	/**
	 * IDジェネレータを返す
	 * 
	 * @return IDジェネレータ
	 */
	public static IdGeneratorDao getIdGeneratorDao() {
		// Every getter builds a new instance on each call and nothing is cached, so two calls
		// never return the same object and callers share no state through this factory.
		return new IdGeneratorDao();
	}

	/**
	 * 注文のDAOを返す
	 * 
	 * @return 注文のDAO
	 */
	public static OrderDao getOrderDao() {
		return new OrderDao();
	}

	/**
	 * ユーティリティのDAOを返す
	 * 
	 * @return ユーティリティのDAO
	 */
	public static UtilDao getUtilDao() {
		return new UtilDao();
	}

	/**
	 * チャートのDAOを返す
	 * 
	 * @return チャートのDAO
	 */
	public static ChartDao getChartDao() {
		return new ChartDao();
	}

	/**
	 * レートのDAOを返す
	 * 
	 * @return レートのDAO
	 */
	public static RateDao getRateDao() {
		return new RateDao();
	}

	/**
	 * メールのDAOを返す
	 * 
	 * @return メールのDAO
	 */
	public static MailDao getMailDao() {
		return new MailDao();
	}

	/**
	 * メール登録のDAOを返す
	 * 
	 * @return メール登録のDAO
	 */
	public static MailRegDao getMailRegDao() {
		return new MailRegDao();
	}

	/**
	 * CSのDAOを返す
	 * 
	 * @return CSのDAO
	 */
	public static CsDao getCsDao() {
		return new CsDao();
	}

	/**
	 * 設定のDAOを返す
	 * 
	 * @return 設定のDAO
	 */
	public static ConfigDao getConfigDao() {
		return new ConfigDao();
	}

	/**
	 * 設定登録のDAOを返す
	 * 
	 * @return 設定登録のDAO
	 */
	public static ConfigRegDao getConfigRegDao() {
		return new ConfigRegDao();
	}

	/**
	 * HAのDAOを返す
	 * 
	 * @return HAのDAO
	 */
	public static HADao getHADao() {
		return new HADao();
	}

	/**
	 * 約定のDAOを返す
	 * 
	 * @return 約定のDAO
	 */
	public static TradeDao getTradeDao() {
		return new TradeDao();
	}

	/**
	 * システムのDAOを返す
	 * 
	 * @return システムのDAO
	 */
	public static SysDao getSysDao() {
		return new SysDao();
	}

	/**
	 * お客様のDAOを返す
	 * 
	 * @return お客様のDAO
	 */
	public static CustomerDao getCustomerDao() {
		return new CustomerDao();
	}

	/**
	 * キャッシュフローのDAOを返す
	 * 
	 * @return キャッシュフローのDAO
	 */
	public static CashflowDao getCashflowDao() {
		return new CashflowDao();
	}

	/**
	 * 情報のDAOを返す
	 * 
	 * @return 情報のDAO
	 */
	public static InfoDao getInfoDao() {
		return new InfoDao();
	}

	/**
	 * CPのキャッシュフローのDAOを返す
	 * 
	 * @return CPのキャッシュフローのDAO
	 */
	public static CpCashflowDao getCpCashflowDao() {
		return new CpCashflowDao();
	}
	
	/**
	 * 商品のDAOを返す
	 * 
	 * @return 商品のDAO
	 */
	public static ProductDao getProductDao() {
		return new ProductDao();
	}
	
	/**
	 * 契約のDAOを返す
	 * 
	 * @return 契約のDAO
	 */
	public static ContractDao getContractDao() {
		return new ContractDao();
	}
	
	/**
	 * ディーラーのDAOを返す
	 * 
	 * @return ディーラーのDAO
	 */
	public static DealerDao getDealerDao() {
		return new DealerDao();
	}
	
	/**
	 * お知らせのDAOを返す
	 * 
	 * @return お知らせのDAO
	 */
	public static NoticeDao getNoticeDao() {
		return new NoticeDao();
	}
	
	/**
	 *  ディリング注文のDAOを返す
	 *  
	 *  @return ディリング注文のDAO
	 */
	public static DlOrderDao getDlOrderDao() {
		return new DlOrderDao();
	}
	
	/**
	 *  CP約定情報のDAOを返す
	 *  
	 *  @return  CP約定情報のDAO
	 */
	public static CpTradeDao getCpTradeDao() {
		return new CpTradeDao();
	}
	
	/**
	 * Follows the same pattern as the other getters, returning a new MQLDao on every call under
	 * the name getMobileQuickloginDao.
	 */
	public static MQLDao getMobileQuickloginDao(){
		return new MQLDao();
	}
}

package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;

import junit.framework.TestCase;

public class FillOrderServiceTest extends TestCase {

	private FillOrderService fos;

	private OrderDao orderDao;

	private OrderInfo oInfo;

	SimpleSender m_toCoverSender = null;

	public FillOrderServiceTest(String arg0) {
		super(arg0);
	}

	/**
	 * The rate cache and the cover-request queue sender are set up before transaction MAIN is
	 * opened, and the service and DAO are fetched only after it begins.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		// 初始化汇率缓存
        RateCacheFactory.initlize(false);
		// 初始化message queue
		m_toCoverSender = SimpleSender.getInstance("queue/coverRequestQueue");

		// 新建数据库连接
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

		this.fos = TradeServiceFactory.DEFAULT.getFillOrderService();
		this.orderDao = DAOFactory.getOrderDao();
	}

	protected void tearDown() throws Exception {
		// This commits transaction MAIN rather than rolling it back, so whatever a test writes
		// stays in the database.
		super.tearDown();
		// 提交事务
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}

	public void testDealerFillOrder_IFD() {
		String[] orderIdList = null;
	}
	
	
}

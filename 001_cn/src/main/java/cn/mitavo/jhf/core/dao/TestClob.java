/*
 * Saves one JhfMinutelyRateSummary row inside transaction INFO. This class serves as its own DAO:
 * it extends BaseInfoDao and calls the inherited save.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.info.JhfMinutelyRateSummary;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;
import java.util.Date;

public class TestClob extends BaseInfoDao {

	public static void main(String[] args) {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			TestClob dao = new TestClob();
			JhfMinutelyRateSummary min = new JhfMinutelyRateSummary();
			min.setRateId(BigDecimal.valueOf(1));
			min.setOpenAsk(BigDecimal.valueOf(1));
			// Only the rate id, open ask and close price time are set; every other field of the
			// bean stays null when it is saved.
			min.setClosePriceTime(new Date());
			dao.save(min);
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
		} catch (Exception e) {
			// Any exception is printed, and no rollback call is made here.
			e.printStackTrace();
		}

	}

}

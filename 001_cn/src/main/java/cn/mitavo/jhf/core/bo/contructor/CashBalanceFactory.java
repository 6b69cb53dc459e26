/*
 * Singleton that builds and updates JhfCashBalance rows. create makes a new active row keyed by
 * customer and currency with zero balances. change copies a cashflow's balance onto an existing
 * row and refreshes its update time.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CashflowInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalance;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalanceId;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class CashBalanceFactory {

	/** Constructor*/
	private CashBalanceFactory() {
		super();
	}
	
	/** m_instance*/
	private static CashBalanceFactory m_instance = new CashBalanceFactory();
	/** 
	 * 获得CashBalanceFactory对象
	 * @return CashBalanceFactory
	 */
	public static CashBalanceFactory getInstance(){
		return m_instance;
	}
	
	public JhfCashBalance create(String sCustomerId, String sCurrencyCode) {
		JhfCashBalance bean = new JhfCashBalance();
		// One timestamp is read once and reused, so the new row's input and update dates are
		// identical.
		Timestamp toDay = DateHelper.getSystemTimestamp();
		JhfCashBalanceId id = new JhfCashBalanceId();
		id.setCustomerId(sCustomerId);
		id.setCurrencyCode(sCurrencyCode);
		bean.setId(id);
		
		// Both balances start at zero; change later sets only the cash balance, never the previous
		// balance.
		bean.setCashBalance(new BigDecimal("0"));
		bean.setPreviousBalance(new BigDecimal("0"));
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));		
		bean.setInputDate(toDay);
		bean.setUpdateDate(toDay);
		return bean;
	}

	public JhfCashBalance change(CashflowInfo info,	JhfCashBalance row) {
		row.setCashBalance(info.getBalance());
		// Sets the row active again, mutates the passed row in place and returns that same object.
		row.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		row.setUpdateDate(DateHelper.getSystemTimestamp());
		return row;
	}
}

/*
 * Singleton that turns a CashflowInfo and its PositionInfo into a new JhfUnrealizedCashflow row.
 * Most fields are copied directly from the cashflow info. Process status is fixed at 1 and the
 * active flag is set to yes. One timestamp from DateHelper.getTodaysTimestamp fills the event time
 * and both the input and update dates. The staff ids come from the position rather than from the
 * cashflow.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CashflowInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfUnrealizedCashflow;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class CashflowFactory {
	/** instance */
	private static CashflowFactory instance = new CashflowFactory();

	/** constructor */
	private CashflowFactory() {
	}

	/** getInstance */
	public static CashflowFactory getInstance() {
		return instance;
	}

	public JhfUnrealizedCashflow create(CashflowInfo info, PositionInfo pdt)
			throws Exception {
		JhfUnrealizedCashflow bean = new JhfUnrealizedCashflow();
		// Read once and reused for the event time and for the input and update dates, so all three
		// hold the same value.
		Timestamp toToday = DateHelper.getTodaysTimestamp();
		bean.setCashflowId(info.getCashflowId());
		bean.setCashflowType(new BigDecimal(info.getCashflowType()));
		// Every row built here starts with process status 1, whatever the incoming info holds.
		bean.setProcessStatus(new BigDecimal(1));
		bean.setTax(info.getTax());
		bean.setCashflowSourceId(info.getSourceId());
		bean.setCustomerId(info.getCustomerId());
		bean.setCurrencyCode(info.getCurrencyCode());
		bean.setCurrencyCodeOriginal(info.getCurrencyCodeOriginal());

		// The event date is copied from the info, while the event date-and-time is set separately
		// from toToday.
		bean.setEventDate(info.getEventDate());
		bean.setRate(info.getRate());
		bean.setEventDateAndTime(toToday);
		bean.setCashBalance(info.getBalance());
		bean.setProductId(info.getProductId());
		bean.setPurpose(info.getPurpose());
		bean.setCashflowAmountOriginal(info.getAmountOriginal());
		bean.setCashflowAmount(info.getAmount());
		bean.setValueDate(info.getValueDate());
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		bean.setInputDate(toToday);
		bean.setUpdateDate(toToday);
		// Staff ids are read from pdt, so a null position throws a NullPointerException after all
		// the cashflow fields have been copied.
		bean.setInputStaffId(pdt.getInputStaffId());
		bean.setUpdateStaffId(pdt.getUpdateStaffId());
		return bean;
	}
}

/*
 * Converts between the rate alert business object and the rate mail persistence bean, in both
 * directions, through one shared instance created when the class loads. createBean builds a bean
 * and its composite id key from an info. It parses the info's values into BigDecimal, forces the
 * active flag to the yes value and stamps both dates with one timestamp. createInfo copies a
 * loaded bean back into a new info, narrowing BigDecimal columns to int. The factory keeps no
 * state between calls, so callers need no particular call order.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.RateAlertInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMailId;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class RateAlertInfoFactory {

	/**
	 * Assigned during class initialisation, so getInstance never returns null and needs no
	 * locking.
	 */
	private static RateAlertInfoFactory instance = new RateAlertInfoFactory();

	/**
	 * Prevent create object.
	 */
	private RateAlertInfoFactory() {

	}

	/**
	 * Get the factory instance.
	 * 
	 * @return Instance
	 */
	public static RateAlertInfoFactory getInstance() {
		return instance;
	}

	public JhfRateMail createBean(RateAlertInfo info) {

		Timestamp today = DateHelper.getTodaysTimestamp();

		// rate mail bean
		JhfRateMail bean = new JhfRateMail();
		JhfRateMailId id = new JhfRateMailId();

		id.setMailAddressType(new BigDecimal(info.getMailAddressType()));
		id.setSeqNo(new BigDecimal(info.getSeqNo()));
		id.setCustomerId(info.getCustomerId());
		id.setMailActionId(info.getMailActionId());
		bean.setId(id);
		bean.setCurrencyPair(info.getCurrencyPair());
		bean.setExecFlag(new BigDecimal(info.getExecFlag()));
		bean.setLimitRateType(new BigDecimal(info.getLimitRateType()));
		// createInfo fills limit value from the rate's toString text, and this line parses that
		// text back into the rate column.
		bean.setRate(new BigDecimal(info.getLimitValue()));
		bean.setSide(new BigDecimal(info.getSide()));
		bean.setInputRate(info.getInputRate());
		// Every bean built here starts active whatever the info's own active flag says. The info's
		// input and update dates are likewise not copied.
		bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		bean.setInputDate(today);
		bean.setUpdateDate(today);
		return bean;
	}

	/**
	 * Expects the bean, its id and each numeric column to be non-null. intValue drops any
	 * fraction, so a stored side of 1.0 comes back as 1. The rate is copied twice: as text into
	 * limit value and as a BigDecimal into rate.
	 */
	public RateAlertInfo createInfo(JhfRateMail bean) {
		RateAlertInfo info = new RateAlertInfo();
		info.setCurrencyPair(bean.getCurrencyPair());
		info.setCustomerId(bean.getId().getCustomerId());
		info.setExecFlag(bean.getExecFlag().intValue());
		info.setLimitRateType(bean.getLimitRateType().intValue());
		info.setLimitValue(bean.getRate().toString());
		info.setMailActionId(bean.getId().getMailActionId());
		info.setSeqNo(bean.getId().getSeqNo().intValue());
		info.setSide(bean.getSide().intValue());
		info.setInputRate(bean.getInputRate());
		info.setActiveFlag(bean.getActiveFlag().intValue());
		info.setInputDate(bean.getInputDate());
		info.setRate(bean.getRate());
		info.setUpdateDate(bean.getUpdateDate());
		return info;
	}

}

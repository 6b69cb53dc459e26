/*
 * Holds one history row of a trade deposit per product, leverage level, front date and currency
 * pair as a serializable bean, together with rates, lot size and audit fields. Its key is a
 * primitive int, so unlike the other fields it cannot be null, and it is 0 after the no-argument
 * constructor. Callers build it by constructor or setters and read values back unchanged, and no
 * amount is derived from another. equals is not overridden, so two histories with the same id are
 * still different objects.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfTradeDepositHistory entity.
 * <p>
 * 取引証拠金センターデータの履歴
 */

public class JhfTradeDepositHistory implements Serializable {

	// Fields

	/**
	 * 主键
	 */
	private int id;
	/**
	 * 产品号
	 */
	private String productId;
	/**
	 * 杠杆级别标识
	 */
	private String leverageLevelId;
	/**
	 * 清算日
	 */
	private String frontDate;
	/**
	 * 交易证拠金
	 */
	private BigDecimal tradeDeposit;
	/**
	 * TTM(美元)
	 */
	private BigDecimal ttmRate;
	/**
	 * 对日元汇率
	 */
	private BigDecimal jpyConvertRate;
	/**
	 * 货币对
	 */
	private String currencyPair;
	/**
	 * 修改用户ID
	 */
	private String updateStaffId;
	/**
	 * 登录用户ID
	 */
	private String inputStaffId;
	/**
	 * 逻辑删除标志
	 */
	private BigDecimal activeFlag;
	/**
	 * 登录时刻
	 */
	private Date inputDate;
	/**
	 * 更新时刻
	 */
	private Date updateDate;
	/**
	 * 取引ロットサイズ
	 */
	private BigDecimal lotSize;

	// Constructors

	/** default constructor */
	public JhfTradeDepositHistory() {
	}

	/** minimal constructor */
	public JhfTradeDepositHistory(int id, String productId, String leverageLevelId, String frontDate,
			BigDecimal tradeDeposit, String currencyPair, Date inputDate, Date updateDate) {
		// Sets the eight values a row needs and leaves ttmRate, jpyConvertRate, updateStaffId,
		// inputStaffId, activeFlag and lotSize null.
		this.id = id;
		this.productId = productId;
		this.leverageLevelId = leverageLevelId;
		this.frontDate = frontDate;
		this.tradeDeposit = tradeDeposit;
		this.currencyPair = currencyPair;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfTradeDepositHistory(int id, String productId, String leverageLevelId, String frontDate,
			BigDecimal tradeDeposit, BigDecimal ttmRate, BigDecimal jpyConvertRate, String currencyPair,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate,
			BigDecimal lotSize) {
		// Argument positions differ from the minimal constructor. ttmRate and jpyConvertRate are
		// inserted after tradeDeposit, so currencyPair moves from 6th to 8th place, and lotSize
		// comes last after updateDate.
		this.id = id;
		this.productId = productId;
		this.leverageLevelId = leverageLevelId;
		this.frontDate = frontDate;
		this.tradeDeposit = tradeDeposit;
		this.ttmRate = ttmRate;
		this.jpyConvertRate = jpyConvertRate;
		this.currencyPair = currencyPair;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.lotSize = lotSize;
	}

	// Property accessors

	/**
	 * 主键
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Accepts any int, including 0 and negatives; nothing here assigns or checks the key.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 产品号
	 */
	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * 杠杆级别标识
	 */
	public String getLeverageLevelId() {
		return this.leverageLevelId;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	/**
	 * 清算日
	 */
	public String getFrontDate() {
		return this.frontDate;
	}

	/**
	 * frontDate is kept as a String, so its format is whatever the caller supplies, and comparing
	 * two values is a text comparison.
	 */
	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	/**
	 * 交易证拠金
	 */
	public BigDecimal getTradeDeposit() {
		return this.tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
	}

	/**
	 * TTM(美元)
	 */
	public BigDecimal getTtmRate() {
		return this.ttmRate;
	}

	public void setTtmRate(BigDecimal ttmRate) {
		this.ttmRate = ttmRate;
	}

	/**
	 * 对日元汇率
	 */
	public BigDecimal getJpyConvertRate() {
		// The two rates are stored independently of tradeDeposit; nothing here converts the
		// deposit with them.
		return this.jpyConvertRate;
	}

	public void setJpyConvertRate(BigDecimal jpyConvertRate) {
		this.jpyConvertRate = jpyConvertRate;
	}

	/**
	 * 货币对
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * 修改用户ID
	 */
	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * 登录用户ID
	 */
	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * 逻辑删除标志
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * 登录时刻
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * 更新时刻
	 */
	public Date getUpdateDate() {
		// Returns the stored Date object itself, so changing it changes this row's updateDate.
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * 取引ロットサイズ
	 */
	public BigDecimal getLotSize() {
		return this.lotSize;
	}

	/**
	 * lotSize may be null after the minimal constructor, so arithmetic on it needs a null check
	 * first.
	 */
	public void setLotSize(BigDecimal lotSize) {
		this.lotSize = lotSize;
	}

}

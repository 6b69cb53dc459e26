/*
 * A flat, serializable data holder for one record of 88 values: an id object, a message time and
 * three text keys, then ten blocks of eight ask or bid fields for the levels 0bd to 4bd, and last
 * activeFlag, inputDate and updateDate. Values come in through one of three constructors or
 * through the setters, and go out through the matching getters. No method computes, checks,
 * converts or copies anything. Each getter returns its field's reference as stored, and each
 * setter overwrites one field. No setter reads or changes another field, so setters can be called
 * in any order and repeated calls simply replace the value.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementing Serializable lets Java serialization write out all 88 fields, because none is
 * marked transient. The class overrides neither equals nor hashCode, so two instances holding
 * identical values are still unequal under equals. They also land in separate slots of a HashSet
 * or HashMap key set, unless the caller compares field by field.
 */
public class JhfCpSpotRate implements Serializable {

	/**
	 * Holds the JhfCpSpotRateId object exactly as passed in. The two shorter-than-default
	 * constructors and setId are the only places it is written, and nothing here reads inside it.
	 */
	private JhfCpSpotRateId id;
	/**
	 * Date is mutable, and this field keeps the caller's own instance. A later call such as
	 * setTime on that Date, made by the caller or by a getter's receiver, changes the value this
	 * object reports.
	 */
	private Date messageTime;
	/**
	 * These three text keys are stored verbatim. Null, empty or untrimmed strings are all
	 * accepted, and no format or length is checked here.
	 */
	private String currencyPair;
	private String counterpartyId;
	private String jhfPriceId;
	/**
	 * First of ten identical blocks. Each block has exactly eight fields in this order: PriceId
	 * (String), Tradeable (BigDecimal), Rate (BigDecimal), ValueDate (String),
	 * ContractLowerAmount, ContractUpperAmount, CounterLowerAmount and CounterUpperAmount (all
	 * BigDecimal). Ask and bid alternate for each level from 0bd to 4bd, so the blocks account for
	 * 80 of the 88 fields.
	 */
	private String ask0bdPriceId;
	/**
	 * Tradeable is a BigDecimal rather than a boolean. Tests on it should use compareTo: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales differ (0 vs 1),
	 * while compareTo returns 0.
	 */
	private BigDecimal ask0bdTradeable;
	private BigDecimal ask0bdRate;
	/**
	 * The value date is kept as a String, not a Date. Nothing here parses it, so any text,
	 * including an empty string, is stored unchanged.
	 */
	private String ask0bdValueDate;
	/**
	 * The lower and upper bounds for contract and counter amounts sit side by side, but no code
	 * here compares them. A record with lower 500 and upper 100 is held just as given.
	 */
	private BigDecimal ask0bdContractLowerAmount;
	private BigDecimal ask0bdContractUpperAmount;
	private BigDecimal ask0bdCounterLowerAmount;
	private BigDecimal ask0bdCounterUpperAmount;
	/**
	 * Mirrors the ask0bd block field for field. Each bid field of a level has the same type and
	 * position within its block as its ask counterpart.
	 */
	private String bid0bdPriceId;
	private BigDecimal bid0bdTradeable;
	private BigDecimal bid0bdRate;
	private String bid0bdValueDate;
	private BigDecimal bid0bdContractLowerAmount;
	private BigDecimal bid0bdContractUpperAmount;
	private BigDecimal bid0bdCounterLowerAmount;
	private BigDecimal bid0bdCounterUpperAmount;
	/**
	 * Level 1bd repeats the same eight-field ask layout. Adding or removing a field in one block
	 * means editing the declaration, the full constructor's parameter list, its assignment list,
	 * and a getter and setter pair, for each of the ten blocks if the layout is to stay uniform.
	 */
	private String ask1bdPriceId;
	private BigDecimal ask1bdTradeable;
	private BigDecimal ask1bdRate;
	private String ask1bdValueDate;
	private BigDecimal ask1bdContractLowerAmount;
	private BigDecimal ask1bdContractUpperAmount;
	private BigDecimal ask1bdCounterLowerAmount;
	private BigDecimal ask1bdCounterUpperAmount;
	/**
	 * Bid side of level 1bd, same eight fields in the same order as ask1bd.
	 */
	private String bid1bdPriceId;
	private BigDecimal bid1bdTradeable;
	private BigDecimal bid1bdRate;
	private String bid1bdValueDate;
	private BigDecimal bid1bdContractLowerAmount;
	private BigDecimal bid1bdContractUpperAmount;
	private BigDecimal bid1bdCounterLowerAmount;
	private BigDecimal bid1bdCounterUpperAmount;
	/**
	 * Level 2bd ask block. It is structurally identical to level 0bd, so every comment on the 0bd
	 * fields applies here.
	 */
	private String ask2bdPriceId;
	private BigDecimal ask2bdTradeable;
	private BigDecimal ask2bdRate;
	private String ask2bdValueDate;
	private BigDecimal ask2bdContractLowerAmount;
	private BigDecimal ask2bdContractUpperAmount;
	private BigDecimal ask2bdCounterLowerAmount;
	private BigDecimal ask2bdCounterUpperAmount;
	/**
	 * Level 2bd bid block, matching ask2bd.
	 */
	private String bid2bdPriceId;
	private BigDecimal bid2bdTradeable;
	private BigDecimal bid2bdRate;
	private String bid2bdValueDate;
	private BigDecimal bid2bdContractLowerAmount;
	private BigDecimal bid2bdContractUpperAmount;
	private BigDecimal bid2bdCounterLowerAmount;
	private BigDecimal bid2bdCounterUpperAmount;
	/**
	 * Level 3bd ask block, same layout and types.
	 */
	private String ask3bdPriceId;
	private BigDecimal ask3bdTradeable;
	private BigDecimal ask3bdRate;
	private String ask3bdValueDate;
	private BigDecimal ask3bdContractLowerAmount;
	private BigDecimal ask3bdContractUpperAmount;
	private BigDecimal ask3bdCounterLowerAmount;
	private BigDecimal ask3bdCounterUpperAmount;
	/**
	 * Level 3bd bid block, matching ask3bd.
	 */
	private String bid3bdPriceId;
	private BigDecimal bid3bdTradeable;
	private BigDecimal bid3bdRate;
	private String bid3bdValueDate;
	private BigDecimal bid3bdContractLowerAmount;
	private BigDecimal bid3bdContractUpperAmount;
	private BigDecimal bid3bdCounterLowerAmount;
	private BigDecimal bid3bdCounterUpperAmount;
	/**
	 * Level 4bd is the last level. No field, array or loop ties the levels together, so code that
	 * walks all levels must name each of the 80 accessors explicitly.
	 */
	private String ask4bdPriceId;
	private BigDecimal ask4bdTradeable;
	private BigDecimal ask4bdRate;
	private String ask4bdValueDate;
	private BigDecimal ask4bdContractLowerAmount;
	private BigDecimal ask4bdContractUpperAmount;
	private BigDecimal ask4bdCounterLowerAmount;
	private BigDecimal ask4bdCounterUpperAmount;
	/**
	 * Level 4bd bid block, the final one before the three trailing fields.
	 */
	private String bid4bdPriceId;
	private BigDecimal bid4bdTradeable;
	private BigDecimal bid4bdRate;
	private String bid4bdValueDate;
	private BigDecimal bid4bdContractLowerAmount;
	private BigDecimal bid4bdContractUpperAmount;
	private BigDecimal bid4bdCounterLowerAmount;
	private BigDecimal bid4bdCounterUpperAmount;
	/**
	 * activeFlag is numeric, like Tradeable, so the same equals-versus-compareTo caution holds.
	 * Any BigDecimal, including negatives, fractions or null, is accepted.
	 */
	private BigDecimal activeFlag;
	/**
	 * inputDate and updateDate are mutable Date instances shared with whoever set them. Neither is
	 * filled in automatically: they stay null unless a constructor argument or setter supplies a
	 * value.
	 */
	private Date inputDate;
	private Date updateDate;

	/**
	 * All 88 fields start as null because every field is a reference type. The object is only
	 * populated through later setter calls.
	 */
	public JhfCpSpotRate() {
	}

	/**
	 * Sets just id and updateDate and leaves the other 86 fields null. Any getter other than getId
	 * and getUpdateDate returns null until its setter runs.
	 */
	public JhfCpSpotRate(JhfCpSpotRateId id, Date updateDate) {
		this.id = id;
		this.updateDate = updateDate;
	}

	/**
	 * The 88 parameters follow the field declaration order exactly. Many neighbouring parameters
	 * share the type BigDecimal, so swapping two arguments compiles without error. For example,
	 * passing an upper amount of 1000 in the ContractLowerAmount slot and a lower amount of 10 in
	 * the ContractUpperAmount slot yields a record with lower 1000 and upper 10, and nothing here
	 * notices. Callers should match the order against this signature.
	 */
	public JhfCpSpotRate(JhfCpSpotRateId id, Date messageTime,
			String currencyPair, String counterpartyId, String jhfPriceId,
			String ask0bdPriceId, BigDecimal ask0bdTradeable,
			BigDecimal ask0bdRate, String ask0bdValueDate,
			BigDecimal ask0bdContractLowerAmount,
			BigDecimal ask0bdContractUpperAmount,
			BigDecimal ask0bdCounterLowerAmount,
			BigDecimal ask0bdCounterUpperAmount, String bid0bdPriceId,
			BigDecimal bid0bdTradeable, BigDecimal bid0bdRate,
			String bid0bdValueDate, BigDecimal bid0bdContractLowerAmount,
			BigDecimal bid0bdContractUpperAmount,
			BigDecimal bid0bdCounterLowerAmount,
			BigDecimal bid0bdCounterUpperAmount, String ask1bdPriceId,
			BigDecimal ask1bdTradeable, BigDecimal ask1bdRate,
			String ask1bdValueDate, BigDecimal ask1bdContractLowerAmount,
			BigDecimal ask1bdContractUpperAmount,
			BigDecimal ask1bdCounterLowerAmount,
			BigDecimal ask1bdCounterUpperAmount, String bid1bdPriceId,
			BigDecimal bid1bdTradeable, BigDecimal bid1bdRate,
			String bid1bdValueDate, BigDecimal bid1bdContractLowerAmount,
			BigDecimal bid1bdContractUpperAmount,
			BigDecimal bid1bdCounterLowerAmount,
			BigDecimal bid1bdCounterUpperAmount, String ask2bdPriceId,
			BigDecimal ask2bdTradeable, BigDecimal ask2bdRate,
			String ask2bdValueDate, BigDecimal ask2bdContractLowerAmount,
			BigDecimal ask2bdContractUpperAmount,
			BigDecimal ask2bdCounterLowerAmount,
			BigDecimal ask2bdCounterUpperAmount, String bid2bdPriceId,
			BigDecimal bid2bdTradeable, BigDecimal bid2bdRate,
			String bid2bdValueDate, BigDecimal bid2bdContractLowerAmount,
			BigDecimal bid2bdContractUpperAmount,
			BigDecimal bid2bdCounterLowerAmount,
			BigDecimal bid2bdCounterUpperAmount, String ask3bdPriceId,
			BigDecimal ask3bdTradeable, BigDecimal ask3bdRate,
			String ask3bdValueDate, BigDecimal ask3bdContractLowerAmount,
			BigDecimal ask3bdContractUpperAmount,
			BigDecimal ask3bdCounterLowerAmount,
			BigDecimal ask3bdCounterUpperAmount, String bid3bdPriceId,
			BigDecimal bid3bdTradeable, BigDecimal bid3bdRate,
			String bid3bdValueDate, BigDecimal bid3bdContractLowerAmount,
			BigDecimal bid3bdContractUpperAmount,
			BigDecimal bid3bdCounterLowerAmount,
			BigDecimal bid3bdCounterUpperAmount, String ask4bdPriceId,
			BigDecimal ask4bdTradeable, BigDecimal ask4bdRate,
			String ask4bdValueDate, BigDecimal ask4bdContractLowerAmount,
			BigDecimal ask4bdContractUpperAmount,
			BigDecimal ask4bdCounterLowerAmount,
			BigDecimal ask4bdCounterUpperAmount, String bid4bdPriceId,
			BigDecimal bid4bdTradeable, BigDecimal bid4bdRate,
			String bid4bdValueDate, BigDecimal bid4bdContractLowerAmount,
			BigDecimal bid4bdContractUpperAmount,
			BigDecimal bid4bdCounterLowerAmount,
			BigDecimal bid4bdCounterUpperAmount, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Each assignment copies one parameter reference straight into its same-named field. There
		// is no defensive copy of the Date arguments and no null check, so nulls pass through
		// unchanged.
		this.id = id;
		this.messageTime = messageTime;
		this.currencyPair = currencyPair;
		this.counterpartyId = counterpartyId;
		this.jhfPriceId = jhfPriceId;
		this.ask0bdPriceId = ask0bdPriceId;
		this.ask0bdTradeable = ask0bdTradeable;
		this.ask0bdRate = ask0bdRate;
		this.ask0bdValueDate = ask0bdValueDate;
		this.ask0bdContractLowerAmount = ask0bdContractLowerAmount;
		this.ask0bdContractUpperAmount = ask0bdContractUpperAmount;
		this.ask0bdCounterLowerAmount = ask0bdCounterLowerAmount;
		this.ask0bdCounterUpperAmount = ask0bdCounterUpperAmount;
		this.bid0bdPriceId = bid0bdPriceId;
		this.bid0bdTradeable = bid0bdTradeable;
		this.bid0bdRate = bid0bdRate;
		this.bid0bdValueDate = bid0bdValueDate;
		this.bid0bdContractLowerAmount = bid0bdContractLowerAmount;
		this.bid0bdContractUpperAmount = bid0bdContractUpperAmount;
		this.bid0bdCounterLowerAmount = bid0bdCounterLowerAmount;
		this.bid0bdCounterUpperAmount = bid0bdCounterUpperAmount;
		this.ask1bdPriceId = ask1bdPriceId;
		this.ask1bdTradeable = ask1bdTradeable;
		this.ask1bdRate = ask1bdRate;
		this.ask1bdValueDate = ask1bdValueDate;
		this.ask1bdContractLowerAmount = ask1bdContractLowerAmount;
		this.ask1bdContractUpperAmount = ask1bdContractUpperAmount;
		this.ask1bdCounterLowerAmount = ask1bdCounterLowerAmount;
		this.ask1bdCounterUpperAmount = ask1bdCounterUpperAmount;
		this.bid1bdPriceId = bid1bdPriceId;
		this.bid1bdTradeable = bid1bdTradeable;
		this.bid1bdRate = bid1bdRate;
		this.bid1bdValueDate = bid1bdValueDate;
		this.bid1bdContractLowerAmount = bid1bdContractLowerAmount;
		this.bid1bdContractUpperAmount = bid1bdContractUpperAmount;
		this.bid1bdCounterLowerAmount = bid1bdCounterLowerAmount;
		this.bid1bdCounterUpperAmount = bid1bdCounterUpperAmount;
		this.ask2bdPriceId = ask2bdPriceId;
		this.ask2bdTradeable = ask2bdTradeable;
		this.ask2bdRate = ask2bdRate;
		this.ask2bdValueDate = ask2bdValueDate;
		this.ask2bdContractLowerAmount = ask2bdContractLowerAmount;
		this.ask2bdContractUpperAmount = ask2bdContractUpperAmount;
		this.ask2bdCounterLowerAmount = ask2bdCounterLowerAmount;
		this.ask2bdCounterUpperAmount = ask2bdCounterUpperAmount;
		this.bid2bdPriceId = bid2bdPriceId;
		this.bid2bdTradeable = bid2bdTradeable;
		this.bid2bdRate = bid2bdRate;
		this.bid2bdValueDate = bid2bdValueDate;
		this.bid2bdContractLowerAmount = bid2bdContractLowerAmount;
		this.bid2bdContractUpperAmount = bid2bdContractUpperAmount;
		this.bid2bdCounterLowerAmount = bid2bdCounterLowerAmount;
		this.bid2bdCounterUpperAmount = bid2bdCounterUpperAmount;
		this.ask3bdPriceId = ask3bdPriceId;
		this.ask3bdTradeable = ask3bdTradeable;
		this.ask3bdRate = ask3bdRate;
		this.ask3bdValueDate = ask3bdValueDate;
		this.ask3bdContractLowerAmount = ask3bdContractLowerAmount;
		this.ask3bdContractUpperAmount = ask3bdContractUpperAmount;
		this.ask3bdCounterLowerAmount = ask3bdCounterLowerAmount;
		this.ask3bdCounterUpperAmount = ask3bdCounterUpperAmount;
		this.bid3bdPriceId = bid3bdPriceId;
		this.bid3bdTradeable = bid3bdTradeable;
		this.bid3bdRate = bid3bdRate;
		this.bid3bdValueDate = bid3bdValueDate;
		this.bid3bdContractLowerAmount = bid3bdContractLowerAmount;
		this.bid3bdContractUpperAmount = bid3bdContractUpperAmount;
		this.bid3bdCounterLowerAmount = bid3bdCounterLowerAmount;
		this.bid3bdCounterUpperAmount = bid3bdCounterUpperAmount;
		this.ask4bdPriceId = ask4bdPriceId;
		this.ask4bdTradeable = ask4bdTradeable;
		this.ask4bdRate = ask4bdRate;
		this.ask4bdValueDate = ask4bdValueDate;
		this.ask4bdContractLowerAmount = ask4bdContractLowerAmount;
		this.ask4bdContractUpperAmount = ask4bdContractUpperAmount;
		this.ask4bdCounterLowerAmount = ask4bdCounterLowerAmount;
		this.ask4bdCounterUpperAmount = ask4bdCounterUpperAmount;
		this.bid4bdPriceId = bid4bdPriceId;
		this.bid4bdTradeable = bid4bdTradeable;
		this.bid4bdRate = bid4bdRate;
		this.bid4bdValueDate = bid4bdValueDate;
		this.bid4bdContractLowerAmount = bid4bdContractLowerAmount;
		this.bid4bdContractUpperAmount = bid4bdContractUpperAmount;
		this.bid4bdCounterLowerAmount = bid4bdCounterLowerAmount;
		this.bid4bdCounterUpperAmount = bid4bdCounterUpperAmount;
		// The three trailing values are assigned last, matching their position at the end of both
		// the field list and the parameter list.
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Returns the stored id reference itself. Changes made through that object, if its type allows
	 * them, are seen by this record too.
	 */
	public JhfCpSpotRateId getId() {
		return this.id;
	}

	/**
	 * Replaces the id reference. Null is accepted and simply clears it.
	 */
	public void setId(JhfCpSpotRateId id) {
		this.id = id;
	}

	/**
	 * Returns the internal Date itself, not a copy. Calling setTime on the result changes this
	 * record's message time.
	 */
	public Date getMessageTime() {
		return this.messageTime;
	}

	/**
	 * Stores the caller's Date instance. If the caller reuses and mutates that Date afterwards,
	 * this record's message time changes with it.
	 */
	public void setMessageTime(Date messageTime) {
		this.messageTime = messageTime;
	}

	/**
	 * Plain pass-through accessors for the three text keys. Nothing is normalised on the way in or
	 * out.
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public String getJhfPriceId() {
		return this.jhfPriceId;
	}

	public void setJhfPriceId(String jhfPriceId) {
		this.jhfPriceId = jhfPriceId;
	}

	public String getAsk0bdPriceId() {
		return this.ask0bdPriceId;
	}

	public void setAsk0bdPriceId(String ask0bdPriceId) {
		this.ask0bdPriceId = ask0bdPriceId;
	}

	/**
	 * BigDecimal is immutable, so handing out this reference lets no caller alter the stored
	 * amount. Reassigning it requires the setter.
	 */
	public BigDecimal getAsk0bdTradeable() {
		return this.ask0bdTradeable;
	}

	public void setAsk0bdTradeable(BigDecimal ask0bdTradeable) {
		this.ask0bdTradeable = ask0bdTradeable;
	}

	public BigDecimal getAsk0bdRate() {
		return this.ask0bdRate;
	}

	public void setAsk0bdRate(BigDecimal ask0bdRate) {
		this.ask0bdRate = ask0bdRate;
	}

	/**
	 * Returns the stored text unchanged. Callers that need a date must parse it themselves.
	 */
	public String getAsk0bdValueDate() {
		return this.ask0bdValueDate;
	}

	public void setAsk0bdValueDate(String ask0bdValueDate) {
		this.ask0bdValueDate = ask0bdValueDate;
	}

	public BigDecimal getAsk0bdContractLowerAmount() {
		return this.ask0bdContractLowerAmount;
	}

	/**
	 * The signature wraps onto a second line only for length. It behaves the same as the
	 * single-line setters for the counter amounts.
	 */
	public void setAsk0bdContractLowerAmount(
			BigDecimal ask0bdContractLowerAmount) {
		this.ask0bdContractLowerAmount = ask0bdContractLowerAmount;
	}

	public BigDecimal getAsk0bdContractUpperAmount() {
		return this.ask0bdContractUpperAmount;
	}

	public void setAsk0bdContractUpperAmount(
			BigDecimal ask0bdContractUpperAmount) {
		this.ask0bdContractUpperAmount = ask0bdContractUpperAmount;
	}

	public BigDecimal getAsk0bdCounterLowerAmount() {
		return this.ask0bdCounterLowerAmount;
	}

	public void setAsk0bdCounterLowerAmount(BigDecimal ask0bdCounterLowerAmount) {
		this.ask0bdCounterLowerAmount = ask0bdCounterLowerAmount;
	}

	public BigDecimal getAsk0bdCounterUpperAmount() {
		return this.ask0bdCounterUpperAmount;
	}

	public void setAsk0bdCounterUpperAmount(BigDecimal ask0bdCounterUpperAmount) {
		this.ask0bdCounterUpperAmount = ask0bdCounterUpperAmount;
	}

	/**
	 * Accessors for the bid0bd block, in the same eight-field order as ask0bd.
	 */
	public String getBid0bdPriceId() {
		return this.bid0bdPriceId;
	}

	public void setBid0bdPriceId(String bid0bdPriceId) {
		this.bid0bdPriceId = bid0bdPriceId;
	}

	public BigDecimal getBid0bdTradeable() {
		return this.bid0bdTradeable;
	}

	public void setBid0bdTradeable(BigDecimal bid0bdTradeable) {
		this.bid0bdTradeable = bid0bdTradeable;
	}

	public BigDecimal getBid0bdRate() {
		return this.bid0bdRate;
	}

	public void setBid0bdRate(BigDecimal bid0bdRate) {
		this.bid0bdRate = bid0bdRate;
	}

	public String getBid0bdValueDate() {
		return this.bid0bdValueDate;
	}

	public void setBid0bdValueDate(String bid0bdValueDate) {
		this.bid0bdValueDate = bid0bdValueDate;
	}

	public BigDecimal getBid0bdContractLowerAmount() {
		return this.bid0bdContractLowerAmount;
	}

	public void setBid0bdContractLowerAmount(
			BigDecimal bid0bdContractLowerAmount) {
		this.bid0bdContractLowerAmount = bid0bdContractLowerAmount;
	}

	public BigDecimal getBid0bdContractUpperAmount() {
		return this.bid0bdContractUpperAmount;
	}

	public void setBid0bdContractUpperAmount(
			BigDecimal bid0bdContractUpperAmount) {
		this.bid0bdContractUpperAmount = bid0bdContractUpperAmount;
	}

	public BigDecimal getBid0bdCounterLowerAmount() {
		return this.bid0bdCounterLowerAmount;
	}

	public void setBid0bdCounterLowerAmount(BigDecimal bid0bdCounterLowerAmount) {
		this.bid0bdCounterLowerAmount = bid0bdCounterLowerAmount;
	}

	public BigDecimal getBid0bdCounterUpperAmount() {
		return this.bid0bdCounterUpperAmount;
	}

	public void setBid0bdCounterUpperAmount(BigDecimal bid0bdCounterUpperAmount) {
		this.bid0bdCounterUpperAmount = bid0bdCounterUpperAmount;
	}

	/**
	 * Accessors for the ask1bd block, same pattern: getter returns the field, setter overwrites
	 * it, no validation.
	 */
	public String getAsk1bdPriceId() {
		return this.ask1bdPriceId;
	}

	public void setAsk1bdPriceId(String ask1bdPriceId) {
		this.ask1bdPriceId = ask1bdPriceId;
	}

	public BigDecimal getAsk1bdTradeable() {
		return this.ask1bdTradeable;
	}

	public void setAsk1bdTradeable(BigDecimal ask1bdTradeable) {
		this.ask1bdTradeable = ask1bdTradeable;
	}

	public BigDecimal getAsk1bdRate() {
		return this.ask1bdRate;
	}

	public void setAsk1bdRate(BigDecimal ask1bdRate) {
		this.ask1bdRate = ask1bdRate;
	}

	public String getAsk1bdValueDate() {
		return this.ask1bdValueDate;
	}

	public void setAsk1bdValueDate(String ask1bdValueDate) {
		this.ask1bdValueDate = ask1bdValueDate;
	}

	public BigDecimal getAsk1bdContractLowerAmount() {
		return this.ask1bdContractLowerAmount;
	}

	public void setAsk1bdContractLowerAmount(
			BigDecimal ask1bdContractLowerAmount) {
		this.ask1bdContractLowerAmount = ask1bdContractLowerAmount;
	}

	public BigDecimal getAsk1bdContractUpperAmount() {
		return this.ask1bdContractUpperAmount;
	}

	public void setAsk1bdContractUpperAmount(
			BigDecimal ask1bdContractUpperAmount) {
		this.ask1bdContractUpperAmount = ask1bdContractUpperAmount;
	}

	public BigDecimal getAsk1bdCounterLowerAmount() {
		return this.ask1bdCounterLowerAmount;
	}

	public void setAsk1bdCounterLowerAmount(BigDecimal ask1bdCounterLowerAmount) {
		this.ask1bdCounterLowerAmount = ask1bdCounterLowerAmount;
	}

	public BigDecimal getAsk1bdCounterUpperAmount() {
		return this.ask1bdCounterUpperAmount;
	}

	public void setAsk1bdCounterUpperAmount(BigDecimal ask1bdCounterUpperAmount) {
		this.ask1bdCounterUpperAmount = ask1bdCounterUpperAmount;
	}

	/**
	 * Accessors for the bid1bd block.
	 */
	public String getBid1bdPriceId() {
		return this.bid1bdPriceId;
	}

	public void setBid1bdPriceId(String bid1bdPriceId) {
		this.bid1bdPriceId = bid1bdPriceId;
	}

	public BigDecimal getBid1bdTradeable() {
		return this.bid1bdTradeable;
	}

	public void setBid1bdTradeable(BigDecimal bid1bdTradeable) {
		this.bid1bdTradeable = bid1bdTradeable;
	}

	public BigDecimal getBid1bdRate() {
		return this.bid1bdRate;
	}

	public void setBid1bdRate(BigDecimal bid1bdRate) {
		this.bid1bdRate = bid1bdRate;
	}

	public String getBid1bdValueDate() {
		return this.bid1bdValueDate;
	}

	public void setBid1bdValueDate(String bid1bdValueDate) {
		this.bid1bdValueDate = bid1bdValueDate;
	}

	public BigDecimal getBid1bdContractLowerAmount() {
		return this.bid1bdContractLowerAmount;
	}

	public void setBid1bdContractLowerAmount(
			BigDecimal bid1bdContractLowerAmount) {
		this.bid1bdContractLowerAmount = bid1bdContractLowerAmount;
	}

	public BigDecimal getBid1bdContractUpperAmount() {
		return this.bid1bdContractUpperAmount;
	}

	public void setBid1bdContractUpperAmount(
			BigDecimal bid1bdContractUpperAmount) {
		this.bid1bdContractUpperAmount = bid1bdContractUpperAmount;
	}

	public BigDecimal getBid1bdCounterLowerAmount() {
		return this.bid1bdCounterLowerAmount;
	}

	public void setBid1bdCounterLowerAmount(BigDecimal bid1bdCounterLowerAmount) {
		this.bid1bdCounterLowerAmount = bid1bdCounterLowerAmount;
	}

	public BigDecimal getBid1bdCounterUpperAmount() {
		return this.bid1bdCounterUpperAmount;
	}

	public void setBid1bdCounterUpperAmount(BigDecimal bid1bdCounterUpperAmount) {
		this.bid1bdCounterUpperAmount = bid1bdCounterUpperAmount;
	}

	/**
	 * Accessors for the ask2bd block.
	 */
	public String getAsk2bdPriceId() {
		return this.ask2bdPriceId;
	}

	public void setAsk2bdPriceId(String ask2bdPriceId) {
		this.ask2bdPriceId = ask2bdPriceId;
	}

	public BigDecimal getAsk2bdTradeable() {
		return this.ask2bdTradeable;
	}

	public void setAsk2bdTradeable(BigDecimal ask2bdTradeable) {
		this.ask2bdTradeable = ask2bdTradeable;
	}

	public BigDecimal getAsk2bdRate() {
		return this.ask2bdRate;
	}

	public void setAsk2bdRate(BigDecimal ask2bdRate) {
		this.ask2bdRate = ask2bdRate;
	}

	public String getAsk2bdValueDate() {
		return this.ask2bdValueDate;
	}

	public void setAsk2bdValueDate(String ask2bdValueDate) {
		this.ask2bdValueDate = ask2bdValueDate;
	}

	public BigDecimal getAsk2bdContractLowerAmount() {
		return this.ask2bdContractLowerAmount;
	}

	public void setAsk2bdContractLowerAmount(
			BigDecimal ask2bdContractLowerAmount) {
		this.ask2bdContractLowerAmount = ask2bdContractLowerAmount;
	}

	public BigDecimal getAsk2bdContractUpperAmount() {
		return this.ask2bdContractUpperAmount;
	}

	public void setAsk2bdContractUpperAmount(
			BigDecimal ask2bdContractUpperAmount) {
		this.ask2bdContractUpperAmount = ask2bdContractUpperAmount;
	}

	public BigDecimal getAsk2bdCounterLowerAmount() {
		return this.ask2bdCounterLowerAmount;
	}

	public void setAsk2bdCounterLowerAmount(BigDecimal ask2bdCounterLowerAmount) {
		this.ask2bdCounterLowerAmount = ask2bdCounterLowerAmount;
	}

	public BigDecimal getAsk2bdCounterUpperAmount() {
		return this.ask2bdCounterUpperAmount;
	}

	public void setAsk2bdCounterUpperAmount(BigDecimal ask2bdCounterUpperAmount) {
		this.ask2bdCounterUpperAmount = ask2bdCounterUpperAmount;
	}

	/**
	 * Accessors for the bid2bd block.
	 */
	public String getBid2bdPriceId() {
		return this.bid2bdPriceId;
	}

	public void setBid2bdPriceId(String bid2bdPriceId) {
		this.bid2bdPriceId = bid2bdPriceId;
	}

	public BigDecimal getBid2bdTradeable() {
		return this.bid2bdTradeable;
	}

	public void setBid2bdTradeable(BigDecimal bid2bdTradeable) {
		this.bid2bdTradeable = bid2bdTradeable;
	}

	public BigDecimal getBid2bdRate() {
		return this.bid2bdRate;
	}

	public void setBid2bdRate(BigDecimal bid2bdRate) {
		this.bid2bdRate = bid2bdRate;
	}

	public String getBid2bdValueDate() {
		return this.bid2bdValueDate;
	}

	public void setBid2bdValueDate(String bid2bdValueDate) {
		this.bid2bdValueDate = bid2bdValueDate;
	}

	public BigDecimal getBid2bdContractLowerAmount() {
		return this.bid2bdContractLowerAmount;
	}

	public void setBid2bdContractLowerAmount(
			BigDecimal bid2bdContractLowerAmount) {
		this.bid2bdContractLowerAmount = bid2bdContractLowerAmount;
	}

	public BigDecimal getBid2bdContractUpperAmount() {
		return this.bid2bdContractUpperAmount;
	}

	public void setBid2bdContractUpperAmount(
			BigDecimal bid2bdContractUpperAmount) {
		this.bid2bdContractUpperAmount = bid2bdContractUpperAmount;
	}

	public BigDecimal getBid2bdCounterLowerAmount() {
		return this.bid2bdCounterLowerAmount;
	}

	public void setBid2bdCounterLowerAmount(BigDecimal bid2bdCounterLowerAmount) {
		this.bid2bdCounterLowerAmount = bid2bdCounterLowerAmount;
	}

	public BigDecimal getBid2bdCounterUpperAmount() {
		return this.bid2bdCounterUpperAmount;
	}

	public void setBid2bdCounterUpperAmount(BigDecimal bid2bdCounterUpperAmount) {
		this.bid2bdCounterUpperAmount = bid2bdCounterUpperAmount;
	}

	/**
	 * Accessors for the ask3bd block.
	 */
	public String getAsk3bdPriceId() {
		return this.ask3bdPriceId;
	}

	public void setAsk3bdPriceId(String ask3bdPriceId) {
		this.ask3bdPriceId = ask3bdPriceId;
	}

	public BigDecimal getAsk3bdTradeable() {
		return this.ask3bdTradeable;
	}

	public void setAsk3bdTradeable(BigDecimal ask3bdTradeable) {
		this.ask3bdTradeable = ask3bdTradeable;
	}

	public BigDecimal getAsk3bdRate() {
		return this.ask3bdRate;
	}

	public void setAsk3bdRate(BigDecimal ask3bdRate) {
		this.ask3bdRate = ask3bdRate;
	}

	public String getAsk3bdValueDate() {
		return this.ask3bdValueDate;
	}

	public void setAsk3bdValueDate(String ask3bdValueDate) {
		this.ask3bdValueDate = ask3bdValueDate;
	}

	public BigDecimal getAsk3bdContractLowerAmount() {
		return this.ask3bdContractLowerAmount;
	}

	public void setAsk3bdContractLowerAmount(
			BigDecimal ask3bdContractLowerAmount) {
		this.ask3bdContractLowerAmount = ask3bdContractLowerAmount;
	}

	public BigDecimal getAsk3bdContractUpperAmount() {
		return this.ask3bdContractUpperAmount;
	}

	public void setAsk3bdContractUpperAmount(
			BigDecimal ask3bdContractUpperAmount) {
		this.ask3bdContractUpperAmount = ask3bdContractUpperAmount;
	}

	public BigDecimal getAsk3bdCounterLowerAmount() {
		return this.ask3bdCounterLowerAmount;
	}

	public void setAsk3bdCounterLowerAmount(BigDecimal ask3bdCounterLowerAmount) {
		this.ask3bdCounterLowerAmount = ask3bdCounterLowerAmount;
	}

	public BigDecimal getAsk3bdCounterUpperAmount() {
		return this.ask3bdCounterUpperAmount;
	}

	public void setAsk3bdCounterUpperAmount(BigDecimal ask3bdCounterUpperAmount) {
		this.ask3bdCounterUpperAmount = ask3bdCounterUpperAmount;
	}

	/**
	 * Accessors for the bid3bd block.
	 */
	public String getBid3bdPriceId() {
		return this.bid3bdPriceId;
	}

	public void setBid3bdPriceId(String bid3bdPriceId) {
		this.bid3bdPriceId = bid3bdPriceId;
	}

	public BigDecimal getBid3bdTradeable() {
		return this.bid3bdTradeable;
	}

	public void setBid3bdTradeable(BigDecimal bid3bdTradeable) {
		this.bid3bdTradeable = bid3bdTradeable;
	}

	public BigDecimal getBid3bdRate() {
		return this.bid3bdRate;
	}

	public void setBid3bdRate(BigDecimal bid3bdRate) {
		this.bid3bdRate = bid3bdRate;
	}

	public String getBid3bdValueDate() {
		return this.bid3bdValueDate;
	}

	public void setBid3bdValueDate(String bid3bdValueDate) {
		this.bid3bdValueDate = bid3bdValueDate;
	}

	public BigDecimal getBid3bdContractLowerAmount() {
		return this.bid3bdContractLowerAmount;
	}

	public void setBid3bdContractLowerAmount(
			BigDecimal bid3bdContractLowerAmount) {
		this.bid3bdContractLowerAmount = bid3bdContractLowerAmount;
	}

	public BigDecimal getBid3bdContractUpperAmount() {
		return this.bid3bdContractUpperAmount;
	}

	public void setBid3bdContractUpperAmount(
			BigDecimal bid3bdContractUpperAmount) {
		this.bid3bdContractUpperAmount = bid3bdContractUpperAmount;
	}

	public BigDecimal getBid3bdCounterLowerAmount() {
		return this.bid3bdCounterLowerAmount;
	}

	public void setBid3bdCounterLowerAmount(BigDecimal bid3bdCounterLowerAmount) {
		this.bid3bdCounterLowerAmount = bid3bdCounterLowerAmount;
	}

	public BigDecimal getBid3bdCounterUpperAmount() {
		return this.bid3bdCounterUpperAmount;
	}

	public void setBid3bdCounterUpperAmount(BigDecimal bid3bdCounterUpperAmount) {
		this.bid3bdCounterUpperAmount = bid3bdCounterUpperAmount;
	}

	/**
	 * Accessors for the ask4bd block, the last ask level.
	 */
	public String getAsk4bdPriceId() {
		return this.ask4bdPriceId;
	}

	public void setAsk4bdPriceId(String ask4bdPriceId) {
		this.ask4bdPriceId = ask4bdPriceId;
	}

	public BigDecimal getAsk4bdTradeable() {
		return this.ask4bdTradeable;
	}

	public void setAsk4bdTradeable(BigDecimal ask4bdTradeable) {
		this.ask4bdTradeable = ask4bdTradeable;
	}

	public BigDecimal getAsk4bdRate() {
		return this.ask4bdRate;
	}

	public void setAsk4bdRate(BigDecimal ask4bdRate) {
		this.ask4bdRate = ask4bdRate;
	}

	public String getAsk4bdValueDate() {
		return this.ask4bdValueDate;
	}

	public void setAsk4bdValueDate(String ask4bdValueDate) {
		this.ask4bdValueDate = ask4bdValueDate;
	}

	public BigDecimal getAsk4bdContractLowerAmount() {
		return this.ask4bdContractLowerAmount;
	}

	public void setAsk4bdContractLowerAmount(
			BigDecimal ask4bdContractLowerAmount) {
		this.ask4bdContractLowerAmount = ask4bdContractLowerAmount;
	}

	public BigDecimal getAsk4bdContractUpperAmount() {
		return this.ask4bdContractUpperAmount;
	}

	public void setAsk4bdContractUpperAmount(
			BigDecimal ask4bdContractUpperAmount) {
		this.ask4bdContractUpperAmount = ask4bdContractUpperAmount;
	}

	public BigDecimal getAsk4bdCounterLowerAmount() {
		return this.ask4bdCounterLowerAmount;
	}

	public void setAsk4bdCounterLowerAmount(BigDecimal ask4bdCounterLowerAmount) {
		this.ask4bdCounterLowerAmount = ask4bdCounterLowerAmount;
	}

	public BigDecimal getAsk4bdCounterUpperAmount() {
		return this.ask4bdCounterUpperAmount;
	}

	public void setAsk4bdCounterUpperAmount(BigDecimal ask4bdCounterUpperAmount) {
		this.ask4bdCounterUpperAmount = ask4bdCounterUpperAmount;
	}

	/**
	 * Accessors for the bid4bd block, the last of the ten quote blocks.
	 */
	public String getBid4bdPriceId() {
		return this.bid4bdPriceId;
	}

	public void setBid4bdPriceId(String bid4bdPriceId) {
		this.bid4bdPriceId = bid4bdPriceId;
	}

	public BigDecimal getBid4bdTradeable() {
		return this.bid4bdTradeable;
	}

	public void setBid4bdTradeable(BigDecimal bid4bdTradeable) {
		this.bid4bdTradeable = bid4bdTradeable;
	}

	public BigDecimal getBid4bdRate() {
		return this.bid4bdRate;
	}

	public void setBid4bdRate(BigDecimal bid4bdRate) {
		this.bid4bdRate = bid4bdRate;
	}

	public String getBid4bdValueDate() {
		return this.bid4bdValueDate;
	}

	public void setBid4bdValueDate(String bid4bdValueDate) {
		this.bid4bdValueDate = bid4bdValueDate;
	}

	public BigDecimal getBid4bdContractLowerAmount() {
		return this.bid4bdContractLowerAmount;
	}

	public void setBid4bdContractLowerAmount(
			BigDecimal bid4bdContractLowerAmount) {
		this.bid4bdContractLowerAmount = bid4bdContractLowerAmount;
	}

	public BigDecimal getBid4bdContractUpperAmount() {
		return this.bid4bdContractUpperAmount;
	}

	public void setBid4bdContractUpperAmount(
			BigDecimal bid4bdContractUpperAmount) {
		this.bid4bdContractUpperAmount = bid4bdContractUpperAmount;
	}

	public BigDecimal getBid4bdCounterLowerAmount() {
		return this.bid4bdCounterLowerAmount;
	}

	public void setBid4bdCounterLowerAmount(BigDecimal bid4bdCounterLowerAmount) {
		this.bid4bdCounterLowerAmount = bid4bdCounterLowerAmount;
	}

	public BigDecimal getBid4bdCounterUpperAmount() {
		return this.bid4bdCounterUpperAmount;
	}

	public void setBid4bdCounterUpperAmount(BigDecimal bid4bdCounterUpperAmount) {
		this.bid4bdCounterUpperAmount = bid4bdCounterUpperAmount;
	}

	/**
	 * Returns the numeric flag as stored. A check such as getActiveFlag().equals(BigDecimal.ONE)
	 * is false for a stored 1.00 (scale 2), while compareTo(BigDecimal.ONE) == 0 is true. A null
	 * flag makes either call throw NullPointerException.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Returns the shared Date instance that was set, or null when no constructor argument or
	 * setter supplied one.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * Returns the shared Date reference. It is set by both non-default constructors, so it is
	 * non-null after them only if the caller passed a non-null value.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Overwrites updateDate with the caller's instance. Nothing here stamps the current time, so a
	 * record changed through other setters keeps its old updateDate unless this setter is also
	 * called.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}

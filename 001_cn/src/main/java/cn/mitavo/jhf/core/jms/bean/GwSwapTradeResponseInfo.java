package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable reply bean for a swap trade. It holds left and right amounts for each leg, both rates
 * and swap points, plus a success flag and error details.
 */
public class GwSwapTradeResponseInfo implements SimpleMessage {

	/**
	 * Java serialization matches on this value, so changing it stops instances serialized under
	 * the old value from being read back.
	 */
	private static final long serialVersionUID = 359497446908216389L;
	private String cp_cover_id;
	private String priceId;
	/**
	 * cpConfirmId is kept apart from cp_cover_id and priceId, and each has its own accessor and
	 * toString key.
	 */
	private String cpConfirmId;
	private String currencyPair;
	private String counterpartyId;
	/**
	 * toString labels 1 as buy and -1 as sell. The int is 0 when never set.
	 */
	private int side;
	/**
	 * The four amounts (near and far, each left and right) are set independently. Nothing here
	 * checks them against the rates, the swap points or each other.
	 */
	private BigDecimal nearLeftAmount;
	private BigDecimal nearRightAmount;
	private BigDecimal farLeftAmount;
	private BigDecimal farRightAmount;
	private BigDecimal nearRate;
	private BigDecimal farRate;
	private BigDecimal swapPoints;
	/**
	 * Date fields are plain strings stored as given, with no parsing or format check.
	 */
	private String nearDate;
	private String farrDate;
	private String tradeDate;
	/**
	 * Defaults to false, so a reply never marked successful reads as a failure. errorcode and
	 * errormsg may be null either way.
	 */
	private boolean successflag;
	private String errorcode;
	private String errormsg;
	/**
	 * Printed with Date.toString, so its text follows the JVM default time zone.
	 */
	private java.util.Date responsetime;
	private String tradeComment;

	/**
	 * @return Returns the counterpartyId.
	 */
	public String getCounterpartyId() {
		return counterpartyId;
	}

	/**
	 * @param counterpartyId
	 *            The counterpartyId to set.
	 */
	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	/**
	 * @return Returns the cp_cover_id.
	 */
	public String getCp_cover_id() {
		return cp_cover_id;
	}

	/**
	 * @param cp_cover_id
	 *            The cp_cover_id to set.
	 */
	public void setCp_cover_id(String cp_cover_id) {
		this.cp_cover_id = cp_cover_id;
	}

	/**
	 * @return Returns the cpConfirmId.
	 */
	public String getCpConfirmId() {
		return cpConfirmId;
	}

	/**
	 * @param cpConfirmId
	 *            The cpConfirmId to set.
	 */
	public void setCpConfirmId(String cpConfirmId) {
		this.cpConfirmId = cpConfirmId;
	}

	/**
	 * @return Returns the currencyPair.
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * @param currencyPair
	 *            The currencyPair to set.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * @return Returns the errorcode.
	 */
	public String getErrorcode() {
		return errorcode;
	}

	/**
	 * @param errorcode
	 *            The errorcode to set.
	 */
	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	/**
	 * @return Returns the errormsg.
	 */
	public String getErrormsg() {
		return errormsg;
	}

	/**
	 * @param errormsg
	 *            The errormsg to set.
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * @return Returns the farLeftAmount.
	 */
	public BigDecimal getFarLeftAmount() {
		return farLeftAmount;
	}

	/**
	 * @param farLeftAmount
	 *            The farLeftAmount to set.
	 */
	public void setFarLeftAmount(BigDecimal farLeftAmount) {
		this.farLeftAmount = farLeftAmount;
	}

	/**
	 * @return Returns the farRate.
	 */
	public BigDecimal getFarRate() {
		return farRate;
	}

	/**
	 * @param farRate
	 *            The farRate to set.
	 */
	public void setFarRate(BigDecimal farRate) {
		this.farRate = farRate;
	}

	/**
	 * @return Returns the farrDate.
	 */
	public String getFarrDate() {
		return farrDate;
	}

	/**
	 * @param farrDate
	 *            The farrDate to set.
	 */
	public void setFarrDate(String farrDate) {
		this.farrDate = farrDate;
	}

	/**
	 * @return Returns the farRightAmount.
	 */
	public BigDecimal getFarRightAmount() {
		return farRightAmount;
	}

	/**
	 * @param farRightAmount
	 *            The farRightAmount to set.
	 */
	public void setFarRightAmount(BigDecimal farRightAmount) {
		this.farRightAmount = farRightAmount;
	}

	/**
	 * @return Returns the nearDate.
	 */
	public String getNearDate() {
		return nearDate;
	}

	/**
	 * @param nearDate
	 *            The nearDate to set.
	 */
	public void setNearDate(String nearDate) {
		this.nearDate = nearDate;
	}

	/**
	 * @return Returns the nearLeftAmount.
	 */
	public BigDecimal getNearLeftAmount() {
		return nearLeftAmount;
	}

	/**
	 * @param nearLeftAmount
	 *            The nearLeftAmount to set.
	 */
	public void setNearLeftAmount(BigDecimal nearLeftAmount) {
		this.nearLeftAmount = nearLeftAmount;
	}

	/**
	 * @return Returns the nearRate.
	 */
	public BigDecimal getNearRate() {
		return nearRate;
	}

	/**
	 * @param nearRate
	 *            The nearRate to set.
	 */
	public void setNearRate(BigDecimal nearRate) {
		this.nearRate = nearRate;
	}

	/**
	 * @return Returns the nearRightAmount.
	 */
	public BigDecimal getNearRightAmount() {
		return nearRightAmount;
	}

	/**
	 * @param nearRightAmount
	 *            The nearRightAmount to set.
	 */
	public void setNearRightAmount(BigDecimal nearRightAmount) {
		this.nearRightAmount = nearRightAmount;
	}

	/**
	 * @return Returns the priceId.
	 */
	public String getPriceId() {
		return priceId;
	}

	/**
	 * @param priceId
	 *            The priceId to set.
	 */
	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	/**
	 * @return Returns the responsetime.
	 */
	public Date getResponsetime() {
		return responsetime;
	}

	/**
	 * @param responsetime
	 *            The responsetime to set.
	 */
	public void setResponsetime(Date responsetime) {
		this.responsetime = responsetime;
	}

	/**
	 * @return Returns the side.
	 */
	public int getSide() {
		return side;
	}

	/**
	 * @param side
	 *            The side to set.
	 */
	public void setSide(int side) {
		this.side = side;
	}

	/**
	 * @return Returns the successflag.
	 */
	public boolean isSuccessflag() {
		return successflag;
	}

	/**
	 * @param successflag
	 *            The successflag to set.
	 */
	public void setSuccessflag(boolean successflag) {
		this.successflag = successflag;
	}

	/**
	 * @return Returns the swapPoints.
	 */
	public BigDecimal getSwapPoints() {
		return swapPoints;
	}

	/**
	 * @param swapPoints
	 *            The swapPoints to set.
	 */
	public void setSwapPoints(BigDecimal swapPoints) {
		this.swapPoints = swapPoints;
	}

	/**
	 * @return Returns the tradeComment.
	 */
	public String getTradeComment() {
		return tradeComment;
	}

	/**
	 * @param tradeComment
	 *            The tradeComment to set.
	 */
	public void setTradeComment(String tradeComment) {
		this.tradeComment = tradeComment;
	}

	/**
	 * @return Returns the tradeDate.
	 */
	public String getTradeDate() {
		return tradeDate;
	}

	/**
	 * @param tradeDate
	 *            The tradeDate to set.
	 */
	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * Lists every field in declaration order. Unset objects print as "null" and the boolean prints
	 * "true" or "false".
	 */
	public String toString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("GwTradeResponseInfo:[");
		buffer.append(",cp_cover_id=").append(this.getCp_cover_id());
		buffer.append(",priceId=").append(this.getPriceId());
		buffer.append(",cpConfirmId=").append(this.getCpConfirmId());
		buffer.append(",currencyPair=").append(this.getCurrencyPair());
		buffer.append(",counterpartyId=").append(this.getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)=").append(this.getSide());
		buffer.append(",nearLeftAmount=").append(this.getNearLeftAmount());
		buffer.append(",nearRightAmount=").append(this.getNearRightAmount());
		buffer.append(",farLeftAmount=").append(this.getFarLeftAmount());
		buffer.append(",farRightAmount=").append(this.getFarRightAmount());
		buffer.append(",nearRate=").append(this.getNearRate());
		buffer.append(",farRate=").append(this.getFarRate());
		buffer.append(",swapPoints=").append(this.getSwapPoints());
		buffer.append(",nearDate=").append(this.getNearDate());
		buffer.append(",farrDate=").append(this.getFarrDate());
		buffer.append(",tradeDate=").append(this.getTradeDate());
		buffer.append(",successflag=").append(this.isSuccessflag());
		buffer.append(",errorcode=").append(this.getErrorcode());
		buffer.append(",errormsg=").append(this.getErrormsg());
		buffer.append(",responsetime=").append(this.getResponsetime());
		buffer.append(",tradeComment=").append(this.getTradeComment());
		buffer.append("]");
		return buffer.toString();

	}

}

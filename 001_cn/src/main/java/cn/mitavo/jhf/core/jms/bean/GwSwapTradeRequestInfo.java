package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

/**
 * Mutable bean for one trade request. Unlike the two-leg response beans, it carries a single rate,
 * amount and value date.
 */
public class GwSwapTradeRequestInfo implements SimpleMessage {

    /**
     * Java serialization matches on this value, so changing it stops instances serialized under
     * the old value from being read back.
     */
    private static final long serialVersionUID = -7121251549499495556L;
    /**
     * The underscore name carries through to getCp_cover_id, setCp_cover_id and the toString key.
     */
    private String cp_cover_id;
    private String priceId;
    private String currencyPair;
    private String counterpartyId;
    /**
     * toString labels 1 as buy, -1 as sell and 0 as two-way. 0 is also the value of a side that is
     * never set.
     */
    private int side;
    private BigDecimal rate;
    private BigDecimal amount;
    /**
     * Printed with Date.toString, so its text follows the JVM default time zone.
     */
    private java.util.Date requesttime;
    private String valueDate;
    private String serialNumber;
    /**
     * Defaults to 0 when never set.
     */
    private int layerId;

    /**
     * @return Returns the amount.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount The amount to set.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return Returns the counterpartyId.
     */
    public String getCounterpartyId() {
        return counterpartyId;
    }

    /**
     * @param counterpartyId The counterpartyId to set.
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
     * @param cp_cover_id The cp_cover_id to set.
     */
    public void setCp_cover_id(String cp_cover_id) {
        this.cp_cover_id = cp_cover_id;
    }

    /**
     * @return Returns the currencyPair.
     */
    public String getCurrencyPair() {
        return currencyPair;
    }

    /**
     * @param currencyPair The currencyPair to set.
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * @return Returns the layerId.
     */
    public int getLayerId() {
        return layerId;
    }

    /**
     * @param layerId The layerId to set.
     */
    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    /**
     * @return Returns the priceId.
     */
    public java.lang.String getPriceId() {
        return priceId;
    }

    /**
     * @param priceId The priceId to set.
     */
    public void setPriceId(java.lang.String priceId) {
        this.priceId = priceId;
    }

    /**
     * @return Returns the rate.
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * @param rate The rate to set.
     */
    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    /**
     * @return Returns the requesttime.
     */
    public java.util.Date getRequesttime() {
        return requesttime;
    }

    /**
     * @param requesttime The requesttime to set.
     */
    public void setRequesttime(java.util.Date requesttime) {
        this.requesttime = requesttime;
    }

    /**
     * @return Returns the serialNumber.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param serialNumber The serialNumber to set.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return Returns the side.
     */
    public int getSide() {
        return side;
    }

    /**
     * @param side The side to set.
     */
    public void setSide(int side) {
        this.side = side;
    }

    /**
     * @return Returns the valueDate.
     */
    public String getValueDate() {
        return valueDate;
    }

    /**
     * @param valueDate The valueDate to set.
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    /**
     * Lists every field in declaration order. Unset objects print as "null".
     */
    public String toString() {

        StringBuffer buffer = new StringBuffer();
        buffer.append("GwQuoteRequestInfo:[");
        buffer.append("cp_cover_id=").append(this.getCp_cover_id());
        buffer.append(",priceId=").append(this.getPriceId());
        buffer.append(",currencyPair=").append(this.getCurrencyPair());
        buffer.append(",counterpartyId=").append(this.getCounterpartyId());
        buffer.append(",Buy(1)/Sell(-1)/Two-Way(0)=").append(this.getSide());
        buffer.append(",rate=").append(this.getRate());
        buffer.append(",amount=").append(this.getAmount());
        buffer.append(",requesttime=").append(this.getRequesttime());
        buffer.append(",valueDate=").append(this.getValueDate());
        buffer.append(",serialNumber=").append(this.getSerialNumber());
        buffer.append(",layerId=").append(this.getLayerId());
        buffer.append("]");
        return buffer.toString();

    }

}

/*
 * Holds one cover request: a currency pair, an int type, the customer trade id and hedge amount, a
 * cover id, a trigger id, and details of one partly used customer trade (id, amount, used and
 * unused parts, side, price). Accessors store and return values unchanged, and toString lists all
 * twelve fields on one line for logging.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class FireCoverInfo implements SimpleMessage {

  /**
   * Java serialization checks this value, so streams written by this class stay readable only
   * while it keeps this number.
   */
  private static final long serialVersionUID = -8789643866517522793L;

  private String currencyPair;

  private int type;

  private String custTradeId;

  private BigDecimal hedgeAmount;

  private String fireCoverId;

  /**
   * The trigger id is a BigDecimal, not a String like the other ids here, so callers pass numeric
   * values.
   */
  private BigDecimal triggerID;

  /**
   * Starts null like the other object fields, and toString prints it as the text null until it is
   * set.
   */
  private String partCustTradeID = null;

  private BigDecimal partCustTradeAmount;

  private BigDecimal partCustTradeUseAmount;

  private BigDecimal partCustTradeNoUseAmount;

  /**
   * Side is a BigDecimal rather than an int, and BigDecimal.equals also compares scale (1 differs
   * from 1.0), so compareTo is the reliable way to test its value.
   */
  private BigDecimal partCustTradeSide;

  private BigDecimal partCustTradePrice;

  public BigDecimal getPartCustTradePrice() {
    return partCustTradePrice;
  }

  public void setPartCustTradePrice(BigDecimal partCustTradePrice) {
    this.partCustTradePrice = partCustTradePrice;
  }

  public BigDecimal getPartCustTradeAmount() {
    return partCustTradeAmount;
  }

  public void setPartCustTradeAmount(BigDecimal partCustTradeAmount) {
    this.partCustTradeAmount = partCustTradeAmount;
  }

  public String getPartCustTradeID() {
    return partCustTradeID;
  }

  public void setPartCustTradeID(String partCustTradeID) {
    this.partCustTradeID = partCustTradeID;
  }

  public BigDecimal getPartCustTradeNoUseAmount() {
    return partCustTradeNoUseAmount;
  }

  public void setPartCustTradeNoUseAmount(BigDecimal partCustTradeNoUseAmount) {
    this.partCustTradeNoUseAmount = partCustTradeNoUseAmount;
  }

  public BigDecimal getPartCustTradeSide() {
    return partCustTradeSide;
  }

  public void setPartCustTradeSide(BigDecimal partCustTradeSide) {
    this.partCustTradeSide = partCustTradeSide;
  }

  public BigDecimal getPartCustTradeUseAmount() {
    return partCustTradeUseAmount;
  }

  public void setPartCustTradeUseAmount(BigDecimal partCustTradeUseAmount) {
    this.partCustTradeUseAmount = partCustTradeUseAmount;
  }

  public BigDecimal getTriggerID() {
    return triggerID;
  }

  public void setTriggerID(BigDecimal triggerID) {
    this.triggerID = triggerID;
  }

  public String getCurrencyPair() {
    return currencyPair;
  }

  public void setCurrencyPair(String currencyPair) {
    this.currencyPair = currencyPair;
  }

  public String getCustTradeId() {
    return custTradeId;
  }

  public void setCustTradeId(String custTradeId) {
    this.custTradeId = custTradeId;
  }

  public BigDecimal getHedgeAmount() {
    return hedgeAmount;
  }

  public void setHedgeAmount(BigDecimal hedgeAmount) {
    this.hedgeAmount = hedgeAmount;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // Builds one line such as
    // FireCoverInfo:[fireCoverId=C1,currencyPair=P,type=1,...,partCustTradePrice=null];
    // StringBuffer.append writes unset object fields as null, so this never throws on a partly
    // filled bean.
    StringBuffer buffer = new StringBuffer();
    buffer.append("FireCoverInfo:[");
    buffer.append("fireCoverId=").append(fireCoverId);
    buffer.append(",currencyPair=").append(currencyPair);
    buffer.append(",type=").append(type);
    buffer.append(",custTradeId=").append(custTradeId);
    buffer.append(",hedgeAmount=").append(hedgeAmount);
    buffer.append(",triggerID=").append(triggerID);
    buffer.append(",partCustTradeID=").append(partCustTradeID);
    buffer.append(",partCustTradeAmount=").append(partCustTradeAmount);
    buffer.append(",partCustTradeUseAmount=").append(partCustTradeUseAmount);
    buffer.append(",partCustTradeNoUseAmount=").append(partCustTradeNoUseAmount);
    buffer.append(",partCustTradeSide=").append(partCustTradeSide);
    buffer.append(",partCustTradePrice=").append(partCustTradePrice);
    buffer.append("]");
    return buffer.toString();
  }

  public String getFireCoverId() {
    return fireCoverId;
  }

  public void setFireCoverId(String fireCoverId) {
    this.fireCoverId = fireCoverId;
  }

}

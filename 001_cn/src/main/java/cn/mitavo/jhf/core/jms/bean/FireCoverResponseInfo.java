/*
 * Answers a cover request with its cover id, a success flag held as a BigDecimal, the currency
 * pair and an amount; toString prints all four fields on one line for logs.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class FireCoverResponseInfo implements SimpleMessage {

  private static final long serialVersionUID = 638235099317284950L;
  private String fireCoverId;
  /**
   * The flag is numeric, not boolean, and null until set, so readers must handle null before
   * comparing it.
   */
  private BigDecimal successFlag;
  private String currencyPair;
  private BigDecimal amount;

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public String getCurrencyPair() {
    return currencyPair;
  }

  public void setCurrencyPair(String currencyPair) {
    this.currencyPair = currencyPair;
  }

  public String getFireCoverId() {
    return fireCoverId;
  }

  public void setFireCoverId(String fireCoverId) {
    this.fireCoverId = fireCoverId;
  }

  public BigDecimal getSuccessFlag() {
    return successFlag;
  }

  public void setSuccessFlag(BigDecimal successFlag) {
    this.successFlag = successFlag;
  }

  @Override
  public String toString() {
    // Unset fields print as the text null instead of throwing.
    StringBuffer buffer = new StringBuffer();
    buffer.append("FireCoverResponseInfo:[");
    buffer.append("fireCoverId=").append(fireCoverId);
    buffer.append(",successFalg=").append(successFlag);
    buffer.append(",currencyPair=").append(currencyPair);
    buffer.append(",amount=").append(amount);
    buffer.append("]");
    return buffer.toString();
  }
}

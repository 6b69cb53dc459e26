/*
 * Combines an order id and a trade id into one serializable value whose equals and hashCode both
 * cover the two ids, so it can key a hash-based map or set.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfFinishedOrderId implements Serializable {

    private String orderId;
    private String tradeId;

    public JhfFinishedOrderId() {
    }

    public JhfFinishedOrderId(String orderId, String tradeId) {
        this.orderId = orderId;
        this.tradeId = tradeId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * The setters keep the object mutable; changing a field after the instance is stored in a hash
     * set or used as a map key changes its hash, and the entry can no longer be found.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeId() {
        return this.tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfFinishedOrderId))
            return false;
        JhfFinishedOrderId castOther = (JhfFinishedOrderId) other;

        return ((this.getOrderId() == castOther.getOrderId()) || (this.getOrderId() != null
                && castOther.getOrderId() != null && this.getOrderId().equals(castOther.getOrderId())))
                && ((this.getTradeId() == castOther.getTradeId()) || (this.getTradeId() != null
                        && castOther.getTradeId() != null && this.getTradeId().equals(castOther.getTradeId())));
    }

    /**
     * An instance with only a null tradeId hashes to 37 * (37 * 17 + orderId.hashCode()), since
     * the null adds 0.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getOrderId() == null ? 0 : this.getOrderId().hashCode());
        result = 37 * result + (getTradeId() == null ? 0 : this.getTradeId().hashCode());
        return result;
    }

}

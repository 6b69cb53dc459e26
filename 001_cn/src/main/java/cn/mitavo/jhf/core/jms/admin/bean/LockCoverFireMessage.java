package cn.mitavo.jhf.core.jms.admin.bean;

public class LockCoverFireMessage implements AdminMessage {

    private static final long serialVersionUID = 5651300821964970219L;

    private String m_sCurrencyPair = null;

    /**
     * @return Returns the currencypair.
     */
    public final String getCurrencyPair() {
        return m_sCurrencyPair;
    }

    /**
     * @param currencypair The currencypair to set.
     */
    public final void setCurrencyPair(String currencypair) {
        m_sCurrencyPair = currencypair;
    }
}

package cn.mitavo.jhf.core.jms.bean;

/**
 * 银行同步情况信息
 */
public class CPStatusMessage implements SimpleMessage {
    private static final long serialVersionUID = 120076453763054109L;
    /**
     * The bean property name follows the field's spelling, couterPartyID. Renaming the accessors
     * changes that property for any caller using it.
     */
    private String m_sCouterPartyID;
    /**
     * Defaults to false until set; it is read through getStatus.
     */
    private boolean m_bStatus;
    private String m_sReason;

    /**
     * @return Returns the couterPartyID.
     */
    public String getCouterPartyID() {
        return m_sCouterPartyID;
    }
    /**
     * @param couterPartyID The couterPartyID to set.
     */
    public void setCouterPartyID(String couterPartyID) {
        this.m_sCouterPartyID = couterPartyID;
    }
    /**
     * @return Returns the reason.
     */
    public String getReason() {
        return m_sReason;
    }
    /**
     * @param reason The reason to set.
     */
    public void setReason(String reason) {
        this.m_sReason = reason;
    }
    /**
     * @return Returns the status.
     */
    public boolean getStatus() {
        return m_bStatus;
    }
    /**
     * @param status The status to set.
     */
    public void setStatus(boolean status) {
        this.m_bStatus = status;
    }
}

/*
 * Holds cpExecutionId and executionId as one serializable value compared field by field, with a
 * hash code built from the same two fields so equal instances always hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfExecutionBindId implements Serializable {

    private String cpExecutionId;
    private String executionId;

    public JhfExecutionBindId() {
    }

    /**
     * Stores the arguments as given; nulls are accepted and take part in equals and hashCode like
     * any other value.
     */
    public JhfExecutionBindId(String cpExecutionId, String executionId) {
        this.cpExecutionId = cpExecutionId;
        this.executionId = executionId;
    }

    public String getCpExecutionId() {
        return this.cpExecutionId;
    }

    public void setCpExecutionId(String cpExecutionId) {
        this.cpExecutionId = cpExecutionId;
    }

    public String getExecutionId() {
        return this.executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal this one; fields are read through
     * the getters, so an overriding getter changes the comparison.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfExecutionBindId))
            return false;
        JhfExecutionBindId castOther = (JhfExecutionBindId) other;

        return ((this.getCpExecutionId() == castOther.getCpExecutionId())
                || (this.getCpExecutionId() != null && castOther.getCpExecutionId() != null
                        && this.getCpExecutionId().equals(castOther.getCpExecutionId())))
                && ((this.getExecutionId() == castOther.getExecutionId()) || (this.getExecutionId() != null
                        && castOther.getExecutionId() != null && this.getExecutionId().equals(castOther.getExecutionId())));
    }

    /**
     * Field order matters: each step multiplies the running total by 37, so swapping the two ids
     * generally gives a different hash; int overflow simply wraps.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getCpExecutionId() == null ? 0 : this.getCpExecutionId().hashCode());
        result = 37 * result + (getExecutionId() == null ? 0 : this.getExecutionId().hashCode());
        return result;
    }

}

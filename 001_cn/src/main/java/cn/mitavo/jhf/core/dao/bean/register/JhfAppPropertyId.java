/*
 * Composite key of a property type and a property key with value-based equality. equals and
 * hashCode both read the two fields, so equal pairs of strings map to the same hash bucket and
 * compare equal.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;

public class JhfAppPropertyId implements Serializable {

    private String propType;
    private String propertyKey;

    public JhfAppPropertyId() {
    }

    public JhfAppPropertyId(String propType, String propertyKey) {
        this.propType = propType;
        this.propertyKey = propertyKey;
    }

    public String getPropType() {
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public void setPropertyKey(String propertyKey) {
        this.propertyKey = propertyKey;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        // instanceof rejects null and other types, so keys of other composite classes never match.
        if (!(other instanceof JhfAppPropertyId)) {
            return false;
        }
        JhfAppPropertyId castOther = (JhfAppPropertyId) other;

        // Each field matches when both are null or both are non-null and equal. One-sided null
        // means not equal.
        return ((this.getPropType() == castOther.getPropType()) || (this.getPropType() != null && castOther.getPropType() != null && this.getPropType().equals(castOther.getPropType())))
                && ((this.getPropertyKey() == castOther.getPropertyKey()) || (this.getPropertyKey() != null && castOther.getPropertyKey() != null && this.getPropertyKey().equals(castOther.getPropertyKey())));
    }

    @Override
    public int hashCode() {
        // 17/37 fold with 0 for null. If only propType is null, the hash is 37 * 629 +
        // propertyKey.hashCode().
        int result = 17;

        result = 37 * result + (getPropType() == null ? 0 : this.getPropType().hashCode());
        result = 37 * result + (getPropertyKey() == null ? 0 : this.getPropertyKey().hashCode());
        return result;
    }

}

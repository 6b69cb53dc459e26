/*
 * Serves as a three-string composite key with value equality. Two keys are equal when each of the
 * three strings matches, with two nulls counting as a match, and hashCode is derived from the same
 * three strings, so equal keys give equal hashes and the type can serve as a HashMap key or
 * HashSet element.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class JhfNewsPropertyId implements Serializable {
    private String newsPropertyKey;
    private String newsPropertyType;
    private String newsSourceId;

    /**
     * A key made this way has all three parts null; it equals another all-null key.
     */
    public JhfNewsPropertyId() {
    }

    public JhfNewsPropertyId(String newsPropertyKey, String newsPropertyType, String newsSourceId) {
        this.newsPropertyKey = newsPropertyKey;
        this.newsPropertyType = newsPropertyType;
        this.newsSourceId = newsSourceId;
    }

    public String getNewsPropertyKey() {
        return this.newsPropertyKey;
    }

    public void setNewsPropertyKey(String newsPropertyKey) {
        this.newsPropertyKey = newsPropertyKey;
    }

    public String getNewsPropertyType() {
        return this.newsPropertyType;
    }

    public void setNewsPropertyType(String newsPropertyType) {
        this.newsPropertyType = newsPropertyType;
    }

    public String getNewsSourceId() {
        return this.newsSourceId;
    }

    public void setNewsSourceId(String newsSourceId) {
        this.newsSourceId = newsSourceId;
    }

    /**
     * Each field is compared null-safely. Identical references, including both null, match; one
     * null and one non-null does not; otherwise String equals decides. Because the check uses
     * instanceof, an instance of a subclass can also match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof JhfNewsPropertyId)) {
            return false;
        } else {
            // The cast is safe here because the instanceof test just above has already passed.
            JhfNewsPropertyId castOther = (JhfNewsPropertyId) other;
            return ((this.getNewsPropertyKey() == castOther.getNewsPropertyKey()) || (this.getNewsPropertyKey() != null && castOther.getNewsPropertyKey() != null && this.getNewsPropertyKey().equals(castOther.getNewsPropertyKey())))
                    && ((this.getNewsPropertyType() == castOther.getNewsPropertyType()) || (this.getNewsPropertyType() != null && castOther.getNewsPropertyType() != null && this.getNewsPropertyType().equals(castOther.getNewsPropertyType())))
                    && ((this.getNewsSourceId() == castOther.getNewsSourceId()) || (this.getNewsSourceId() != null && castOther.getNewsSourceId() != null && this.getNewsSourceId().equals(castOther.getNewsSourceId())));
        }
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 37 with int overflow wrapping, and a null part adds 0, which
        // matches equals treating two nulls as equal. With all three parts null, the result is
        // 17×37×37×37 = 861101. The setters change these parts, so changing a key after putting it
        // in a HashMap changes its hash, and the entry can no longer be found.
        int result = 17;
        result = 37 * result + (getNewsPropertyKey() == null ? 0 : this.getNewsPropertyKey().hashCode());
        result = 37 * result + (getNewsPropertyType() == null ? 0 : this.getNewsPropertyType().hashCode());
        result = 37 * result + (getNewsSourceId() == null ? 0 : this.getNewsSourceId().hashCode());
        return result;
    }
}

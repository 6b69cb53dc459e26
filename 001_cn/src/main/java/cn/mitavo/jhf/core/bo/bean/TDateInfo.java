/*
 * Five string slots, tdate0 to tdate4, each starting as "-" so that a slot that was never set
 * reads as a dash rather than null.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

public class TDateInfo implements Serializable{
    private static final long serialVersionUID = -5127614659226628375L;    
    private String tdate0 = "-";
    private String tdate1 = "-";
    private String tdate2 = "-";
    private String tdate3 = "-";
    private String tdate4 = "-";
    
    public String getTdate0() {
        return tdate0;
    }
    /**
     * Stores any value as given; setting null replaces the dash, and the getter then returns null.
     */
    public void setTdate0(String tdate0) {
        this.tdate0 = tdate0;
    }
    public String getTdate1() {
        return tdate1;
    }
    public void setTdate1(String tdate1) {
        this.tdate1 = tdate1;
    }
    public String getTdate2() {
        return tdate2;
    }
    public void setTdate2(String tdate2) {
        this.tdate2 = tdate2;
    }
    public String getTdate3() {
        return tdate3;
    }
    public void setTdate3(String tdate3) {
        this.tdate3 = tdate3;
    }
    public String getTdate4() {
        return tdate4;
    }
    public void setTdate4(String tdate4) {
        this.tdate4 = tdate4;
    }
    
}

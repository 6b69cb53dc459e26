/*
 * Describes one application's share of margin-cut checking: its id, how many normal, notice and
 * alert check jobs it runs, and whether its job file also gets the status update job;
 * ConfigGenerator reads these values when it writes the per-app configs.
 */
package cn.mitavo.jhf.trader.mcut.util;

class AppDescription {
    private int appId;

    private int normal = 0;
    private int notice = 0;
    private int alert  = 0;
    private boolean isLogStatus = false;

    public AppDescription(int appId, int normal, int notice, int alert, boolean isLogStatus) {
        this.appId = appId;
        this.normal = normal;
        this.notice = notice;
        this.alert = alert;
        this.isLogStatus = isLogStatus;

    }

    public int getNormal() {
        return normal;
    }

    public int getNotice() {
        return notice;
    }

    public int getAlert() {
        return alert;
    }

    public boolean isLogStatus() {
        return isLogStatus;
    }

    public int getAppId() {
        return appId;
    }
}

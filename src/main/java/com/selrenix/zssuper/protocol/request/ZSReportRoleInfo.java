/*
 * Role details the game fills in, either for ZSGameSDK.submitRoleInfo or inside a ZSCreateOrder.
 * Every field is text except event, and unset fields stay null.
 */
package com.selrenix.zssuper.protocol.request;

public class ZSReportRoleInfo {
    private String role_id;
    private String role_name;
    private String zone_id;
    private String zone_name;
    private String role_level;
    private String vip;
    /**
     * Kept as text but expected to be numeric: ZSGameSDKTest uploads "99.5" as 99.5 and "" as 0.0,
     * while "lots" makes submitRoleInfo throw NumberFormatException.
     */
    private String balance;
    /**
     * ZSGameSDKTest expects events 1, 2, 3 and 0 to upload as types 100, 102, 101 and 103, so the
     * mapping does not follow numeric order.
     */
    private int event;

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String pRole_id) {
        role_id = pRole_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String pRole_name) {
        role_name = pRole_name;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String pZone_id) {
        zone_id = pZone_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String pZone_name) {
        zone_name = pZone_name;
    }

    public String getRole_level() {
        return role_level;
    }

    public void setRole_level(String pRole_level) {
        role_level = pRole_level;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String pVip) {
        vip = pVip;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String pBalance) {
        balance = pBalance;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int pEvent) {
        event = pEvent;
    }
}

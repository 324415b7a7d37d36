/*
 * Holds one record made of an int XxylId and five String fields. Values go in through the
 * six-argument constructor or the setters. toString prints every field, which helps when logging a
 * record.
 */
package com.alvidex.tt.activity.value;

public class XxylValue {

    /**
     * Field names start upper-case while setter and constructor parameters start lower-case. That
     * is why the unqualified assignments below reach the fields without shadowing.
     */
    private int XxylId;
    private String XxylName;
    private String XxylPingfen;
    private String XxylTongzhi;
    private String XxylYuanjia;
    private String XxylWeizhi;

    public int getXxylId() {
        return XxylId;
    }

    public void setXxylId(int xxylId) {
        XxylId = xxylId;
    }

    public String getXxylName() {
        return XxylName;
    }

    public void setXxylName(String xxylName) {
        XxylName = xxylName;
    }

    public String getXxylPingfen() {
        return XxylPingfen;
    }

    public void setXxylPingfen(String xxylPingfen) {
        XxylPingfen = xxylPingfen;
    }

    public String getXxylTongzhi() {
        return XxylTongzhi;
    }

    public void setXxylTongzhi(String xxylTongzhi) {
        XxylTongzhi = xxylTongzhi;
    }

    public String getXxylYuanjia() {
        return XxylYuanjia;
    }

    public void setXxylYuanjia(String xxylYuanjia) {
        XxylYuanjia = xxylYuanjia;
    }

    public String getXxylWeizhi() {
        return XxylWeizhi;
    }

    public void setXxylWeizhi(String xxylWeizhi) {
        XxylWeizhi = xxylWeizhi;
    }

    @Override
    public String toString() {
        // With id 3, name "a" and the rest null, the result is XxylValue{XxylId=3, XxylName='a',
        // XxylPingfen='null', ...}, so a null String prints as null inside the quotes.
        return "XxylValue{" +
                "XxylId=" + XxylId +
                ", XxylName='" + XxylName + '\'' +
                ", XxylPingfen='" + XxylPingfen + '\'' +
                ", XxylTongzhi='" + XxylTongzhi + '\'' +
                ", XxylYuanjia='" + XxylYuanjia + '\'' +
                ", XxylWeizhi='" + XxylWeizhi + '\'' +
                '}';
    }

    /**
     * XxylId is an int, so this constructor leaves it at 0 and the Strings at null.
     */
    public XxylValue() {
    }

    public XxylValue(int xxylId, String xxylName, String xxylPingfen, String xxylTongzhi, String xxylYuanjia, String xxylWeizhi) {
        XxylId = xxylId;
        XxylName = xxylName;
        XxylPingfen = xxylPingfen;
        XxylTongzhi = xxylTongzhi;
        XxylYuanjia = xxylYuanjia;
        XxylWeizhi = xxylWeizhi;
    }
}

/*
 * Carries five String values for one entry. They are set together through the five-argument
 * constructor or one by one through the setters, and each getter hands back the stored reference.
 */
package com.alvidex.tt.activity.value;

public class XiuXianValue {
    private String meishiId;
    private String shangjiaName;
    private String shangjiaTongzhi;
    private String shangjiaPingfen;
    private String shangjiaTouxiang;

    /**
     * With this constructor all five fields start as null, so reading a getter before its setter
     * returns null.
     */
    public XiuXianValue() {
    }

    /**
     * All parameters are Strings, so only their order maps them to fields. Passing shangjiaPingfen
     * where shangjiaTongzhi belongs is not caught at compile time.
     */
    public XiuXianValue(String meishiId, String shangjiaName, String shangjiaTongzhi, String shangjiaPingfen, String shangjiaTouxiang) {
        this.meishiId = meishiId;
        this.shangjiaName = shangjiaName;
        this.shangjiaTongzhi = shangjiaTongzhi;
        this.shangjiaPingfen = shangjiaPingfen;
        this.shangjiaTouxiang = shangjiaTouxiang;
    }

    public String getMeishiId() {
        return meishiId;
    }

    public void setMeishiId(String meishiId) {
        this.meishiId = meishiId;
    }

    public String getShangjiaName() {
        return shangjiaName;
    }

    public void setShangjiaName(String shangjiaName) {
        this.shangjiaName = shangjiaName;
    }

    public String getShangjiaTongzhi() {
        return shangjiaTongzhi;
    }

    public void setShangjiaTongzhi(String shangjiaTongzhi) {
        this.shangjiaTongzhi = shangjiaTongzhi;
    }

    public String getShangjiaPingfen() {
        return shangjiaPingfen;
    }

    public void setShangjiaPingfen(String shangjiaPingfen) {
        this.shangjiaPingfen = shangjiaPingfen;
    }

    public String getShangjiaTouxiang() {
        return shangjiaTouxiang;
    }

    public void setShangjiaTouxiang(String shangjiaTouxiang) {
        this.shangjiaTouxiang = shangjiaTouxiang;
    }
}

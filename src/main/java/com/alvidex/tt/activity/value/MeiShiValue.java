/*
 * Mutable bean of five String fields, built empty or with all five values at once, then read and
 * changed through getters and setters. It overrides none of toString, equals and hashCode, so
 * printing shows the default class name and hash, and comparison is by identity.
 */
package com.alvidex.tt.activity.value;

public class MeiShiValue {

    private String meishiId;
    private String shangjiaName;
    private String shangjiaTongzhi;
    private String shangjiaPingfen;
    private String shangjiaTouxiang;

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public MeiShiValue() {
    }

    /**
     * All arguments are String, so a caller who swaps two of them still compiles and fills the
     * wrong fields without error.
     */
    public MeiShiValue(String meishiId, String shangjiaName, String shangjiaTongzhi, String shangjiaPingfen, String shangjiaTouxiang) {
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

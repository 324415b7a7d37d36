/*
 * Mutable bean with the same five String fields as MeiShiValue plus shangjiaLeixing, built with
 * all six values or empty and then set field by field. Its toString lists all six. equals and
 * hashCode are not overridden, so two instances holding equal text are still different objects to
 * collections.
 */
package com.alvidex.tt.activity.value;

public class ShangJiaValue {

    /**
     * Named meishiId as in MeiShiValue, and likewise a String.
     */
    private String meishiId;
    private String shangjiaName;
    private String shangjiaTongzhi;
    private String shangjiaPingfen;
    private String shangjiaLeixing;
    private String shangjiaTouxiang;

    /**
     * Argument order matches field order, with shangjiaLeixing fifth and shangjiaTouxiang last;
     * all six are String, so a misordered call still compiles.
     */
    public ShangJiaValue(String meishiId, String shangjiaName, String shangjiaTongzhi, String shangjiaPingfen, String shangjiaLeixing, String shangjiaTouxiang) {
        this.meishiId = meishiId;
        this.shangjiaName = shangjiaName;
        this.shangjiaTongzhi = shangjiaTongzhi;
        this.shangjiaPingfen = shangjiaPingfen;
        this.shangjiaLeixing = shangjiaLeixing;
        this.shangjiaTouxiang = shangjiaTouxiang;
    }

    /**
     * Leaves every field null.
     */
    public ShangJiaValue() {

    }

    @Override
    public String toString() {
        // Each field prints in single quotes, so an empty instance gives meishiId='null',
        // shangjiaName='null' and so on.
        return "ShangJiaValue{" +
                "meishiId='" + meishiId + '\'' +
                ", shangjiaName='" + shangjiaName + '\'' +
                ", shangjiaTongzhi='" + shangjiaTongzhi + '\'' +
                ", shangjiaPingfen='" + shangjiaPingfen + '\'' +
                ", shangjiaLeixing='" + shangjiaLeixing + '\'' +
                ", shangjiaTouxiang='" + shangjiaTouxiang + '\'' +
                '}';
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

    public String getShangjiaLeixing() {
        return shangjiaLeixing;
    }

    public void setShangjiaLeixing(String shangjiaLeixing) {
        this.shangjiaLeixing = shangjiaLeixing;
    }

    public String getShangjiaTouxiang() {
        return shangjiaTouxiang;
    }

    public void setShangjiaTouxiang(String shangjiaTouxiang) {
        this.shangjiaTouxiang = shangjiaTouxiang;
    }
}

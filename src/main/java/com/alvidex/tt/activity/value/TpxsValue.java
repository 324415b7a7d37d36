/*
 * Holds one record of six String values. They are set all at once through the six-argument
 * constructor, or one at a time through the setters after the no-argument constructor. The getters
 * return exactly what was stored.
 */
package com.alvidex.tt.activity.value;

public class TpxsValue {
    /**
     * Every field is a String and nothing is parsed or checked, so values are kept as the text
     * passed in, and null is stored and returned unchanged.
     */
    private String xuexipeixunrenwutoupiaoId;
    private String toupiaoname;
    private String renwuLeixing;
    private String renwuPiaoshu;
    private String renwuJiemu;

    private String renwuTouxiang;

    /**
     * Leaves every field null until a setter is called.
     */
    public TpxsValue() {
    }

    public String getRenwuTouxiang() {
        return renwuTouxiang;
    }

    public void setRenwuTouxiang(String renwuTouxiang) {
        this.renwuTouxiang = renwuTouxiang;
    }

    /**
     * Arguments are assigned by position, and all six share the String type. Swapping two of them
     * at a call site still compiles but fills the wrong fields.
     */
    public TpxsValue(String xuexipeixunrenwutoupiaoId, String toupiaoname, String renwuLeixing, String renwuPiaoshu, String renwuJiemu, String renwuTouxiang) {
        this.xuexipeixunrenwutoupiaoId = xuexipeixunrenwutoupiaoId;
        this.toupiaoname = toupiaoname;
        this.renwuLeixing = renwuLeixing;
        this.renwuPiaoshu = renwuPiaoshu;
        this.renwuJiemu = renwuJiemu;
        this.renwuTouxiang = renwuTouxiang;
    }

    public String getXuexipeixunrenwutoupiaoId() {
        return xuexipeixunrenwutoupiaoId;
    }

    public void setXuexipeixunrenwutoupiaoId(String xuexipeixunrenwutoupiaoId) {
        this.xuexipeixunrenwutoupiaoId = xuexipeixunrenwutoupiaoId;
    }

    public String getToupiaoname() {
        return toupiaoname;
    }

    public void setToupiaoname(String toupiaoname) {
        this.toupiaoname = toupiaoname;
    }

    public String getRenwuLeixing() {
        return renwuLeixing;
    }

    public void setRenwuLeixing(String renwuLeixing) {
        this.renwuLeixing = renwuLeixing;
    }

    public String getRenwuPiaoshu() {
        return renwuPiaoshu;
    }

    public void setRenwuPiaoshu(String renwuPiaoshu) {
        this.renwuPiaoshu = renwuPiaoshu;
    }

    public String getRenwuJiemu() {
        return renwuJiemu;
    }

    public void setRenwuJiemu(String renwuJiemu) {
        this.renwuJiemu = renwuJiemu;
    }
}

/*
 * Mutable bean of four String fields, built empty or with all four values and then set through
 * setters, with a toString that lists each value in single quotes. Nothing is validated or parsed.
 */
package com.alvidex.tt.activity.value;

public class TpjmValue {

    /**
     * A String like the other fields, so no numeric id rule is enforced.
     */
    private String xuexipeixunjiemutoupiaoId;
    private String jiemuname;//参加项目
    /**
     * Kept as a String, so adding or comparing counts means parsing it outside this class.
     */
    private String jiemuPiaoshu;//票数
    private String jiemuMingdan;//名单

    /**
     * Leaves all four fields null.
     */
    public TpjmValue() {
    }

    public TpjmValue(String xuexipeixunjiemutoupiaoId, String jiemuname, String jiemuPiaoshu, String jiemuMingdan) {
        this.xuexipeixunjiemutoupiaoId = xuexipeixunjiemutoupiaoId;
        this.jiemuname = jiemuname;
        this.jiemuPiaoshu = jiemuPiaoshu;
        this.jiemuMingdan = jiemuMingdan;
    }

    @Override
    public String toString() {
        // An empty instance prints xuexipeixunjiemutoupiaoId='null' and the same 'null' for each
        // of the rest.
        return "TpjmValue{" +
                "xuexipeixunjiemutoupiaoId='" + xuexipeixunjiemutoupiaoId + '\'' +
                ", jiemuname='" + jiemuname + '\'' +
                ", jiemuPiaoshu='" + jiemuPiaoshu + '\'' +
                ", jiemuMingdan='" + jiemuMingdan + '\'' +
                '}';
    }

    public String getXuexipeixunjiemutoupiaoId() {
        return xuexipeixunjiemutoupiaoId;
    }

    public void setXuexipeixunjiemutoupiaoId(String xuexipeixunjiemutoupiaoId) {
        this.xuexipeixunjiemutoupiaoId = xuexipeixunjiemutoupiaoId;
    }

    public String getJiemuname() {
        return jiemuname;
    }

    public void setJiemuname(String jiemuname) {
        this.jiemuname = jiemuname;
    }

    public String getJiemuPiaoshu() {
        return jiemuPiaoshu;
    }

    public void setJiemuPiaoshu(String jiemuPiaoshu) {
        this.jiemuPiaoshu = jiemuPiaoshu;
    }

    public String getJiemuMingdan() {
        return jiemuMingdan;
    }

    public void setJiemuMingdan(String jiemuMingdan) {
        this.jiemuMingdan = jiemuMingdan;
    }
}

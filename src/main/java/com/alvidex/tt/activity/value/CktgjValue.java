/*
 * Mutable bean of seven String fields, filled by one seven-argument constructor and read or
 * replaced one at a time through getters and setters. With no empty constructor, every instance
 * starts from explicit values, though any of them may be null. equals and hashCode are not
 * overridden, so comparison is by identity.
 */
package com.alvidex.tt.activity.value;

public class CktgjValue {
    private String shangjiaName;
    private String tuangouName;
    private String tuangouTejia;
    private String tuangouShuoming;
    private String usertuangoujuanYanzhengma;
    private String usertuangoujuanZhuangtai;
    private String tuangouTouxiang;


    /**
     * Arguments are stored in the order they are declared; since all seven are String, passing two
     * of them in the wrong order compiles and silently fills the wrong fields.
     */
    public CktgjValue(String shangjiaName, String tuangouName, String tuangouTejia, String tuangouShuoming, String usertuangoujuanYanzhengma, String usertuangoujuanZhuangtai, String tuangouTouxiang) {
        this.shangjiaName = shangjiaName;
        this.tuangouName = tuangouName;
        this.tuangouTejia = tuangouTejia;
        this.tuangouShuoming = tuangouShuoming;
        // The two usertuangoujuan values are plain text like the rest; the class neither validates
        // nor compares them.
        this.usertuangoujuanYanzhengma = usertuangoujuanYanzhengma;
        this.usertuangoujuanZhuangtai = usertuangoujuanZhuangtai;
        this.tuangouTouxiang = tuangouTouxiang;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as, for example,
        // tuangouName='null' rather than being skipped.
        return "CktgjValue{" +
                "shangjiaName='" + shangjiaName + '\'' +
                ", tuangouName='" + tuangouName + '\'' +
                ", tuangouTejia='" + tuangouTejia + '\'' +
                ", tuangouShuoming='" + tuangouShuoming + '\'' +
                ", usertuangoujuanYanzhengma='" + usertuangoujuanYanzhengma + '\'' +
                ", usertuangoujuanZhuangtai='" + usertuangoujuanZhuangtai + '\'' +
                ", tuangouTouxiang='" + tuangouTouxiang + '\'' +
                '}';
    }

    public String getShangjiaName() {
        return shangjiaName;
    }

    public void setShangjiaName(String shangjiaName) {
        this.shangjiaName = shangjiaName;
    }

    public String getTuangouName() {
        return tuangouName;
    }

    public void setTuangouName(String tuangouName) {
        this.tuangouName = tuangouName;
    }

    public String getTuangouTejia() {
        return tuangouTejia;
    }

    public void setTuangouTejia(String tuangouTejia) {
        this.tuangouTejia = tuangouTejia;
    }

    public String getTuangouShuoming() {
        return tuangouShuoming;
    }

    public void setTuangouShuoming(String tuangouShuoming) {
        this.tuangouShuoming = tuangouShuoming;
    }

    public String getUsertuangoujuanYanzhengma() {
        return usertuangoujuanYanzhengma;
    }

    public void setUsertuangoujuanYanzhengma(String usertuangoujuanYanzhengma) {
        this.usertuangoujuanYanzhengma = usertuangoujuanYanzhengma;
    }

    public String getUsertuangoujuanZhuangtai() {
        return usertuangoujuanZhuangtai;
    }

    public void setUsertuangoujuanZhuangtai(String usertuangoujuanZhuangtai) {
        this.usertuangoujuanZhuangtai = usertuangoujuanZhuangtai;
    }

    public String getTuangouTouxiang() {
        return tuangouTouxiang;
    }

    public void setTuangouTouxiang(String tuangouTouxiang) {
        this.tuangouTouxiang = tuangouTouxiang;
    }
}

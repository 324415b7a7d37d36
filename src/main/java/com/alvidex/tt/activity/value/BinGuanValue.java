/*
 * Mutable bean for one record: an int id plus six String values. They are set either all at once
 * through the seven-argument constructor or one by one through setters after the empty
 * constructor. No argument is checked, so any string may be null or empty. equals and hashCode are
 * not overridden, so two instances with equal fields still compare unequal.
 */
package com.alvidex.tt.activity.value;

public class BinGuanValue {

   /**
    * The only non-String field; it stays 0 when the empty constructor is used and setBinguanId is
    * never called.
    */
   private int binguanId;
   private String binguanName;
   /**
    * Like the other String fields, it is stored exactly as given; no number format or range is
    * enforced here.
    */
   private String binguanJiage;
   private String binguanJuli;
   private String binguanTupian;
   private String binguanTehui;
   private String binguanPingfen;


    public BinGuanValue(int binguanId, String binguanName, String binguanJiage, String binguanJuli, String binguanTupian, String binguanTehui, String binguanPingfen) {
        this.binguanId = binguanId;
        this.binguanName = binguanName;
        this.binguanJiage = binguanJiage;
        this.binguanJuli = binguanJuli;
        this.binguanTupian = binguanTupian;
        this.binguanTehui = binguanTehui;
        this.binguanPingfen = binguanPingfen;
    }

    public BinGuanValue() {
    }

    @Override
    public String toString() {
        // The id prints unquoted and each string prints inside single quotes, so a record built by
        // the empty constructor prints binguanId=0, binguanName='null' and so on.
        return "BinGuanValue{" +
                "binguanId=" + binguanId +
                ", binguanName='" + binguanName + '\'' +
                ", binguanJiage='" + binguanJiage + '\'' +
                ", binguanJuli='" + binguanJuli + '\'' +
                ", binguanTupian='" + binguanTupian + '\'' +
                ", binguanTehui='" + binguanTehui + '\'' +
                ", binguanPingfen='" + binguanPingfen + '\'' +
                '}';
    }

    public int getBinguanId() {
        return binguanId;
    }

    public void setBinguanId(int binguanId) {
        this.binguanId = binguanId;
    }

    public String getBinguanName() {
        return binguanName;
    }

    public void setBinguanName(String binguanName) {
        this.binguanName = binguanName;
    }

    public String getBinguanJiage() {
        return binguanJiage;
    }

    public void setBinguanJiage(String binguanJiage) {
        this.binguanJiage = binguanJiage;
    }

    public String getBinguanJuli() {
        return binguanJuli;
    }

    public void setBinguanJuli(String binguanJuli) {
        this.binguanJuli = binguanJuli;
    }

    public String getBinguanTupian() {
        return binguanTupian;
    }

    public void setBinguanTupian(String binguanTupian) {
        this.binguanTupian = binguanTupian;
    }

    public String getBinguanTehui() {
        return binguanTehui;
    }

    public void setBinguanTehui(String binguanTehui) {
        this.binguanTehui = binguanTehui;
    }

    public String getBinguanPingfen() {
        return binguanPingfen;
    }

    public void setBinguanPingfen(String binguanPingfen) {
        this.binguanPingfen = binguanPingfen;
    }
}

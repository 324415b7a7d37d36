/*
 * Eight private fields and no methods; the default constructor leaves shangjiaId at 0 and every
 * string null.
 */
package com.alvidex.tt.activity.value;

public class DianYingValue {
    private int shangjiaId;
    private String dianyingPingfen;
    private String dianyingTejia;
    private String dianyingYuanjia;
    private String dianyingTupian;
    private String dianyingLeixing;
    private String dianyingJianjie;
    private String dianyingResou;
}

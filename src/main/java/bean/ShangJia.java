/*
 * Plain data holder marked as an IResponse: one int and eight String fields, each with a getter
 * that returns the field and a setter that overwrites it without any check, so null or any text is
 * stored as given.
 */
package bean;

import utils.IResponse;

public class ShangJia implements IResponse{
    /**
     * Only primitive field, so it reads 0 until set, while every String field reads null until its
     * setter runs.
     */
    private int meishiId;
    private String shangjiaName;
    /**
     * No format is enforced on any String field; code that needs a number from one must parse it
     * itself.
     */
    private String shangjiaJiage;
    private String shangjiaTongzhi;
    private String shangjiaPingfen;
    private String shangjiaLijian;
    private String shangjiaZuobiao;

    public int getMeishiId() {
        return meishiId;
    }

    public void setMeishiId(int meishiId) {
        this.meishiId = meishiId;
    }

    public String getShangjiaName() {
        return shangjiaName;
    }

    public void setShangjiaName(String shangjiaName) {
        this.shangjiaName = shangjiaName;
    }

    public String getShangjiaJiage() {
        return shangjiaJiage;
    }

    public void setShangjiaJiage(String shangjiaJiage) {
        this.shangjiaJiage = shangjiaJiage;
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

    public String getShangjiaLijian() {
        return shangjiaLijian;
    }

    public void setShangjiaLijian(String shangjiaLijian) {
        this.shangjiaLijian = shangjiaLijian;
    }

    public String getShangjiaZuobiao() {
        return shangjiaZuobiao;
    }

    public void setShangjiaZuobiao(String shangjiaZuobiao) {
        this.shangjiaZuobiao = shangjiaZuobiao;
    }

    /**
     * These two fields sit after the accessors above but act like the others, since declaration
     * order has no effect on the accessors.
     */
    private String shangjiaLeixing;
    private String shangjiaTouxiang;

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

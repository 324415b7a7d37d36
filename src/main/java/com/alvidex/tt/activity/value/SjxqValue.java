/*
 * Mutable bean of six String fields, created only through the six-argument constructor and then
 * read or replaced one field at a time. No field is checked, so any may be null, and equals and
 * hashCode are not overridden.
 */
package com.alvidex.tt.activity.value;

public class SjxqValue {
    private String tuangoujuanId;
    private String tuangouName;
    /**
     * Held as text, as is tuangouTejia, so the class does no arithmetic on them and no comparison
     * between them; callers that need numbers must parse them.
     */
    private String tuangouYuanjia;
    private String tuangouTejia;
    private String tuangouShuoming;
    private String tuangouTouxiang;

    /**
     * tuangouYuanjia and tuangouTejia are both String and sit next to each other, so passing them
     * in swapped order compiles and stores each in the other's field.
     */
    public SjxqValue(String tuangoujuanId, String tuangouName, String tuangouYuanjia, String tuangouTejia, String tuangouShuoming, String tuangouTouxiang) {
        this.tuangoujuanId = tuangoujuanId;
        this.tuangouName = tuangouName;
        this.tuangouYuanjia = tuangouYuanjia;
        this.tuangouTejia = tuangouTejia;
        this.tuangouShuoming = tuangouShuoming;
        this.tuangouTouxiang = tuangouTouxiang;
    }

    @Override
    public String toString() {
        // Single quotes wrap each value, so a null name prints as tuangouName='null'.
        return "SjxqValue{" +
                "tuangoujuanId='" + tuangoujuanId + '\'' +
                ", tuangouName='" + tuangouName + '\'' +
                ", tuangouYuanjia='" + tuangouYuanjia + '\'' +
                ", tuangouTejia='" + tuangouTejia + '\'' +
                ", tuangouShuoming='" + tuangouShuoming + '\'' +
                ", tuangouTouxiang='" + tuangouTouxiang + '\'' +
                '}';
    }

    public String getTuangoujuanId() {
        return tuangoujuanId;
    }

    public void setTuangoujuanId(String tuangoujuanId) {
        this.tuangoujuanId = tuangoujuanId;
    }

    public String getTuangouName() {
        return tuangouName;
    }

    public void setTuangouName(String tuangouName) {
        this.tuangouName = tuangouName;
    }

    public String getTuangouYuanjia() {
        return tuangouYuanjia;
    }

    public void setTuangouYuanjia(String tuangouYuanjia) {
        this.tuangouYuanjia = tuangouYuanjia;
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

    public String getTuangouTouxiang() {
        return tuangouTouxiang;
    }

    public void setTuangouTouxiang(String tuangouTouxiang) {
        this.tuangouTouxiang = tuangouTouxiang;
    }
}

/*
 * Holds the display data of one home measurement card and has no logic of its own: each getter
 * returns exactly what its setter last stored, with no check or conversion. Unset fields keep the
 * Java defaults, 0 for uid and the resource and colour ints, null for every text, false for show.
 * A uid outside 1 to 5, or a null value text, is stored just as given.
 */
package net.quavorix.timeboat.data.bean;

/**
 * One measurement card of the home page (HomeMeasureVIew): its uid (1 heart rate, 2 sleep, 3 temperature, 4 SpO2,
 * 5 blood pressure), title and icon, the chart picture and value colour (a colour resource), up to three values with
 * their units or names, and whether the watch supports it.
 */
public class HomeMeasureBean {
    /**
     * Selects which measurement the card stands for; the default 0 matches none of the listed ids.
     */
    private int uid;
    private String name;
    private int resourceId;
    private int resourceImg;
    private int dataColor;
    private String dataUnit1;
    private String dataUnit2;
    private String dataName1;
    private String dataName2;
    private String dataName3;
    /**
     * The three values are kept as ready-made text, so no number formatting or rounding happens in
     * this class.
     */
    private String data1;
    private String data2;
    private String data3;
    /**
     * Defaults to false, so a card whose support is never set reads as unsupported.
     */
    private boolean show;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceImg() {
        return resourceImg;
    }

    public void setResourceImg(int resourceImg) {
        this.resourceImg = resourceImg;
    }

    public int getDataColor() {
        return dataColor;
    }

    public void setDataColor(int dataColor) {
        this.dataColor = dataColor;
    }

    public String getDataUnit1() {
        return dataUnit1;
    }

    public void setDataUnit1(String dataUnit1) {
        this.dataUnit1 = dataUnit1;
    }

    public String getDataUnit2() {
        return dataUnit2;
    }

    public void setDataUnit2(String dataUnit2) {
        this.dataUnit2 = dataUnit2;
    }

    public String getDataName1() {
        return dataName1;
    }

    public void setDataName1(String dataName1) {
        this.dataName1 = dataName1;
    }

    public String getDataName2() {
        return dataName2;
    }

    public void setDataName2(String dataName2) {
        this.dataName2 = dataName2;
    }

    public String getDataName3() {
        return dataName3;
    }

    public void setDataName3(String dataName3) {
        this.dataName3 = dataName3;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

/*
 * Plain record of ten ad identifier strings, which Gson reads as list entries from the ads
 * endpoint. The values are exposed both as public fields and through getter and setter pairs.
 */
package com.example.addonsforminecraft.network;

public class Adsapi {
    /**
     * Gson matches JSON keys to these field names exactly, so a key spelled differently, even by
     * case, leaves the field null.
     */
    public String idapp_admob,inter_admob,native_admob,banner_admob,inter_fan,native_fan,banner_fan,inter_fan1,native_fan1,banner_fan1;

    /**
     * Gson can build objects of a class that has no no-argument constructor without running this
     * constructor, so it only runs when code calls it directly. Its parameter order must line up
     * with the assignments below.
     */
    public Adsapi(String idapp_admob, String inter_admob, String native_admob, String banner_admob, String inter_fan, String native_fan, String banner_fan, String inter_fan1, String native_fan1, String banner_fan1) {
        this.idapp_admob = idapp_admob;
        this.inter_admob = inter_admob;
        this.native_admob = native_admob;
        this.banner_admob = banner_admob;
        this.inter_fan = inter_fan;
        this.native_fan = native_fan;
        this.banner_fan = banner_fan;
        this.inter_fan1 = inter_fan1;
        this.native_fan1 = native_fan1;
        this.banner_fan1 = banner_fan1;
    }

    /**
     * Accessors return the fields unchanged and setters overwrite them without checks, so null or
     * empty identifiers pass through as they are.
     */
    public String getIdapp_admob() {
        return idapp_admob;
    }

    public void setIdapp_admob(String idapp_admob) {
        this.idapp_admob = idapp_admob;
    }

    public String getInter_admob() {
        return inter_admob;
    }

    public void setInter_admob(String inter_admob) {
        this.inter_admob = inter_admob;
    }

    public String getNative_admob() {
        return native_admob;
    }

    public void setNative_admob(String native_admob) {
        this.native_admob = native_admob;
    }

    public String getBanner_admob() {
        return banner_admob;
    }

    public void setBanner_admob(String banner_admob) {
        this.banner_admob = banner_admob;
    }

    public String getInter_fan() {
        return inter_fan;
    }

    public void setInter_fan(String inter_fan) {
        this.inter_fan = inter_fan;
    }

    public String getNative_fan() {
        return native_fan;
    }

    public void setNative_fan(String native_fan) {
        this.native_fan = native_fan;
    }

    public String getBanner_fan() {
        return banner_fan;
    }

    public void setBanner_fan(String banner_fan) {
        this.banner_fan = banner_fan;
    }

    public String getInter_fan1() {
        return inter_fan1;
    }

    public void setInter_fan1(String inter_fan1) {
        this.inter_fan1 = inter_fan1;
    }

    public String getNative_fan1() {
        return native_fan1;
    }

    public void setNative_fan1(String native_fan1) {
        this.native_fan1 = native_fan1;
    }

    public String getBanner_fan1() {
        return banner_fan1;
    }

    public void setBanner_fan1(String banner_fan1) {
        this.banner_fan1 = banner_fan1;
    }
}

/*
 * Holds one idiom entry as text fields. Every getter turns a null field into an empty string, so
 * callers such as TianCiFragment can call String methods on the result without a null check.
 * Setters store whatever they are given, null included.
 */
package com.zenmezo.android.xfdr.bean;

import java.io.Serializable;

/**
 * Serializable, so an entry can be passed around as a serialized value; Gson in TianCiFragment
 * converts it to and from JSON through these private fields.
 */
public class IdiomBean implements Serializable {

    /**
     * Idiom text
     */
    private String name;
    /**
     * Pinyin
     */
    private String pin;
    /**
     * Explanation
     */
    private String jie;
    /**
     * Source
     */
    private String chu;
    /**
     * Usage
     */
    private String yong;
    /**
     * Synonyms
     */
    private String tong;
    /**
     * Near-synonyms
     */
    private String jin;
    /**
     * Antonyms
     */
    private String fan;
    /**
     * Example sentence
     */
    private String li;

    public String getName() {
        return name == null ? "" :name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPin() {
        return pin == null ? "" :pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getJie() {
        return jie == null ? "" :jie;
    }

    public void setJie(String jie) {
        this.jie = jie;
    }

    public String getChu() {
        return chu == null ? "" :chu;
    }

    public void setChu(String chu) {
        this.chu = chu;
    }

    public String getYong() {
        return yong == null ? "" :yong;
    }

    public void setYong(String yong) {
        this.yong = yong;
    }

    public String getTong() {
        return tong == null ? "" :tong;
    }

    public void setTong(String tong) {
        this.tong = tong;
    }

    public String getJin() {
        return jin == null ? "" :jin;
    }

    public void setJin(String jin) {
        this.jin = jin;
    }

    public String getFan() {
        return fan == null ? "" :fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getLi() {
        return li == null ? "" :li;
    }

    public void setLi(String li) {
        this.li = li;
    }
}

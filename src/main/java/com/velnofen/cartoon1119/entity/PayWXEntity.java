/*
 * Holds the WeChat pay fields of one order as plain public fields with getters.
 */
package com.velnofen.cartoon1119.entity;

/**
 * The WeChat pay parameters of an order. The JSON field is named "packages".
 */
public class PayWXEntity {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Named packages because package is a reserved word in Java.
     */
    public String packages;
    public String noncestr;
    /**
     * A long, so a value in seconds or milliseconds fits without overflow.
     */
    public long timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

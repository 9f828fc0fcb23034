/*
 * Holds two strings, order_sn and url, with plain accessors; both start null and are stored
 * exactly as given.
 */
package com.velnofen.cartoon1119.entity;

public class PayAliEntity {

    public String order_sn;
    public String url;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUrl() {
        return url;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.velnofen.cartoon1119.entity;

/**
 * The web pay page of an order, null until assigned.
 */
public class PayWapEntity {

    /**
     * Stays null if the answer had no url, so check it before loading.
     */
    public String url;

    public String getUrl() {
        return url;
    }
}

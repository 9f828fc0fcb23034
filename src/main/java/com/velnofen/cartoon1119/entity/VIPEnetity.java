package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * The VIP page: the user's head, name and expiry, the payment-method setting and the plans.
 */
public class VIPEnetity {

    public String head;
    public String username;
    /**
     * viptime is kept as the server's text and is never parsed into a date here.
     */
    public String viptime;
    /**
     * pment_type is a String, so compare its value with equals.
     */
    public String pment_type;
    public List<ListBean> list;

    public String getHead() {
        return head;
    }

    public String getUsername() {
        return username;
    }

    public String getViptime() {
        return viptime;
    }

    public String getPment_type() {
        return pment_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One VIP plan. type is a local selection flag ("1" = chosen), not sent by the server.
     */
    public static class ListBean {

        public int id;
        public String title;
        public String desc;
        /**
         * price is a String, so it has to be parsed before any arithmetic.
         */
        public String price;
        /**
         * Starts at "0" so no plan begins chosen; setType changes only local state.
         */
        public String type = "0";

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

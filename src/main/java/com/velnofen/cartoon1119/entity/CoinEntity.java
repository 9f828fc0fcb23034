/*
 * Holds a user's coin balance and recharge options: gold as an int, head and username strings, a
 * pment_type string and a list of ListBean offers. Each ListBean carries price, gold, give_gold
 * and id as ints, plus a type string. Accessors store and return values as given, and list stays
 * null until it is set.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class CoinEntity {

    public String pment_type;
    public List<ListBean> list;           // 充值详情列表
    public  int gold;
    public String head;
    public String username;

    public int getGold() {
        return gold;
    }

    public String getHead() {
        return head;
    }

    public String getUsername() {
        return username;
    }


    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPment_type() {
        return pment_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPment_type(String pment_type) {
        this.pment_type = pment_type;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public int give_gold;
        public int price;
        public int gold;
        public int id;

        /**
         * Unlike the int fields, type is a String that starts as "0", so it is null only if
         * setType(null) is called.
         */
        public String type = "0";

        public int getGive_gold() {
            return give_gold;
        }

        public int getPrice() {
            return price;
        }

        public int getGold() {
            return gold;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public void setGive_gold(int give_gold) {
            this.give_gold = give_gold;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

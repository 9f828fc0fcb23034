/*
 * Carries a list of ListBean options together with two account-level ints, pment_type and
 * user_gold, as plain public fields behind pass-through accessors. The outer object only holds the
 * list by reference and does no lookup or totaling over its entries.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class PListEntity {

    public int pment_type;
    public int user_gold;
    /**
     * Null until set. setList stores the given reference, so this object and the caller share one
     * list.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPment_type() {
        return pment_type;
    }

    public int getUser_gold() {
        return user_gold;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPment_type(int pment_type) {
        this.pment_type = pment_type;
    }

    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }

    /**
     * Holds one option's values. The amounts gold, give_gold and price are ints that start at 0,
     * while mtype is a String.
     */
    public static class ListBean {

        public String desc;
        public int give_gold;
        public int gold;
        /**
         * Starts as the string "0" rather than null, so a ListBean that nobody fills still returns
         * a non-null mtype. setMtype(null) can still clear it.
         */
        public String mtype="0";
        public int pay_id;
        public int price;
        public int rec;
        public String title;
        public int type;

        public String getDesc() {
            return desc;
        }

        public int getGive_gold() {
            return give_gold;
        }

        public int getGold() {
            return gold;
        }

        public String getMtype() {
            return mtype;
        }

        public int getPay_id() {
            return pay_id;
        }

        public int getPrice() {
            return price;
        }

        public int getRec() {
            return rec;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGive_gold(int give_gold) {
            this.give_gold = give_gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setMtype(String mtype) {
            this.mtype = mtype;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRec(int rec) {
            this.rec = rec;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

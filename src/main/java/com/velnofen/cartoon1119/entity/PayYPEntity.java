/*
 * Pairs a user_gold int with a list of ListBean entries, each holding two ints, gold and number.
 * The accessors pass values straight through, and nothing relates the entries to user_gold.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class PayYPEntity {

    public int user_gold;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getUser_gold() {
        return user_gold;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }

    /**
     * Both fields read 0 until set.
     */
    public static class ListBean {

        public int gold;
        public int number;

        public int getGold() {
            return gold;
        }

        public int getNumber() {
            return number;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}

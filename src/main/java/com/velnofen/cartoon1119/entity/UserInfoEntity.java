/*
 * Holds one account's values as public fields: the ints gold, is_vip, monthlys, notice_msg and
 * task_msg, and the strings head, username and viptime. Getters and setters pass values through,
 * so every int reads 0 until set.
 */
package com.velnofen.cartoon1119.entity;

public class UserInfoEntity {

    public int gold;
    public String head;
    /**
     * is_vip is an int, so any value can be stored, not only 0 or 1.
     */
    public int is_vip;
    public int monthlys;
    public int notice_msg;
    public int task_msg;
    public String username;
    /**
     * viptime is kept as a String, not parsed into a date, so any comparison or formatting is left
     * to the caller.
     */
    public String viptime;

    public int getGold() {
        return gold;
    }

    public String getHead() {
        return head;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getMonthlys() {
        return monthlys;
    }

    public int getNotice_msg() {
        return notice_msg;
    }

    public int getTask_msg() {
        return task_msg;
    }

    public String getUsername() {
        return username;
    }

    public String getViptime() {
        return viptime;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setMonthlys(int monthlys) {
        this.monthlys = monthlys;
    }

    public void setNotice_msg(int notice_msg) {
        this.notice_msg = notice_msg;
    }

    public void setTask_msg(int task_msg) {
        this.task_msg = task_msg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }
}

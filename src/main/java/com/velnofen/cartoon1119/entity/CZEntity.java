/*
 * Holds one recharge record with an int number, a pay_time string and an int vip_type, exposed
 * through plain getters and setters that store values unchanged.
 */
package com.velnofen.cartoon1119.entity;

public class CZEntity {
    public int number;
    public String pay_time ;                       //充值时间
    public int vip_type ;                          //vip类别

    public int getNumber() {
        return number;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}

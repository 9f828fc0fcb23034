/*
 * Plain holder for a name, several integer counts and a list of integers, all kept in public
 * fields. The getters and setters read and write those fields directly with no checks, so a null
 * name or list is stored and returned as given.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class YPIndexEntity {

    public String cartoon_name;

    public int monthlys;
    public int monthlys_gap;
    public int rownum;
    public int user_monthlys;
    public List<Integer> list;//月票记录

    public String getCartoon_name() {
        return cartoon_name;
    }

    public void setCartoon_name(String cartoon_name) {
        this.cartoon_name = cartoon_name;
    }



    public List<Integer> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes made through that
     * reference show up through getList.
     */
    public void setList(List<Integer> list) {
        this.list = list;
    }

    public int getMonthlys() {
        return monthlys;
    }

    public void setMonthlys(int monthlys) {
        this.monthlys = monthlys;
    }

    public int getMonthlys_gap() {
        return monthlys_gap;
    }

    public void setMonthlys_gap(int monthlys_gap) {
        this.monthlys_gap = monthlys_gap;
    }



    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public int getUser_monthlys() {
        return user_monthlys;
    }

    public void setUser_monthlys(int user_monthlys) {
        this.user_monthlys = user_monthlys;
    }
}

/*
 * Holds a single int, gold, which starts at 0, with a plain getter and setter.
 */
package com.velnofen.cartoon1119.entity;

public class SignEntity {

    public int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}

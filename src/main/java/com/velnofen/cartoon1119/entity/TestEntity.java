/*
 * Holds two strings, aaa and img, with plain getters and setters; both start null.
 */
package com.velnofen.cartoon1119.entity;

public class TestEntity {
    public String aaa;
    public String img;

    public String getAaa() {
        return aaa;
    }

    public String getImg() {
        return img;
    }

    public void setAaa(String aaa) {
        this.aaa = aaa;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

/*
 * Holds two lists of title entries, above and under, whose elements each carry author, cartoon_id,
 * cover and name. AboveBean adds a String type that defaults to "0", while UnderBean has no such
 * field. The lists are set and read by reference, and nothing here moves entries between them.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class TimeEntity {

    public List<AboveBean> above;
    /**
     * Both lists start null, so iterating getUnder() or getAbove() without a null check throws
     * NullPointerException when the list was never set.
     */
    public List<UnderBean> under;

    public List<AboveBean> getAbove() {
        return above;
    }

    public List<UnderBean> getUnder() {
        return under;
    }

    public void setAbove(List<AboveBean> above) {
        this.above = above;
    }

    public void setUnder(List<UnderBean> under) {
        this.under = under;
    }

    /**
     * Has the same four fields as AboveBean but is a distinct class, so an UnderBean cannot go
     * into the above list without copying its fields.
     */
    public static class UnderBean {

        public String author;
        public int cartoon_id;
        public String cover;
        public String name;

        public String getAuthor() {
            return author;
        }

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCartoon_id(int cartoon_id) {
            this.cartoon_id = cartoon_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class AboveBean {

        public String author;
        public int cartoon_id;
        public String cover;
        public String name;
        /**
         * Defaults to "0" rather than null, but setType can still store null.
         */
        public String type = "0";

        public String getAuthor() {
            return author;
        }

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCartoon_id(int cartoon_id) {
            this.cartoon_id = cartoon_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

/*
 * Holds two separate lists: list of ListBean and rec of RecBean. Each item has a cartoon_id plus
 * cover and name strings. ListBean also carries author and intro, while RecBean carries nothing
 * beyond those three shared fields. All members are public with pass-through accessors.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class ShuJiaEntity {

    public List<ListBean> list;
    /**
     * Kept apart from list, so the same cartoon_id may appear in both; nothing here removes
     * duplicates.
     */
    public List<RecBean> rec;

    public List<ListBean> getList() {
        return list;
    }

    public List<RecBean> getRec() {
        return rec;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRec(List<RecBean> rec) {
        this.rec = rec;
    }

    /**
     * Unlike the ListBean types in SearchEntity and TabEntity, this one has intro instead of
     * last_update_chapter.
     */
    public static class ListBean {

        public String author;
        public int cartoon_id;
        public String cover;
        public String intro;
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

        public String getIntro() {
            return intro;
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

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RecBean {

        /**
         * cartoon_id is an int defaulting to 0, so an unset id reads as 0 rather than failing.
         */
        public int cartoon_id;
        public String cover;
        public String name;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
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
}

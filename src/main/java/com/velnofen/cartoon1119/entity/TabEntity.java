/*
 * Holds a list of title entries and a separate list of week strings, both stored by reference
 * through pass-through setters. Entries are ListBean objects with author, cartoon_id, cover,
 * last_update_chapter and name: the SearchEntity result fields without label.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class TabEntity {

    public List<ListBean> list;
    /**
     * Not linked to list: no index or key ties a week string to any entry.
     */
    public List<String> week;

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getWeek() {
        return week;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWeek(List<String> week) {
        this.week = week;
    }

    public static class ListBean {

        public String author;
        public int cartoon_id;
        public String cover;
        public String last_update_chapter;
        /**
         * name and the other Strings start null; only cartoon_id has a non-null default, 0.
         */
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

        public String getLast_update_chapter() {
            return last_update_chapter;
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

        public void setLast_update_chapter(String last_update_chapter) {
            this.last_update_chapter = last_update_chapter;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Carries a list of hot-word strings and a list of ListBean results, each result having the same
 * six fields as MoreEntity. Accessors only pass values through, so both lists start null and are
 * shared with whoever set them.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class SearchEntity {
    /**
     * Independent of list: nothing ties a hot word to any result entry.
     */
    public List<String> hotword;
    public List<ListBean> list;

    public List<String> getHotword() {
        return hotword;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setHotword(List<String> hotword) {
        this.hotword = hotword;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String author;
        public int cartoon_id;
        public String cover;
        public String last_update_chapter;
        public String name;
        /**
         * label is the only collection in a result. getLabel returns null, not an empty list, when
         * no labels were set.
         */
        public List<String> label;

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

        public List<String> getLabel() {
            return label;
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

        public void setLabel(List<String> label) {
            this.label = label;
        }
    }
}

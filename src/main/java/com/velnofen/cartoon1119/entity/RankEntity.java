/*
 * Holds one ranked list of comics, each entry with id, cover, name, author and labels.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * One ranking list of comics.
 */
public class RankEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int cartoon_id;
        public String cover;
        public String name;
        public String author;
        /**
         * A list of label strings; null when none were assigned.
         */
        public List<String> label;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public List<String> getLabel() {
            return label;
        }
    }
}

/*
 * Holds a list of notices, each a set of strings for title, intro, image, time and link.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * Messages of type 3: notices with an image and an optional link (url, "" for none).
 */
public class MessageThreeEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public String intro;
        public String image;
        public String title;
        public String created_at;
        /**
         * Test for "" as well as null before opening it.
         */
        public String url;

        public String getIntro() {
            return intro;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUrl() {
            return url;
        }
    }
}

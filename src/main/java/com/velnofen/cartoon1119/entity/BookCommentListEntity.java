/*
 * Holds the list of comments returned for a comic, each comment a ListBean with public fields and
 * plain getters. Fields stay null or 0 unless assigned.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * The top-level comments of a comic.
 */
public class BookCommentListEntity {

    /**
     * Null when no list was assigned; getList returns it as stored.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One comment. is_like is an int flag for the current user (1 = liked); comments counts replies.
     */
    public static class ListBean {

        public int comment_id;
        public String username;
        public String head;
        public String created_at;
        public String content;
        /**
         * Counted by the server; the replies themselves are not in this object.
         */
        public int comments;
        public int likes;
        /**
         * An int, not a boolean: compare with 1.
         */
        public int is_like;

        public int getComment_id() {
            return comment_id;
        }

        public String getUsername() {
            return username;
        }

        public String getHead() {
            return head;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public int getComments() {
            return comments;
        }

        public int getLikes() {
            return likes;
        }

        public int getIs_like() {
            return is_like;
        }
    }
}

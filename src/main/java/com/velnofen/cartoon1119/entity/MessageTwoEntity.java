/*
 * Holds a list of reply messages: each pairs the new reply (content, head, username, created_at)
 * with the comment it answers.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * Messages of type 2: a reply to the user's comment, with the replied-to comment (pid) and its comic.
 */
public class MessageTwoEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public String content;
        public String head;
        public String username;
        public String created_at;
        /**
         * The p_ fields describe the answered comment, not the reply.
         */
        public String p_username;
        public String p_content;
        /**
         * pid is the answered comment's id and cartoon_id its comic, the two values needed to open
         * that thread.
         */
        public int pid;
        public int cartoon_id;

        public String getContent() {
            return content;
        }

        public String getHead() {
            return head;
        }

        public String getUsername() {
            return username;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getP_username() {
            return p_username;
        }

        public String getP_content() {
            return p_content;
        }

        public int getPid() {
            return pid;
        }

        public int getCartoon_id() {
            return cartoon_id;
        }
    }
}

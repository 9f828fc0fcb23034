/*
 * Holds a list of feedback messages, each with the user's text, the reply and the time as plain
 * strings.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * Messages of type 1: the user's feedback with the official reply.
 */
public class MessageOneEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * reply may be null when no answer was assigned.
     */
    public static class ListBean {

        public String reply;
        public String text;
        public String created_at;

        public String getReply() {
            return reply;
        }

        public String getText() {
            return text;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}

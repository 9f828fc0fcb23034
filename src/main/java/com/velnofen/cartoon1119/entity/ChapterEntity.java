/*
 * Holds a chapter listing: a rate string, a last_update_chapter string and a list of ListBean
 * rows, each a chapter with its time, cover, name, chapter_id and type. Every accessor reads or
 * writes its field directly, so list is null until setList assigns it or the object is populated
 * another way.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class ChapterEntity {

    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    public String rate;
    public String last_update_chapter;
    public List<ListBean> list;

    public String getRate() {
        return rate;
    }

    public String getLast_update_chapter() {
        return last_update_chapter;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setLast_update_chapter(String last_update_chapter) {
        this.last_update_chapter = last_update_chapter;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String created_at;                          //更新时间
        public String cover ;                       //封面图
        public String name ;                    //话名
        public int chapter_id ;                //话数id
        /**
         * An int whose meaning is not fixed in this class; it reads 0 when not set.
         */
        public int type ;

        public String getCreated_at() {
            return created_at;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getType() {
            return type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

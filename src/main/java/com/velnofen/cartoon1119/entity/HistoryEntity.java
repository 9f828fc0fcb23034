/*
 * Holds one reading-history entry: userid, username, book image, history text, book name and book
 * tag as strings, plus an int lastid. The getters and setters pass values through unchanged, so
 * unset strings read as null and lastid reads as 0.
 */
package com.velnofen.cartoon1119.entity;

public class HistoryEntity {
    /**
     * userid is a String here, while ids such as cartoon_id in the other entities are ints, so
     * comparing them needs a conversion.
     */
    public String userid;
    public String username;
    public String bookimg;// 漫画图片
    public String history;//历史记录
    public String bookname;// 漫画名称
    public String booktag;//漫画标签
    public int lastid;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getBookimg() {
        return bookimg;
    }

    public String getHistory() {
        return history;
    }

    public String getBookname() {
        return bookname;
    }

    public String getBooktag() {
        return booktag;
    }

    public int getLastid() {
        return lastid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setBookimg(String bookimg) {
        this.bookimg = bookimg;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setBooktag(String booktag) {
        this.booktag = booktag;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }
}

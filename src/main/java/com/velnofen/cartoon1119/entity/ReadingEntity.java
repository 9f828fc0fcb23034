/*
 * Groups a title's id and name with the ints is_collect and is_read, neighbor ids next_id and
 * prev_id, a PromptBean of string values, a list of ListBean items and a list of MonthlysUserBean
 * users. All members are public fields with pass-through getters and setters. The nested prompt
 * and lists are held by reference. Nothing here loads, pages or charges, so callers read the ids
 * and flags and act on them themselves.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class ReadingEntity {

    public int cartoon_id;
    public String current;
    /**
     * is_collect and is_read are ints, not booleans, and read 0 until set. No code here gives
     * meaning to any particular value.
     */
    public int is_collect;
    public int is_read;
    public String name;
    /**
     * next_id and prev_id default to 0 when never set, so an unset id cannot be told apart from an
     * id of 0.
     */
    public int next_id;
    public int prev_id;
    /**
     * Null until set. The prompt is a separate object, so a caller must check it before reading
     * any of its fields.
     */
    public PromptBean prompt;
    /**
     * Both lists are stored by reference and start null, so a missing list and an empty one
     * differ. getList() returns null in the first case and an empty list in the second.
     */
    public List<ListBean> list;
    public List<MonthlysUserBean> monthlys_user;

    public int getCartoon_id() {
        return cartoon_id;
    }

    public String getCurrent() {
        return current;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getName() {
        return name;
    }

    public int getNext_id() {
        return next_id;
    }

    public int getPrev_id() {
        return prev_id;
    }

    public PromptBean getPrompt() {
        return prompt;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<MonthlysUserBean> getMonthlys_user() {
        return monthlys_user;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public void setPrev_id(int prev_id) {
        this.prev_id = prev_id;
    }

    public void setPrompt(PromptBean prompt) {
        this.prompt = prompt;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMonthlys_user(List<MonthlysUserBean> monthlys_user) {
        this.monthlys_user = monthlys_user;
    }

    /**
     * PromptBean keeps every value as a String, including the gold amounts and
     * cartoon_chapter_remain. Arithmetic on them needs parsing by the caller, and Integer.parseInt
     * throws NumberFormatException on a non-numeric value.
     */
    public static class PromptBean {

        public String cartoon_chapter_remain;
        public String cartoon_gold;
        public String cartoon_raw_gold;
        public String chapter_gold;
        public String chapter_name;
        public String user_gold;

        public String getCartoon_chapter_remain() {
            return cartoon_chapter_remain;
        }

        public String getCartoon_gold() {
            return cartoon_gold;
        }

        public String getCartoon_raw_gold() {
            return cartoon_raw_gold;
        }

        public String getChapter_gold() {
            return chapter_gold;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getUser_gold() {
            return user_gold;
        }

        public void setCartoon_chapter_remain(String cartoon_chapter_remain) {
            this.cartoon_chapter_remain = cartoon_chapter_remain;
        }

        public void setCartoon_gold(String cartoon_gold) {
            this.cartoon_gold = cartoon_gold;
        }

        public void setCartoon_raw_gold(String cartoon_raw_gold) {
            this.cartoon_raw_gold = cartoon_raw_gold;
        }

        public void setChapter_gold(String chapter_gold) {
            this.chapter_gold = chapter_gold;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setUser_gold(String user_gold) {
            this.user_gold = user_gold;
        }
    }

    /**
     * Each item repeats current, name, next_id and prev_id at item level. It also has its own url
     * and the ints width and height.
     */
    public static class ListBean {

        public String current;
        public int height;
        public String name;
        public int next_id;
        public int prev_id;
        /**
         * The explicit 0 equals Java's int default, so type reads 0 both when unset and when set
         * to 0.
         */
        public int type = 0;
        public String url;
        public int width;

        public String getCurrent() {
            return current;
        }

        public int getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public int getNext_id() {
            return next_id;
        }

        public int getPrev_id() {
            return prev_id;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNext_id(int next_id) {
            this.next_id = next_id;
        }

        public void setPrev_id(int prev_id) {
            this.prev_id = prev_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Holds three strings per user: head, monthlys and username. monthlys is a String here,
     * although UserInfoEntity keeps a field of the same name as an int.
     */
    public static class MonthlysUserBean {

        public String head;
        public String monthlys;
        public String username;

        public String getHead() {
            return head;
        }

        public String getMonthlys() {
            return monthlys;
        }

        public String getUsername() {
            return username;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setMonthlys(String monthlys) {
            this.monthlys = monthlys;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

package com.velnofen.cartoon1119.entity;

import java.util.List;

/**
 * The gifts that can be given to a comic, priced in gold.
 */
public class GifsListEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One gift. type is a local selection flag ("1" = chosen), not sent by the server.
     */
    public static class ListBean {

        public int gift_id;
        public String name;
        public String image;
        /**
         * The price is a whole number of gold and reads as 0 if it was not sent.
         */
        public int gold;
        /**
         * Starts at "0" so every gift begins unchosen; it is a String, so compare it with equals,
         * not ==.
         */
        public String type = "0";

        public int getGift_id() {
            return gift_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getGold() {
            return gold;
        }

        public String getType() {
            return type;
        }

        /**
         * Changes only local state; nothing here sends the choice anywhere.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}

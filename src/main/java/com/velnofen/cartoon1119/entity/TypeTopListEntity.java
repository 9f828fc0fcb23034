/*
 * Holds a label_id, a title and a String type. type starts as "0" and label_id as 0, so an
 * unfilled instance returns those values instead of null.
 */
package com.velnofen.cartoon1119.entity;

public class TypeTopListEntity {
    public int label_id;
    public String title;
    public String type="0";

    public int getLabel_id() {
        return label_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

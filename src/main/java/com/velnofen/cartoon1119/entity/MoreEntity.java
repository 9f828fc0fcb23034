/*
 * Holds one title's summary as six public fields, with getters and setters that pass values
 * straight through. Nothing is computed or checked, so any value stored is returned unchanged. Its
 * fields match SearchEntity.ListBean exactly.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class MoreEntity {
    public String author;
    public int cartoon_id;
    public String cover;
    public String last_update_chapter;
    public String name;
    /**
     * setLabel keeps the caller's list reference rather than a copy, so later changes to that list
     * show through getLabel. The field stays null until set.
     */
    public List<String> label;

    public String getAuthor() {
        return author;
    }

    public int getCartoon_id() {
        return cartoon_id;
    }

    public String getCover() {
        return cover;
    }

    public String getLast_update_chapter() {
        return last_update_chapter;
    }

    public String getName() {
        return name;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLast_update_chapter(String last_update_chapter) {
        this.last_update_chapter = last_update_chapter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}

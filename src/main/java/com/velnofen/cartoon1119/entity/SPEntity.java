package com.velnofen.cartoon1119.entity;

/**
 * One search-history word, kept as JSON in the "str" preference.
 */
public class SPEntity {

    public String text;

    public String getText() {
        return text;
    }

    /**
     * Mutable so a history entry can be built and stored without a constructor.
     */
    public void setText(String text) {
        this.text = text;
    }
}

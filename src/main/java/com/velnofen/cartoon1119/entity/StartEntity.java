/*
 * Holds one string, open, which starts null and is returned exactly as set.
 */
package com.velnofen.cartoon1119.entity;

public class StartEntity {

    public String open;
    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}

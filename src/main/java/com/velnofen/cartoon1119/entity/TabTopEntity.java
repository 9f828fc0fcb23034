/*
 * Holds a tab name and a select flag that starts false, so a new instance is unselected until
 * setSelect(true) is called.
 */
package com.velnofen.cartoon1119.entity;

public class TabTopEntity {
    public String tabname;
    public boolean select=false;

    public boolean getSelect() {
        return select;
    }

    public String getTabname() {
        return tabname;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }
}

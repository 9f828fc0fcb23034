/*
 * Holds is_save, a url and a list of info strings (the same fields as StartJHEntity.AzVersionBean)
 * with pass-through accessors. info is null until set and shares the caller's list.
 */
package com.velnofen.cartoon1119.entity;

import java.util.List;

public class UpdateEntity {

    public int is_save;
    public String url;
    public List<String> info;

    public int getIs_save() {
        return is_save;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setIs_save(int is_save) {
        this.is_save = is_save;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}

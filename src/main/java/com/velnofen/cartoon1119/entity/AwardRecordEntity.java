/*
 * Holds one award record: a created_at string, an int datum, a name and an int type, each with a
 * plain getter and setter that perform no checks.
 */
package com.velnofen.cartoon1119.entity;

public class AwardRecordEntity {
    public String created_at;//时间
    public int datum;
    public String name;
    public int type;

    public String getCreated_at() {
        return created_at;
    }

    public int getDatum() {
        return datum;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDatum(int datum) {
        this.datum = datum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.velnofen.cartoon1119.entity;

/**
 * The answer of a login: the user's id.
 */
public class LoginEntity {

    /**
     * Reads as 0 when the answer carried no id, since int fields default to 0.
     */
    public int user_id;

    public int getUser_id() {
        return user_id;
    }
}

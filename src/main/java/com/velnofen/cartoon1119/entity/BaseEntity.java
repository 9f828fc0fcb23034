package com.velnofen.cartoon1119.entity;

/**
 * The answer of every request: a code (1 is success), a message and the encrypted data.
 */
public class BaseEntity {

    public int code;
    public String msg;
    /**
     * This is typed as Object so any payload shape fits; callers must cast or convert it
     * themselves.
     */
    public Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}

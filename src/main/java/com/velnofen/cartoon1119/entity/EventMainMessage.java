/*
 * Carries one string, set by the constructor or setMessage and read back by getMessage.
 */
package com.velnofen.cartoon1119.entity;

public class EventMainMessage {
    public String Message;

    public EventMainMessage(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}

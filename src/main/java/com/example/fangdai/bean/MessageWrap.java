/*
 * Wraps a single message string that is set once at construction, and getInstance simply calls the
 * constructor.
 */
package com.example.fangdai.bean;


public class MessageWrap {

    public final String message;

    public static MessageWrap getInstance(String message){
        return new MessageWrap(message);
    }

    public MessageWrap(String message) {
        this.message = message;
    }

}

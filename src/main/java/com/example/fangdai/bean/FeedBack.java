package com.example.fangdai.bean;


/**
 * Answer of property/FeedBack; status 1 means the feedback was kept.
 */
public class FeedBack {

    private int status;

    public int getStatus() {
        return status;
    }
}

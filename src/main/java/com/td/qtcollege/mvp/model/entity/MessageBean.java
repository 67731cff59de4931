/*
 * Read-only record of a content string and a time string.
 */
package com.td.qtcollege.mvp.model.entity;

public class MessageBean {

    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}

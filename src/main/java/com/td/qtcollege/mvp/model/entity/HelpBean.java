/*
 * Holds id, title and content strings; only title and content have getters.
 */
package com.td.qtcollege.mvp.model.entity;

public class HelpBean {

    private String id;
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

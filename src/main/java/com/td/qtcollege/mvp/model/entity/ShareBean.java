/*
 * Holds the title and des of one share, each read through a getter.
 */
package com.td.qtcollege.mvp.model.entity;

public class ShareBean {

    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}

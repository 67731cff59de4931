/*
 * Holds one tag with an int id, a title and a name, read through getters only.
 */
package com.td.qtcollege.mvp.model.entity;

public class TagBean {

    private int id;
    private String title;
    private String name;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}

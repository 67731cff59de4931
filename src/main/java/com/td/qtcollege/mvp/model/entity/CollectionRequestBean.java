/*
 * Immutable id and type pair set only through the constructor; the class has no getters or
 * setters.
 */
package com.td.qtcollege.mvp.model.entity;

public class CollectionRequestBean {

    private String id;
    private String type;

    public CollectionRequestBean(String id, String type) {
        this.id = id;
        this.type = type;
    }
}

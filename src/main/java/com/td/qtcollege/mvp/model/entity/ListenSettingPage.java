/*
 * Pairs a class_name with a column list of ListenSettingBean items. Both fields are null until
 * set, so reading column before setColumn gives null.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ListenSettingPage {
    private String class_name;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<ListenSettingBean> getColumn() {
        return column;
    }

    public void setColumn(List<ListenSettingBean> column) {
        this.column = column;
    }

    private List<ListenSettingBean> column;
}

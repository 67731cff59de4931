/*
 * Read-only record of id, goods_name and is_show; is_show is a String, so it is compared as text,
 * not as a boolean.
 */
package com.td.qtcollege.mvp.model.entity;

public class LearnSettingBean {

    private String id;
    private String goods_name;
    private String is_show;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getIs_show() {
        return is_show;
    }
}

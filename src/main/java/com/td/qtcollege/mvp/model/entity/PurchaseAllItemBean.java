/*
 * Serializable holder for one purchased goods item: an id plus goods_id, goods_name, goods_pic and
 * goods_type.
 */
package com.td.qtcollege.mvp.model.entity;

import java.io.Serializable;

public class PurchaseAllItemBean implements Serializable {

    private String id;
    private String goods_id;
    private String goods_name;
    private String goods_pic;
    private String goods_type;

    /**
     * Only id is set here. A bean built this way returns null from every goods_ getter until
     * reflection fills those fields.
     */
    public PurchaseAllItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_type() {
        return goods_type;
    }
}

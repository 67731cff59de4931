/*
 * Serializable group of purchased items: a group id, its group_name and the content list of
 * PurchaseAllItemBean, with goods_name and goods_pic kept at group level.
 */
package com.td.qtcollege.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PurchaseGroupItemBean implements Serializable {

    private String id;
    private String group_name;
    /**
     * No default list is assigned, so getContent returns null unless the field is set.
     */
    private List<PurchaseAllItemBean> content;
    private String goods_name;
    private String goods_pic;

    public String getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<PurchaseAllItemBean> getContent() {
        return content;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }
}

/*
 * Serializable holder that splits PurchaseGroupItemBean entries into group and not_group lists.
 * Serializing it succeeds only if PurchaseGroupItemBean and the list implementations are
 * serializable as well.
 */
package com.td.qtcollege.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PurchaseMyBean implements Serializable{

    private List<PurchaseGroupItemBean> group;
    private List<PurchaseGroupItemBean> not_group;

    public List<PurchaseGroupItemBean> getGroup() {
        return group;
    }

    public void setGroup(List<PurchaseGroupItemBean> group) {
        this.group = group;
    }

    public List<PurchaseGroupItemBean> getNot_group() {
        return not_group;
    }

    public void setNot_group(List<PurchaseGroupItemBean> not_group) {
        this.not_group = not_group;
    }
}

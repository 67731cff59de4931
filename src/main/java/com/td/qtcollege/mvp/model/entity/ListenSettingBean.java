/*
 * Pairs a goods_name with a boolean status that can be flipped through setStatus.
 */
package com.td.qtcollege.mvp.model.entity;

public class ListenSettingBean {

    private String goods_name;
    private boolean status;

    public ListenSettingBean(String goods_name, int status) {
        this.goods_name = goods_name;
        // Only an int of exactly 1 maps to true; 0, 2 or -1 all give false.
        this.status = status == 1;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * Holds three int ids, weixin_id, qq_id and weibo_id, each with a getter and setter. Any id that
 * is never set stays 0.
 */
package com.td.qtcollege.mvp.model.entity;

public class BindAccountBean {

    private int weixin_id;
    private int qq_id;

    private int weibo_id;

    public void setWeixin_id(int weixin_id) {
        this.weixin_id = weixin_id;
    }

    public int getWeixin_id() {
        return weixin_id;
    }

    public int getQq_id() {
        return qq_id;
    }

    public void setQq_id(int qq_id) {
        this.qq_id = qq_id;
    }

    public int getWeibo_id() {
        return weibo_id;
    }

    public void setWeibo_id(int weibo_id) {
        this.weibo_id = weibo_id;
    }
}

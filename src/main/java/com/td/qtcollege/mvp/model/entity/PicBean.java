/*
 * Holds url, article_id, price and is_order for one picture entry. Only url has a setter, so the
 * other fields are filled by reflection alone.
 */
package com.td.qtcollege.mvp.model.entity;

public class PicBean {

    private String url;
    private String article_id;
    private String price;
    private int is_order;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_order() {
        return is_order;
    }
}

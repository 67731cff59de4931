/*
 * Holds one search entry: id, title, des, pic, price and is_order, plus the int type and
 * layoutType.
 */
package com.td.qtcollege.mvp.model.entity;

public class SearchBean {

    private String id;
    private String title;
    private String des;
    private String pic;
    private int type;
    private int layoutType;
    private int is_order;
    private String price;

    /**
     * Sets only title, type and layoutType. id, des, pic and price stay null and is_order stays 0,
     * so an entry built here carries no item data.
     */
    public SearchBean(String title, int type, int layoutType) {
        this.title = title;
        this.type = type;
        this.layoutType = layoutType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getIs_order() {
        return is_order;
    }

    public String getPrice() {
        return price;
    }
}

/*
 * Read-only record with id, pic and price strings and an int is_order; FindPageBean's like list
 * uses this class.
 */
package com.td.qtcollege.mvp.model.entity;

public class LikeBean {

    private String id;
    private String pic;
    private String price;
    private int is_order;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_order() {
        return is_order;
    }
}

/*
 * Read-only coupon record with id, name, money, start and end times and one more string held in
 * staticX.
 */
package com.td.qtcollege.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class CouponBean {

    private String id;
    private String coupon_name;
    private String money;
    /**
     * static is a Java keyword, so the field is named staticX and Gson's SerializedName maps the
     * JSON key static onto it; without the annotation that key would not reach this field.
     */
    @SerializedName("static")
    private String staticX;
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public String getStaticX() {
        return staticX;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}

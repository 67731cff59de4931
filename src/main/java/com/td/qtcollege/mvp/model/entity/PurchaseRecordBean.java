/*
 * Holds one purchase record as four strings: caseX, time, type and money.
 */
package com.td.qtcollege.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PurchaseRecordBean {

    /**
     * The JSON key case is a Java keyword, so Gson maps it onto caseX through this annotation.
     */
    @SerializedName("case")
    private String caseX;
    private String time;
    private String type;
    private String money;

    public String getCaseX() {
        return caseX;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }
}

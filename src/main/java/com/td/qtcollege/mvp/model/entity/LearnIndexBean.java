/*
 * Holds a username, date, count and yet as strings and a list of top-level LearnBean entries;
 * count and yet are text, so comparing them as numbers needs parsing first.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class LearnIndexBean {

    private String username;
    private String date;
    private String count;
    private String yet;
    private List<LearnBean> learn;

    public String getUsername() {
        return username;
    }

    public String getDate() {
        return date;
    }

    public String getCount() {
        return count;
    }

    public String getYet() {
        return yet;
    }

    public List<LearnBean> getLearn() {
        return learn;
    }
}

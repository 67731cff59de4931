/*
 * Read-only holder for a telephone, a man_num value and an email, all kept as strings with getters
 * and no setters.
 */
package com.td.qtcollege.mvp.model.entity;

public class AboutBean {

    private String telephone;
    private String man_num;
    private String email;

    public String getTelephone() {
        return telephone;
    }

    public String getMan_num() {
        return man_num;
    }

    public String getEmail() {
        return email;
    }
}

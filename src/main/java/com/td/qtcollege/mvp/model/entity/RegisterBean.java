/*
 * Holds the id, token, telephone, password and money of a registered account. There are only
 * getters, so values arrive by reflection.
 */
package com.td.qtcollege.mvp.model.entity;

public class RegisterBean {

    private String id;
    private String token;
    private String telephone;
    private String password;
    /**
     * money is a double here, unlike the string money and price fields in the other beans.
     */
    private double money;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPassword() {
        return password;
    }

    public double getMoney() {
        return money;
    }
}

/*
 * Holds id, login and avatar_url. getAvatarUrl exposes avatar_url under a camel-case getter name.
 */
package com.td.qtcollege.mvp.model.entity;

public class User {
    private int id;
    private String login;
    private String avatar_url;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatar_url;
    }
}

/*
 * Read-only profile record whose nine values, including birth and sex, are all plain strings with
 * getters and no setters, so any date or choice handling happens outside this class.
 */
package com.td.qtcollege.mvp.model.entity;

public class EditInfoBean {

    private String username;
    private String sex;
    /**
     * birth is stored as text, not as a date type.
     */
    private String birth;
    private String history;
    private String unit;
    private String position;
    private String email;
    private String study_tier;
    private String logo;

    public String getUsername() {
        return username;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getHistory() {
        return history;
    }

    public String getUnit() {
        return unit;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getStudy_tier() {
        return study_tier;
    }

    public String getLogo() {
        return logo;
    }
}

/*
 * Groups search results into six SearchBean lists, one per category: special, course, free, set,
 * article and like. Each list is a separate field with its own getter and setter, and stays null
 * until that setter runs. Code that reads a page must therefore handle a missing category as null,
 * not as an empty list, before it iterates or counts items.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class SearchPageBean {
    private List<SearchBean> special;
    private List<SearchBean> course;
    private List<SearchBean> free;
    private List<SearchBean> set;
    private List<SearchBean> article;
    private List<SearchBean> like;

    public List<SearchBean> getSpecial() {
        return special;
    }

    public void setSpecial(List<SearchBean> special) {
        this.special = special;
    }

    public List<SearchBean> getCourse() {
        return course;
    }

    public void setCourse(List<SearchBean> course) {
        this.course = course;
    }

    public List<SearchBean> getFree() {
        return free;
    }

    public void setFree(List<SearchBean> free) {
        this.free = free;
    }

    public List<SearchBean> getSet() {
        return set;
    }

    public void setSet(List<SearchBean> set) {
        this.set = set;
    }

    public List<SearchBean> getArticle() {
        return article;
    }

    public void setArticle(List<SearchBean> article) {
        this.article = article;
    }

    public List<SearchBean> getLike() {
        return like;
    }

    public void setLike(List<SearchBean> like) {
        this.like = like;
    }
}

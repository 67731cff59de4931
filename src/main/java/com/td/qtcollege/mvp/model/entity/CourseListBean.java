package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class CourseListBean {

    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    /** A row of the course list: the same fields as a course elsewhere. */
    public static class CourseBean extends com.td.qtcollege.mvp.model.entity.CourseBean {
    }
}

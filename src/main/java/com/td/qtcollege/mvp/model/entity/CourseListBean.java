package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class CourseListBean {

    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class CourseBean {

        private String id;
        private String pic;
        private String title;
        private String writer;
        private String writer_xy;
        private String music_time;
        private String hour;
        private String buy_num;
        private int is_order;
        private String course_price;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getWriter() {
            return writer;
        }

        public String getWriter_xy() {
            return writer_xy;
        }

        public String getMusic_time() {
            return music_time;
        }

        public String getHour() {
            return hour;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public int getIs_order() {
            return is_order;
        }

        public String getCourse_price() {
            return course_price;
        }
    }
}

/*
 * Groups one page of data: a bg string, a count string, one GodBean, one WriterBean and a list of
 * CourseBean entries. GodBean and WriterBean are single nested objects, so either getter returns
 * null when its object was never assigned. The nested CourseBean is local to this class and
 * differs from the top-level CourseBean, carrying long start and end times and a price.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class GodDetailBean {

    private String bg;
    private String count;
    private GodBean god;
    private WriterBean writer;
    private List<CourseBean> course;

    public String getBg() {
        return bg;
    }

    public String getCount() {
        return count;
    }

    public GodBean getGod() {
        return god;
    }

    public WriterBean getWriter() {
        return writer;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class GodBean {

        private String name;
        private String college;
        private String des;
        private String pic;

        public String getName() {
            return name;
        }

        public String getCollege() {
            return college;
        }

        public String getDes() {
            return des;
        }

        public String getPic() {
            return pic;
        }
    }

    public static class WriterBean {

        /**
         * WriterBean gathers the writer, writer_xy, writer_des and writer_pic values that other
         * course and column records here keep spread across their own fields.
         */
        private String writer;
        private String writer_xy;
        private String writer_des;
        private String writer_pic;

        public String getWriter() {
            return writer;
        }

        public String getWriter_xy() {
            return writer_xy;
        }

        public String getWriter_des() {
            return writer_des;
        }

        public String getWriter_pic() {
            return writer_pic;
        }
    }

    public static class CourseBean {

        private String id;
        private String title;
        /**
         * start_time and end_time are longs that read 0 when never assigned, while buy_num and
         * price stay Strings and need parsing for arithmetic.
         */
        private long start_time;
        private long end_time;
        private String buy_num;
        private int is_order;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public int getIs_order() {
            return is_order;
        }

        public String getPrice() {
            return price;
        }
    }
}

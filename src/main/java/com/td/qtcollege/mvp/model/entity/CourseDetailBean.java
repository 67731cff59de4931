/*
 * Holds a list of CourseBean entries, each a course detail with a writer description, index
 * picture, des and a list of SectionBean parts. This nested CourseBean is its own type and lacks
 * the top-level CourseBean's fields such as pic and course_price. Each SectionBean carries an id,
 * title, music_time, read_num and an int is_free flag.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class CourseDetailBean {

    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class CourseBean {

        private String id;
        private String title;
        private String writer;
        private String writer_xy;
        private String writer_des;
        private String buy_num;
        private String hour;
        private String index_pic;
        private String des;
        /**
         * section stays null when never assigned, so iterate it only after a null check.
         */
        private List<SectionBean> section;

        public String getId() {
            return id;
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

        public String getWriter_des() {
            return writer_des;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getHour() {
            return hour;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public String getDes() {
            return des;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public static class SectionBean {

            private String id;
            private String title;
            private String music_time;
            private String read_num;
            /**
             * is_free is an int that reads 0 when never assigned; this class attaches no meaning
             * to its values.
             */
            private int is_free;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMusic_time() {
                return music_time;
            }

            public String getRead_num() {
                return read_num;
            }

            public int getIs_free() {
                return is_free;
            }
        }
    }
}

/*
 * Aggregates several lists for one page: pictures, columns, free entries with their sections,
 * specials, courses, likes and sites, plus special and course counts as strings. CourseBean and
 * LikeBean here refer to the top-level classes of those names, since no nested class of either
 * name exists in this file. Only SiteBean is mutable, through setIs_order, so a site's order state
 * can be changed in place.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class FindPageBean {

    private List<PicBean> pic;
    private List<ColumnBean> column;
    private List<FreeBean> free;
    private List<SpecialBean> special;
    private List<CourseBean> course;
    private List<LikeBean> like;
    private List<SiteBean> site;
    /**
     * special_count and course_count are Strings reported beside the lists; nothing here checks
     * them against the list sizes.
     */
    private String special_count;
    private String course_count;

    public List<PicBean> getPic() {
        return pic;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public List<FreeBean> getFree() {
        return free;
    }

    public List<SpecialBean> getSpecial() {
        return special;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public List<LikeBean> getLike() {
        return like;
    }

    public List<SiteBean> getSite() {
        return site;
    }

    public String getSpecial_count() {
        return special_count;
    }

    public String getCourse_count() {
        return course_count;
    }

    /**
     * This ColumnBean differs from the ones in ArticleListBean and ColumnListBean: it has
     * article_name and price with an int is_order.
     */
    public static class ColumnBean {

        private String id;
        private String article_name;
        private String price;
        private int is_order;

        public String getId() {
            return id;
        }

        public String getArticle_name() {
            return article_name;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_order() {
            return is_order;
        }
    }

    public static class FreeBean {

        private String id;
        private String title;
        private List<SectionBean> section;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        /**
         * SectionBean here holds only id and title, unlike CourseDetailBean's section, which also
         * has music_time, read_num and is_free.
         */
        public static class SectionBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class SiteBean {

        private String id;
        private String title;
        private String pic;
        private String des;
        /**
         * start_time and end_time are longs that read 0 when never assigned; nothing here checks
         * that end follows start.
         */
        private long start_time;
        private long end_time;
        private int is_order;
        private String site_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getDes() {
            return des;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getIs_order() {
            return is_order;
        }

        /**
         * The only setter in FindPageBean; it changes the flag on this object alone.
         */
        public void setIs_order(int is_order) {
            this.is_order = is_order;
        }

        public String getSite_price() {
            return site_price;
        }
    }
}

/*
 * Groups a site's details: one GodBean with id, name, college and des, a list of TitleBean
 * entries, an int pos and a list of ArticleBean entries. The nested classes are static, so each
 * list element can be created without an outer instance. No field has a default or a setter, so
 * both lists are null and pos is 0 unless reflection fills them.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class SiteDetailBean {

    private GodBean god;
    private List<TitleBean> title;
    /**
     * pos is a plain int. Nothing in this class ties it to an index in title or article, and it
     * reads 0 when absent.
     */
    private int pos;
    private List<ArticleBean> article;

    public GodBean getGod() {
        return god;
    }

    public List<TitleBean> getTitle() {
        return title;
    }

    public int getPos() {
        return pos;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public static class GodBean {

        private String id;
        private String name;
        private String college;
        private String des;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCollege() {
            return college;
        }

        public String getDes() {
            return des;
        }
    }

    public static class TitleBean {

        private String title;
        /**
         * site_num and hour stay strings, so any numeric parsing or formatting is left to the
         * caller.
         */
        private String site_num;
        /**
         * start_time and end_time are long, so values above 2147483647 fit without overflow.
         */
        private long start_time;
        private long end_time;
        private String hour;
        private String index_pic;
        private String outline;

        public String getTitle() {
            return title;
        }

        public String getSite_num() {
            return site_num;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getHour() {
            return hour;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public String getOutline() {
            return outline;
        }
    }

    public static class ArticleBean {

        private String id;
        private String day;
        private String month;
        private String title;
        private String music;
        /**
         * is_free is an int and reads 0 when the value is missing.
         */
        private int is_free;

        public String getId() {
            return id;
        }

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getTitle() {
            return title;
        }

        public String getMusic() {
            return music;
        }

        public int getIs_free() {
            return is_free;
        }
    }
}

/*
 * Wraps a list of GodBean entries. Each entry has id, name, title, des, start and end times, pic,
 * is_order and price.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class SiteListBean {

    /**
     * No default list is set, so getGod returns null rather than an empty list when the value is
     * absent.
     */
    private List<GodBean> god;

    public List<GodBean> getGod() {
        return god;
    }

    public static class GodBean {

        private String id;
        private String name;
        private String title;
        private String des;
        /**
         * These times are long, as in SiteDetailBean.TitleBean, while price stays a string.
         */
        private long start_time;
        private long end_time;
        private String pic;
        private int is_order;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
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

        public String getPic() {
            return pic;
        }

        public int getIs_order() {
            return is_order;
        }

        public String getPrice() {
            return price;
        }
    }
}

/*
 * Holds a list of SaveBean entries and a list of ColumnBean entries; every nested value is a
 * read-only string.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class FreeColumnBean {

    private List<SaveBean> save;
    private List<ColumnBean> column;

    public List<SaveBean> getSave() {
        return save;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public static class SaveBean {

        private String title;
        /**
         * save_time is a String here, unlike the long save_time of FreeReadBean and
         * ColumnArticleListBean.ArticleBean, so any time handling must parse it first.
         */
        private String save_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSave_time() {
            return save_time;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * This ColumnBean has no id; it shares title, sunhead and take_num with ColumnListBean's
     * ColumnBean and adds index_pic and content.
     */
    public static class ColumnBean {

        private String title;
        private String sunhead;
        private String take_num;
        private String index_pic;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSunhead() {
            return sunhead;
        }

        public String getTake_num() {
            return take_num;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public String getContent() {
            return content;
        }
    }
}

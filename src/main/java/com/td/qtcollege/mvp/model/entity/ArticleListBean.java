/*
 * Holds two lists side by side: ArticleBean rows and ColumnBean entries. ArticleBean is read-only
 * except for its collect count and collect flag, which have setters so a caller can update a row
 * in place without building a new one. ColumnBean pairs an int id with a column name.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ArticleListBean {

    private List<ArticleBean> article;
    private List<ColumnBean> column;

    public List<ArticleBean> getArticle() {
        return article;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public static class ArticleBean {

        private String id;
        private String pic;
        private String article_name;
        /**
         * is_order is a String here, whereas is_collect below and is_order in ArticleDetailBean
         * are ints, so checks on it need string comparison.
         */
        private String is_order;
        private String title;
        /**
         * add_time is a long and reads 0 when never assigned.
         */
        private long add_time;
        private String read_num;
        private String comment_num;
        private String collect_num;
        private int is_collect;
        private String price;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getArticle_name() {
            return article_name;
        }

        public String getIs_order() {
            return is_order;
        }

        public String getTitle() {
            return title;
        }

        public long getAdd_time() {
            return add_time;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        /**
         * setCollect_num and setIs_collect change only this object, and nothing here keeps the
         * count and the flag in step, so a caller changing one is responsible for the other.
         */
        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ColumnBean {

        /**
         * ColumnBean's id is an int, while the article id above is a String.
         */
        private int id;
        private String column_name;

        public int getId() {
            return id;
        }

        public String getColumn_name() {
            return column_name;
        }
    }
}

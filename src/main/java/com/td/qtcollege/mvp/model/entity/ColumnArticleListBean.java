/*
 * Holds a count string and a list of ArticleBean rows, each describing one article with a long
 * save_time and read and collect counts as strings; all fields are read-only.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ColumnArticleListBean {

    /**
     * count is a String, unlike the int count in CollectionBean, so it needs parsing before
     * arithmetic.
     */
    private String count;
    private List<ArticleBean> article;

    public String getCount() {
        return count;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    /**
     * This nested ArticleBean is a separate type from ArticleListBean.ArticleBean despite the
     * shared name; it has save_time rather than add_time and no setters.
     */
    public static class ArticleBean {

        private String id;
        private String title;
        private String pic;
        private String content;
        private long save_time;
        private String read_num;
        private String collect_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public long getSave_time() {
            return save_time;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getCollect_num() {
            return collect_num;
        }
    }
}

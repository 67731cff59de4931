/*
 * One learning entry with an int types value, time, title, content, price, an int is_order, a
 * writer picture and one nested ArticleBean. The nested ArticleBean carries its own id, time,
 * title, music_time and content, separate from the outer values.
 */
package com.td.qtcollege.mvp.model.entity;

public class LearnBean {

    private String id;
    /**
     * types is an int that reads 0 when never assigned; this class attaches no meaning to its
     * values, so any branching on it lives outside.
     */
    private int types;
    private String time;
    private String title;
    private String content;
    private String price;
    private int is_order;
    private String writer_pic;
    /**
     * article is a single object, not a list, and getArticle returns null when it was never
     * assigned.
     */
    private ArticleBean article;

    public String getId() {
        return id;
    }

    public int getTypes() {
        return types;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_order() {
        return is_order;
    }

    public String getWriter_pic() {
        return writer_pic;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public static class ArticleBean {

        private String id;
        private String time;
        private String title;
        private String music_time;
        private String content;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getMusic_time() {
            return music_time;
        }

        public String getContent() {
            return content;
        }
    }
}

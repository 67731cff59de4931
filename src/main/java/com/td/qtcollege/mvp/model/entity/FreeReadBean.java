/*
 * Read-only article record with id, pic, title, content, a long save_time and read and collect
 * counts as strings; its fields match ColumnArticleListBean.ArticleBean one for one.
 */
package com.td.qtcollege.mvp.model.entity;

public class FreeReadBean {

    private String id;
    private String pic;
    private String title;
    private String content;
    private long save_time;
    private String read_num;
    private String collect_num;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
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

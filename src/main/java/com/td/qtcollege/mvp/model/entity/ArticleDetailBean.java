/*
 * Read-only holder for one article: id, title, content, a music string, collect and read counts as
 * strings, two int flags and its list of top-level CommentBean entries.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ArticleDetailBean {

    private String id;
    private String title;
    private String content;
    private String music;
    /**
     * is_collect and is_order are ints that read 0 when never assigned, unlike the String counts,
     * which stay null.
     */
    private int is_collect;
    private int is_order;
    private String collect_num;
    private String read_num;
    private List<CommentBean> comment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMusic() {
        return music;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_order() {
        return is_order;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public List<CommentBean> getComment() {
        return comment;
    }
}

package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ArticleDetailBean {

    private List<CommentBean> comment;

    public List<CommentBean> getComment() {
        return comment;
    }
}

/*
 * One comment with its author's logo and name, content, a long add_time and a nested list of
 * CommentsBean entries, each carrying only username, content and add_time. ArticleDetailBean uses
 * this same type for its comment list.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class CommentBean {

    private String id;
    private String logo;
    private String username;
    private String content;
    private long add_time;
    /**
     * comments stays null when never assigned, so callers iterating it need a null check.
     */
    private List<CommentsBean> comments;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {

        private String username;
        private String content;
        private long add_time;

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}

/*
 * Holds a list of this class's own nested CommentBean rows, which differ from the top-level
 * CommentBean: each carries id, content, type, title, a long add_time and type_id, and has no
 * nested comments.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class MyCommentListBean {

    private List<CommentBean> comment;

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class CommentBean {

        private String id;
        private String content;
        private String type;
        private String title;
        private long add_time;
        /**
         * type and type_id are both Strings, and this class does not link them.
         */
        private String type_id;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public long getAdd_time() {
            return add_time;
        }

        public String getType_id() {
            return type_id;
        }
    }
}

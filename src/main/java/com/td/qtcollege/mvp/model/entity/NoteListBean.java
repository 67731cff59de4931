/*
 * Holds a list of NoteBean entries and a label list of TagBean entries. Only NoteBean implements
 * Serializable, so a single note can be passed where a Serializable is required, and all its
 * fields are Strings, which are themselves serializable.
 */
package com.td.qtcollege.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NoteListBean {

    private List<NoteBean> note;
    /**
     * The field is named label but holds TagBean items, and getLabel returns them.
     */
    private List<TagBean> label;

    public List<NoteBean> getNote() {
        return note;
    }

    public List<TagBean> getLabel() {
        return label;
    }

    public static class NoteBean implements Serializable {

        private String id;
        /**
         * article_id is a String, matching the String article ids kept by other records here.
         */
        private String article_id;
        private String type;
        private String content;
        private String idea;
        private String day;
        private String time;
        private String title;

        public String getId() {
            return id;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getIdea() {
            return idea;
        }

        public String getDay() {
            return day;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}

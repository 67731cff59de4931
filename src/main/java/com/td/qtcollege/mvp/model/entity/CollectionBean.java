/*
 * Holds a count and a list of MusicBean items; each item is read-only apart from a select flag
 * with a setter, so selection can be toggled on each item in place.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class CollectionBean {

    /**
     * count is an int reported alongside the list; nothing here ties it to the size of music.
     */
    private int count;
    private List<MusicBean> music;

    public int getCount() {
        return count;
    }

    public List<MusicBean> getMusic() {
        return music;
    }

    public static class MusicBean {

        private String id;
        private String type;
        private String collect_id;
        private String article;
        private String title;
        private String content;
        /**
         * select reads false when never assigned, and setSelect is the only way this class changes
         * state.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getArticle() {
            return article;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

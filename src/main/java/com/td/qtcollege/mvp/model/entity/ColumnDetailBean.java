/*
 * Wraps a single FreeBean whose only value is a content string; getFree returns null if free was
 * never assigned.
 */
package com.td.qtcollege.mvp.model.entity;

public class ColumnDetailBean {

    private FreeBean free;

    public FreeBean getFree() {
        return free;
    }

    public static class FreeBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

/*
 * Read-only holder for a pic, a title and a sunhead string, with getters and no setters.
 */
package com.td.qtcollege.mvp.model.entity;

public class ColumnArticlePage {

    private String pic;
    private String title;
    private String sunhead;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getSunhead() {
        return sunhead;
    }
}

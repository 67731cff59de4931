/*
 * Holds one item's display data as plain fields with getters and setters. Most values, including
 * price, section and count, are kept as strings, so any arithmetic or comparison needs parsing
 * first.
 */
package com.td.qtcollege.mvp.model.entity;

public class SpecialBean {

    private String id;
    private String logo_pic;
    private String title;
    private String sunhead;
    /**
     * Kept as text, so a value such as "9.90" stays the string "9.90" until a caller parses it.
     * Comparing two prices as strings orders them by characters, not by amount.
     */
    private String price;
    /**
     * Stored as an int. The code here only stores and returns whatever value is set, and does not
     * interpret it.
     */
    private int is_order;
    private String section;
    /**
     * The field is a long, but setSave_time takes an int. Values set through that method are
     * therefore limited to the int range, while getSave_time returns a long.
     */
    private long save_time;
    private String count;
    private String index_pic;
    private String writer_pic;

    public String getIndex_pic() {
        return index_pic;
    }

    public void setIndex_pic(String index_pic) {
        this.index_pic = index_pic;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo_pic() {
        return logo_pic;
    }

    public void setLogo_pic(String logo_pic) {
        this.logo_pic = logo_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSunhead() {
        return sunhead;
    }

    public void setSunhead(String sunhead) {
        this.sunhead = sunhead;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public long getSave_time() {
        return save_time;
    }

    /**
     * The int argument widens to long on assignment, so setSave_time(1500) stores 1500L. A value
     * larger than the int maximum cannot be passed here.
     */
    public void setSave_time(int save_time) {
        this.save_time = save_time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWriter_pic() {
        return writer_pic;
    }

    public void setWriter_pic(String writer_pic) {
        this.writer_pic = writer_pic;
    }
}

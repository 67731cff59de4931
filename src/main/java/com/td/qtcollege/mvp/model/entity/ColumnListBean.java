/*
 * Holds a list of ColumnBean entries, each describing a column with its writer details, sunhead,
 * price, take_num and an int is_order flag; every field is read-only.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class ColumnListBean {

    private List<ColumnBean> column;

    public List<ColumnBean> getColumn() {
        return column;
    }

    public static class ColumnBean {

        /**
         * id, price and take_num are Strings, so numeric use needs parsing; is_order is the only
         * int field and reads 0 when never assigned.
         */
        private String id;
        private String title;
        private String writer;
        private String writer_zw;
        private String sunhead;
        private int is_order;
        private String price;
        private String take_num;
        private String writer_pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getWriter() {
            return writer;
        }

        public String getWriter_zw() {
            return writer_zw;
        }

        public String getSunhead() {
            return sunhead;
        }

        public int getIs_order() {
            return is_order;
        }

        public String getPrice() {
            return price;
        }

        public String getTake_num() {
            return take_num;
        }

        public String getWriter_pic() {
            return writer_pic;
        }
    }
}

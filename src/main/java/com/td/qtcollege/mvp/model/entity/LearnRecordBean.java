/*
 * Combines one UserBean of study totals, a seven list of SevenBean points and a record list of
 * RecordBean rows. UserBean keeps its times and counts as strings, SevenBean pairs a date string
 * with a float time, and RecordBean holds day, hour, type and title strings.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class LearnRecordBean {

    /**
     * user is a single object, so getUser returns null if it was never assigned.
     */
    private UserBean user;
    private List<SevenBean> seven;
    private List<RecordBean> record;

    public UserBean getUser() {
        return user;
    }

    public List<SevenBean> getSeven() {
        return seven;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class UserBean {

        private String user_logo;
        private String study_time;
        private String study_count;
        private String study_day;

        public String getUser_logo() {
            return user_logo;
        }

        public String getStudy_time() {
            return study_time;
        }

        public String getStudy_count() {
            return study_count;
        }

        public String getStudy_day() {
            return study_day;
        }
    }

    public static class SevenBean {

        private String date;
        /**
         * time is a float, the only float in these records, so it reads 0.0 when never assigned
         * and can carry fractions.
         */
        private float time;

        public String getDate() {
            return date;
        }

        public float getTime() {
            return time;
        }
    }

    public static class RecordBean {

        private String day;
        private String hour;
        private String type;
        private String title;

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}

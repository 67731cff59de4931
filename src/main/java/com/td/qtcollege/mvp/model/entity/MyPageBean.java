/*
 * Holds a count string and one UserinfoBean with username, logo, study_time and study_day strings;
 * getUserinfo returns null when userinfo was never assigned.
 */
package com.td.qtcollege.mvp.model.entity;

public class MyPageBean {

    private String count;
    private UserinfoBean userinfo;

    public String getCount() {
        return count;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {

        private String username;
        private String logo;
        /**
         * study_time and study_day are Strings, as in LearnRecordBean.UserBean, so numeric use
         * needs parsing.
         */
        private String study_time;
        private String study_day;

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getStudy_time() {
            return study_time;
        }

        public String getStudy_day() {
            return study_day;
        }
    }
}

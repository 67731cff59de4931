/*
 * Read-only holder for the current money value and a list of MoneyBean entries, each carrying one
 * num string.
 */
package com.td.qtcollege.mvp.model.entity;

import java.util.List;

public class AccountPageBean {

    /**
     * now_money is a String, so any arithmetic on it needs parsing first.
     */
    private String now_money;
    private List<MoneyBean> money;

    public String getNow_money() {
        return now_money;
    }

    public List<MoneyBean> getMoney() {
        return money;
    }

    public static class MoneyBean {

        private String num;

        public String getNum() {
            return num;
        }
    }
}

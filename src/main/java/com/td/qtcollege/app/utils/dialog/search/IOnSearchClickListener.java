/*
 * Callback that receives the keyword to search for when a search is triggered.
 */
package com.td.qtcollege.app.utils.dialog.search;

public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}

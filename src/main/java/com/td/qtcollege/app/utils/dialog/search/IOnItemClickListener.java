/*
 * Callbacks for a history row: choosing its keyword, or deleting it.
 */
package com.td.qtcollege.app.utils.dialog.search;

public interface IOnItemClickListener {
    void onItemClick(String keyword);
    void onItemDeleteClick(String keyword);
}

/*
 * Single-method callback that passes a pure link and the current URL to onClick.
 */
package com.td.qtcollege.mvp.ui.widget.web;

public interface ActionSelectListener {

    public void onClick(final String pureLink, final String currentUrl);

}

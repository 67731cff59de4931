/*
 * Extends BaseService and overrides init with an empty body, so it adds no behavior.
 */
package com.td.qtcollege.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {

    }

}

// Stand-in for MVPArms' IModel (not served): the model side of a screen.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}

// Stand-in for MPAndroidChart's Legend (drawn as a colour square and the data set's label).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

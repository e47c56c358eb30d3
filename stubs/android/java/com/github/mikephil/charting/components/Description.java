// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): a chart's description label (this stand-in keeps its settings; charts draw no description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

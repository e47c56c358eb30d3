// Stand-in for the MagicIndicator library (net.lucode.hackware, not served): the selection marker of the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where the titles sit, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}

/*
 * Shows a page-by-page gallery of four images with a row of dot indicators beneath it. initView
 * wires the ViewPager to a BaoKuAdapter built from resIds and creates one dot per image. It keeps
 * the selected dot in step with the current page, both when the user swipes and when setSelectItem
 * is called.
 */
package com.zenmezo.android.xfdr.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.adapter.BaoKuAdapter;
import com.zenmezo.android.xfdr.utils.Utils;

public class BaoKuFragment extends Fragment {

    private PagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private LinearLayout indicators;
    private View rootView;
    /**
     * The array length also sets the offscreen page limit and the number of indicator dots, so
     * adding an image here adds a dot.
     */
    private int[] resIds = new int[]{R.mipmap.ic_bk01, R.mipmap.ic_bk02, R.mipmap.ic_bk03, R.mipmap.ic_bk04};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab1_fragment_layout, null);
        initView();
        return rootView;
    }

    /**
     * Needs rootView to be inflated first, because every view lookup goes through it.
     */
    private void initView(){
        viewPager = rootView.findViewById(R.id.viewPager);
        indicators = rootView.findViewById(R.id.indicator);
        // Because the limit equals the image count, pages stay created once loaded instead of
        // being rebuilt while swiping.
        viewPager.setOffscreenPageLimit(resIds.length);
        viewPager.setPageMargin(20);
        pagerAdapter = new BaoKuAdapter(getContext(), resIds);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each dot is a 9dp square with a 10dp gap on its left, converted to pixels for the layout
        // params.
        int w = Utils.dip2px(getContext(), 9);
        int margin = Utils.dip2px(getContext(), 10);
        for(int i=0; i<resIds.length; i++){
            View indicator = new View(getContext());
            indicator.setBackgroundResource(R.drawable.bk_indicator_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,w);
            params.leftMargin = margin;
            indicators.addView(indicator, params);
        }
        // Runs after the dots are added; otherwise there would be no child to mark as selected.
        setSelectItem(0);
    }

    public void setSelectItem(int position){
        viewPager.setCurrentItem(position);
        setSelectIndicator(position);
    }

    /**
     * Marks only the child whose index equals position, so a position outside the dot range leaves
     * every dot unselected.
     */
    private void setSelectIndicator(int position){
        for(int i =0; i<indicators.getChildCount(); i++){
            if(i == position){
                indicators.getChildAt(i).setSelected(true);
            }else{
                indicators.getChildAt(i).setSelected(false);
            }
        }
    }
}

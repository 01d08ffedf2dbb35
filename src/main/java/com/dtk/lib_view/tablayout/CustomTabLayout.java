/*
 * Builds equal-width text tabs from a ViewPager's adapter titles and keeps their look in step with
 * the pager. setViewPager fills the strip and listens for page changes; updateTabs restyles every
 * tab from the pager's current item, so size, weight and colour all derive from that one value.
 */
package com.dtk.lib_view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of text tabs over a ViewPager, one per page title: a tap on a tab shows its page, and
 * the selected tab follows the pager.
 */
public class CustomTabLayout extends LinearLayout {

    /**
     * Both sizes default to 14sp, so until setTabTextSize is called the selected tab differs only
     * by bold text and colour.
     */
    private float selectedTextSize = 14f;
    private float textSize = 14f;
    private ViewPager viewPager;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Text sizes in sp of the selected tab and of the others.
     */
    public void setTabTextSize(float selectedTextSize, float textSize) {
        this.selectedTextSize = selectedTextSize;
        this.textSize = textSize;
        updateTabs();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        // The pager must already have its adapter; tabs are made once from its count and titles,
        // so a later change in the adapter is not picked up here.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the strip equally; for example, four tabs on a 400px
            // strip get 100px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds for the tabs added in setViewPager, which removed any other children
            // first.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = viewPager != null && viewPager.getCurrentItem() == i;
            tab.setSelected(selected);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
        }
    }
}

package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the ConvenientBanner library (not served): told which banner item was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}

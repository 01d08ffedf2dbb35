package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the ConvenientBanner library (not served): told which banner item was tapped.
 */
public interface a_2 {

    void a(int position);
}

/*
 * Checks that PointsFaq.shareRewardNotice is a format string whose argument, 20 here, becomes the
 * points in the share reward sentence.
 */
package com.valnotra.shoppingguide.page.point;

import com.valnotra.shoppingguide.page.point.faq.PointsFaq;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class PointsFaqTest {

    @Test
    public void shareRewardNoticeTakesThePoints() {
        assertTrue(String.format(PointsFaq.shareRewardNotice, 20).contains("每成功分享一次，您可获得 20 积分"));
    }
}

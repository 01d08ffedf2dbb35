package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK, which is not served: what the app reports is logged and
 * kept in memory (PAGES, EVENTS, newest last) instead of being sent.
 */
public class MobclickAgent {

    public static final List<String> PAGES = new ArrayList<>();
    /** Each event's map, with its id under "event_id". */
    public static final List<Map<String, Object>> EVENTS = new ArrayList<>();

    public static void onPageStart(String page) {
        Log.i("MobclickAgent", "page " + page);
        PAGES.add(page);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", "event " + eventId + " " + map);
        Map<String, Object> event = new HashMap<>(map);
        event.put("event_id", eventId);
        EVENTS.add(event);
    }
}

package com.valnotra.shoppingguide.util.analytics.event.report;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.JumpBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Builds the statistics names of pages and events, and reports events to the analytics SDK.
 */
public class StatisticsParamBuilder {

    /**
     * The from-stat of a page opened from {@code from}: the two joined by "/", or {@code current}
     * alone where the page is a root or nothing came before it.
     */
    public static String build(boolean isRoot, String from, String current) {
        return isRoot || TextUtils.isEmpty(from) ? current : from + "/" + current;
    }

    /**
     * The name of the screen an event opens: its module path and event name, as {@link #build}.
     */
    public static String buildActivityName(boolean isRoot, String modulePath, String eventName) {
        return build(isRoot, modulePath, eventName);
    }

    /**
     * Adds the jump's type and value to properties, and hands properties back.
     */
    public static Properties appendJumpProperties(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        if (jumpBean.getJump_value() != null) {
            properties.put("jump_value", jumpBean.getJump_value());
        }
        return properties;
    }

    public static void reportEvent(Context context, String eventType, String eventName,
                                   String modulePath, String clickType, Properties properties) {
        Map<String, Object> map = new HashMap<>();
        if (properties != null) {
            for (String key : properties.stringPropertyNames()) {
                map.put(key, properties.getProperty(key));
            }
        }
        map.put("event_name", eventName);
        map.put("module_path", modulePath);
        map.put("click_type", clickType);
        MobclickAgent.onEventObject(context, eventType, map);
    }
}

/*
 * Mutable holder for one analytics event's fields: type, name, module path, click type and extra
 * properties, the same values StatisticsParamBuilder.reportEvent takes as arguments.
 */
package com.valnotra.shoppingguide.util.analytics.event.report;

import java.util.Properties;

public class EventParams {

    private String eventType;
    private String eventName;
    private String modulePath;
    private String clickType;
    /**
     * Kept by reference: the object passed to setProperties is the one getProperties returns, so
     * changes made after setting show through.
     */
    private Properties properties;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getModulePath() {
        return modulePath;
    }

    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}

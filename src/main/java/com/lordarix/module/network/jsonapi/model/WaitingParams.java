package com.lordarix.module.network.jsonapi.model;

/**
 * How often and where to poll while a payment waits for confirmation.
 */
public class WaitingParams {
    String interval;
    String url;

    public WaitingParams() {
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Two independent display flags, both false until set.
 */
package com.lordarix.module.network.jsonapi.model;

public class DigitalHeader {

    private boolean isShow;
    private boolean isShowNewLabel;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean pShow) {
        isShow = pShow;
    }

    public boolean isShowNewLabel() {
        return isShowNewLabel;
    }

    public void setShowNewLabel(boolean pShowNewLabel) {
        isShowNewLabel = pShowNewLabel;
    }
}

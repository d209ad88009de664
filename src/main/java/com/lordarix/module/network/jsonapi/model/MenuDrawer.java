/*
 * Holds one menu drawer entry: a title and an int icon fixed at construction, plus a notification
 * counter and a new-badge flag that setters can change afterwards.
 */
package com.lordarix.module.network.jsonapi.model;

public class MenuDrawer {
    private String title;
    private int icon;
    private int counterNotification;
    private boolean newBadge;

    public MenuDrawer(String title, int icon, int counterNotification, boolean newBadge) {
        this.title = title;
        this.icon = icon;
        this.counterNotification = counterNotification;
        this.newBadge = newBadge;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getCounterNotification() {
        return counterNotification;
    }

    public void setCounterNotification(int counterNotification) {
        this.counterNotification = counterNotification;
    }

    public boolean isNewBadge() {
        return newBadge;
    }

    public void setNewBadge(boolean newBadge) {
        this.newBadge = newBadge;
    }
}

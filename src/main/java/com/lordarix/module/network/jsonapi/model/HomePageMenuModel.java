/*
 * Holds one home page menu entry as strings plus one int counter, with getters and setters for
 * each field. The fields are package-private, and @Parcel lets the generated wrapper in the same
 * package read and write them directly, bypassing the accessors. The four colour getters return a
 * fixed hex colour when their field is null, so callers always get a non-null colour. The stored
 * field stays null, and a null written to a Parcel comes back as null.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class HomePageMenuModel {
    String relatedCategoryId;
    String link;
    String title;
    String id;
    String type;
    String backgroundHighlightColor;
    String backgroundUnhighlightColor;
    String backgroundHighlightFontColor;
    String backgroundUnhighlightFontColor;
    String remainingTime;
    String titleNofication;
    String messageNofication;
    /**
     * A new instance starts at -2. A value set by the setter or read from a Parcel replaces it.
     */
    int remainingTimes=-2;
    /**
     * menuType starts as an empty string, so getMenuType on a fresh instance returns "" rather
     * than null. It can still become null through the setter or a Parcel read.
     */
    String menuType="";

    public String getRelatedCategoryId(){
        return relatedCategoryId;
    }

    public void setRelatedCategoryId(String relatedCategoryId){
        this.relatedCategoryId=relatedCategoryId;
    }
    public String getLink() {
        return link;

    }

    public void setLink(String link) {
        this.link = link;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId(){
        return id;
    }


    public void setId(String id){
        this.id=id;
    }

    public String getType(){
        return type;
    }
    public void setType(String type){
        this.type=type;
    }

    public String getBackgroundHighlightColor() {
        // Falls back to #ffffff only when the field is null. An empty string is returned
        // unchanged.
        return backgroundHighlightColor != null ? backgroundHighlightColor : "#ffffff";
    }

    public void setBackgroundHighlightColor(String backgroundHighlightColor) {
        this.backgroundHighlightColor = backgroundHighlightColor;
    }

    public String getBackgroundUnhighlightColor() {
        // Uses the same #ffffff fallback as the highlight colour, so both states look alike when
        // neither colour is set.
        return backgroundUnhighlightColor != null ? backgroundUnhighlightColor : "#ffffff";
    }

    public void setBackgroundUnhighlightColor(String backgroundUnhighlightColor) {
        this.backgroundUnhighlightColor = backgroundUnhighlightColor;
    }

    public String getBackgroundHighlightFontColor() {
        // Falls back to #e92c00 when unset, which differs from the #9e9e9e fallback of the
        // unhighlighted font colour.
        return backgroundHighlightFontColor != null ? backgroundHighlightFontColor : "#e92c00";
    }

    public void setBackgroundHighlightFontColor
            (String backgroundHighlightFontColor) {
        this.backgroundHighlightFontColor = backgroundHighlightFontColor;
    }

    public String getBackgroundUnhighlightFontColor() {
        // Falls back to #9e9e9e only when the field is null.
        return backgroundUnhighlightFontColor != null ? backgroundUnhighlightFontColor : "#9e9e9e";
    }

    public void setBackgroundUnhighlightFontColor
            (String backgroundUnhighlightFontColor) {
        this.backgroundUnhighlightFontColor = backgroundUnhighlightFontColor;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getTitleNofication() {
        return titleNofication;
    }

    public void setTitleNofication(String titleNofication) {
        this.titleNofication = titleNofication;
    }

    public String getMessageNofication() {
        return messageNofication;
    }

    public void setMessageNofication(String messageNofication) {
        this.messageNofication = messageNofication;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}

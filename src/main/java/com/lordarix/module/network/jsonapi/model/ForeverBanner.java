/*
 * Finds a forever banner inside a JSON:API response and turns its attributes into display fields.
 * create picks the item list by root type and takes the first item that has a forever_banner
 * relationship. It then copies the title, description, close button and target sections from that
 * relationship's first entry. isValidToReplaceForeverBanner runs the same search but only reports
 * whether such a relationship exists. Both methods turn malformed input into null or false by
 * catching cast, null and index errors rather than checking each step.
 */
package com.lordarix.module.network.jsonapi.model;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.data.SearchResultData;

import java.util.List;
import java.util.Map;

public class ForeverBanner {

    /**
     * Root types are matched ignoring case. Only products and search_result get their own item
     * classes; the other two fall into the plain Data branch.
     */
    public static final String ROOT_TYPE_PDP            = "products";
    public static final String ROOT_TYPE_PCP            = "products_category";
    public static final String ROOT_TYPE_BANNER         = "banner";
    public static final String ROOT_TYPE_SEARCH_RESULT  = "search_result";

    /**
     * The relationship key that marks an item as carrying a forever banner.
     */
    public static final String FOREVER_BANNER  = "forever_banner";

    /**
     * All fields keep the raw strings from the response, colours and the close-button flag
     * included. A section missing from the response leaves its fields null.
     */
    private String titleText;
    private String titleTextColor;
    private String titleBackgroundColor;

    private String descText;
    private String descTextColor;
    private String descBackgroundColor;

    private String showCloseButton;
    private String closeButtonColor;

    private String targetTypeId;
    private String targetType;
    private String targetUrl;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public String getDescTextColor() {
        return descTextColor;
    }

    public void setDescTextColor(String descTextColor) {
        this.descTextColor = descTextColor;
    }

    public String getDescBackgroundColor() {
        return descBackgroundColor;
    }

    public void setDescBackgroundColor(String descBackgroundColor) {
        this.descBackgroundColor = descBackgroundColor;
    }

    public String getShowCloseButton() {
        return showCloseButton;
    }

    public void setShowCloseButton(String showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public void setCloseButtonColor(String closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }

    public String getTargetTypeId() {
        return targetTypeId;
    }

    public void setTargetTypeId(String targetTypeId) {
        this.targetTypeId = targetTypeId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }


    /**
     * Returns null when the list for rootType is missing, when no item has the relationship, or
     * when the found attributes are null or empty. A null rootType, an item with null
     * relationships, an empty relationship list (get(0) fails) or a section that is present but
     * not a map all reach the catch and also give null. So one bad section discards the whole
     * banner.
     */
    public static ForeverBanner create(JsonApiResponse jsonApiResponse, String rootType) {
        try {
            Map<String, Object> foreverBannerAttributes = null;

            // The three branches differ only in the item type that getDataList is asked for.
            if (rootType.equalsIgnoreCase(ROOT_TYPE_PDP)) {
                // Find data that have forever banner relationship
                List<ProductData> dataList = jsonApiResponse.<ProductData>getDataList(rootType);
                if (dataList == null) return null;
                // Stops at the first item with the relationship, so later banners are ignored; if
                // items 2 and 4 both have one, item 2's is used.
                for (ProductData data : dataList) {
                    if (data.getRelationships().get(FOREVER_BANNER) != null) {
                        foreverBannerAttributes = data.getRelationships().get(FOREVER_BANNER).get(0).getAttributes();
                        break;
                    }
                }
            } else if (rootType.equalsIgnoreCase(ROOT_TYPE_SEARCH_RESULT)) {
                List<SearchResultData> dataList = jsonApiResponse.<SearchResultData>getDataList(rootType);
                if (dataList == null) return null;
                for (SearchResultData data : dataList) {
                    if (data.getRelationships().get(FOREVER_BANNER) != null) {
                        foreverBannerAttributes = data.getRelationships().get(FOREVER_BANNER).get(0).getAttributes();
                        break;
                    }
                }
            } else {
                List<Data> dataList = jsonApiResponse.getDataList(rootType);
                if (dataList == null) return null;
                for (Data data : dataList) {
                    if (data.getRelationships().get(FOREVER_BANNER) != null) {
                        foreverBannerAttributes = data.getRelationships().get(FOREVER_BANNER).get(0).getAttributes();
                        break;
                    }
                }
            }

            // Return if it have no forever banner attributes
            if (foreverBannerAttributes == null || foreverBannerAttributes.size() == 0) return null;

            ForeverBanner foreverBanner = new ForeverBanner();

            // Get title template content
            if (foreverBannerAttributes.containsKey("title")) {
                // A title key mapped to null makes the get calls below throw NullPointerException.
                // That is caught and turns the whole result into null.
                Map<String, Object> titleTemplate = (Map<String, Object>) foreverBannerAttributes.get("title");
                foreverBanner.setTitleText((String) titleTemplate.get("text"));
                foreverBanner.setTitleTextColor((String) titleTemplate.get("text_color"));
                foreverBanner.setTitleBackgroundColor((String) titleTemplate.get("background_color"));
            }

            // Get description template content
            if (foreverBannerAttributes.containsKey("description")) {
                Map<String, Object> descTemplate = (Map<String, Object>) foreverBannerAttributes.get("description");
                foreverBanner.setDescText((String) descTemplate.get("text"));
                foreverBanner.setDescTextColor((String) descTemplate.get("text_color"));
                foreverBanner.setDescBackgroundColor((String) descTemplate.get("background_color"));
            }

            // Get close button template content
            if (foreverBannerAttributes.containsKey("close_button")) {
                Map<String, Object> closeButton = (Map<String, Object>) foreverBannerAttributes.get("close_button");
                // fg_show is kept as text, so callers must interpret its value themselves.
                foreverBanner.setShowCloseButton((String) closeButton.get("fg_show"));
                foreverBanner.setCloseButtonColor((String) closeButton.get("color"));
            }

            // Get target click item
            if (foreverBannerAttributes.containsKey("target")) {
                Map<String, Object> target = (Map<String, Object>) foreverBannerAttributes.get("target");
                foreverBanner.setTargetType((String) target.get("type"));
                foreverBanner.setTargetTypeId((String) target.get("type_id"));
                foreverBanner.setTargetUrl((String) target.get("url"));
            }

            return foreverBanner;
        } catch (ClassCastException | NullPointerException | IndexOutOfBoundsException ignored) {
            return null;
        }
    }

    /**
     * Returns true as soon as any item in the rootType list has a non-null forever_banner
     * relationship. It returns false for a missing list, no match, or any caught error. It never
     * looks at the relationship's attributes, so an empty relationship list or empty attributes
     * still count here, even though create returns null for them.
     */
    public static boolean isValidToReplaceForeverBanner(JsonApiResponse jsonApiResponse, String rootType) {
        try {
            if (rootType.equalsIgnoreCase(ROOT_TYPE_PDP)) {
                // Find data that have forever banner relationship
                List<ProductData> dataList = jsonApiResponse.<ProductData>getDataList(rootType);
                if (dataList == null) return false;
                for (ProductData data : dataList) {
                    Map<String, List<Data>> relationshipsMap = data.getRelationships();
                    if (relationshipsMap.get(FOREVER_BANNER) != null) {
                        return true;
                    }
                }
            } else if (rootType.equalsIgnoreCase(ROOT_TYPE_SEARCH_RESULT)) {
                List<SearchResultData> dataList = jsonApiResponse.<SearchResultData>getDataList(rootType);
                if (dataList == null) return false;
                for (SearchResultData data : dataList) {
                    Map<String, List<Data>> relationshipsMap = data.getRelationships();
                    if (relationshipsMap.get(FOREVER_BANNER) != null) {
                        return true;
                    }
                }
            } else {
                List<Data> dataList = jsonApiResponse.getDataList(rootType);
                if (dataList == null) return false;
                for (Data data : dataList) {
                    Map<String, List<Data>> relationshipsMap = data.getRelationships();
                    if (relationshipsMap.get(FOREVER_BANNER) != null) {
                        return true;
                    }
                }
            }
            // Reached only when no item in the chosen branch has the relationship.
            return false;
        } catch (ClassCastException | NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }


}

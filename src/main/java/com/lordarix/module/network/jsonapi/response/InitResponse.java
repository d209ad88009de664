/*
 * Reads the app start-up response: app version and update flags, the splash promo image, cart
 * count, home page menus, categories, user profile, the recommendation flag, server time and
 * settings strings. Most getters take the first entry of a keyed data list and cast one attribute
 * to String with no size check, so they need that list present and non-empty. getHomePageMenus and
 * getCategoryList instead walk a raw list stored under a "data" attribute and build one model per
 * element, in order. getProfile calls getMessageSessionExpired, so a profile with info also needs
 * the settings list.
 */
package com.lordarix.module.network.jsonapi.response;

import android.graphics.Color;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.data.SplashPromoData;
import com.lordarix.module.network.jsonapi.model.Category;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.HomePageMenuModel;
import com.lordarix.module.network.jsonapi.model.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InitResponse {

    /**
     * These keys name data lists, attributes of a list's first entry, and entries of maps nested
     * inside attributes.
     */
    private final String APP_VERSION = "app_version";
    private final String SPLASH_PROMO = "splash_promo";
    private final String CATEGORY = "categories";
    private final String CART = "cart";
    private final String PLATFORM = "platform";
    private final String VERSION = "version";
    private final String FORCE_UPDATE = "force_update";
    private final String NEED_UPDATE = "need_update";
    private final String IMAGE_SPLASH_PROMO = "image_url";
    private final String COUNT_CART = "count";
    private final String HOME_PAGE_MENUS = "homepage_menus";
    private final String USER_PROFILE = "user_profile";
    private final String RECOMENDATION_PRODUCTS = "recommendation_products";
    private final String SHOW_RICH_RELEVANCE = "show_rr";
    private final String BACKGROUND_HIGHLIGHT_COLOR = "background_highlight_color";
    private final String BACKGROUND_UNHIGHLIGHT_COLOR = "background_unhighlight_color";
    private final String BACKGROUND_HIGHLIGHT_FONT_COLOR = "background_highlight_font_color";
    private final String BACKGROUND_UNHIGHLIGHT_FONT_COLOR = "background_unhighlight_font_color";
    private final String RELATED_CATEGORY_ID = "related_category_id";
    private final String TITLE = "title";
    private final String SETTINGS = "settings";
    private final String SERVER_MICRO_TIME = "server_micro_time";
    private final String REMAINING_TIME = "remaining_time";
    private final String EXPIRED = "expired";
    private final String MESSAGE = "message";
    private final String MENU_TYPE = "menu_type";
    private final String FOREVER_BANNER = "forever_banner";
    private final String FG_SESSION_EXPIRED = "fg_session_expired";
    private final String SESSION_EXPIRED_WORDING = "session_expired_wording";
    private final String MM_LOGO_IMAGE_URL = "mm_logo_image_url";

    private final JsonApiResponse mJsonApiResponse;

    public InitResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Needs a non-empty app_version list. The platform attribute is cast to String and comes back
     * null if absent.
     */
    public String getAppVersionPlatform() {
        return (String) mJsonApiResponse.<Data>getDataList(APP_VERSION).get(0)
                .getAttributes().get(PLATFORM);
    }

    /**
     * Uses the same lookup as getAppVersionPlatform, this time reading the version attribute.
     */
    public String getAppVersionNumber() {
        return (String) mJsonApiResponse.<Data>getDataList(APP_VERSION).get(0)
                .getAttributes().get(VERSION);
    }

    public String getAppVersionForceUpdate() {
        return (String) mJsonApiResponse.<Data>getDataList(APP_VERSION).get(0)
                .getAttributes().get(FORCE_UPDATE);
    }

    /**
     * Both update flags are returned as raw strings from the first app_version entry, without
     * being turned into booleans.
     */
    public String getAppVersionNeedUpdate() {
        return (String) mJsonApiResponse.<Data>getDataList(APP_VERSION).get(0)
                .getAttributes().get(NEED_UPDATE);
    }

    /**
     * The first splash_promo element is cast to SplashPromoData, not plain Data, and the image URL
     * is read from the Data it wraps.
     */
    public String getSplashPromoImg() {
        return (String) ((SplashPromoData) mJsonApiResponse.getDataList(SPLASH_PROMO).get(0))
                .getData().getAttributes().get(IMAGE_SPLASH_PROMO);
    }

    /**
     * The cart count comes back as a String rather than a number, and is null when the count
     * attribute is absent.
     */
    public String getCountCart() {
        return (String) mJsonApiResponse.<Data>getDataList(CART).get(0).getAttributes().get(COUNT_CART);
    }

    /**
     * As in getSplashPromoImg, the first categories element must be a CategoryData, and its
     * wrapped Data carries the version attribute.
     */
    public String getVersionCategories() {
        return (String) ((CategoryData) mJsonApiResponse.getDataList(CATEGORY).get(0)).getData().getAttributes().get(VERSION);
    }

    /**
     * Builds one HomePageMenuModel for each element of the raw list under "data" in the first
     * homepage_menus entry. Each element is read as a Map with "type", "id" and optional
     * "attributes". An element without attributes still yields a model holding only its type and
     * id.
     */
    public List<HomePageMenuModel> getHomePageMenus() {
        List<HomePageMenuModel> pageMenus = new ArrayList<>();

        for (Object data : (List) mJsonApiResponse.<Data>getDataList(HOME_PAGE_MENUS).get(0).getAttributes().get("data")) {
            HomePageMenuModel pageMenu = new HomePageMenuModel();
            Map map = (Map) data;

            String type = (String) map.get("type");
            String id = (String) map.get("id");

            pageMenu.setType(type);
            pageMenu.setId(id);

            if (map.get("attributes") != null) {

                Map attributesMap = (Map) map.get("attributes");
                // The expired block is optional. When it is a Map, its remaining_time, title and
                // message each fill the menu's notification fields, but only if present.
                if (attributesMap != null && attributesMap.containsKey(EXPIRED)) {
                    Object objExpired = attributesMap.get(EXPIRED);
                    if (objExpired != null && objExpired instanceof Map) {
                        Map expired = (Map) objExpired;
                        if (expired != null) {
                            if (expired.containsKey(REMAINING_TIME)) {
                                String remaining_time = expired.get(REMAINING_TIME).toString();
                                // Keeps the raw text and also derives a whole-seconds count:
                                // "90000" gives 90000 / 1000 = 90, and "1500" truncates to 1.
                                pageMenu.setRemainingTime(remaining_time);

                                // -2 marks a missing, zero or non-numeric remaining time
                                pageMenu.setRemainingTimes(!TextUtils.isEmpty(remaining_time)
                                        && TextUtils.isDigitsOnly(remaining_time)
                                        && !remaining_time.equals("0")
                                        ? (int) (Long.parseLong(remaining_time) / 1000L) : -2);
                            }
                            if (expired.containsKey(TITLE)) {
                                pageMenu.setTitleNofication(expired.get(TITLE).toString());
                            }
                            if (expired.containsKey(MESSAGE)) {
                                pageMenu.setMessageNofication(expired.get(MESSAGE).toString());
                            }
                        }
                    }
                }

                // These attributes are copied even when absent, so a missing title, link or color
                // becomes null, and each must be a String when present. Only menu_type is guarded,
                // so its absence keeps the model's own default.
                pageMenu.setTitle((String) attributesMap.get(TITLE));
                pageMenu.setLink((String) attributesMap.get("links"));
                pageMenu.setRelatedCategoryId((String) attributesMap.get(RELATED_CATEGORY_ID));
                pageMenu.setBackgroundHighlightColor((String) attributesMap.get(BACKGROUND_HIGHLIGHT_COLOR));
                pageMenu.setBackgroundUnhighlightColor((String) attributesMap.get(BACKGROUND_UNHIGHLIGHT_COLOR));
                pageMenu.setBackgroundHighlightFontColor((String) attributesMap.get(BACKGROUND_HIGHLIGHT_FONT_COLOR));
                pageMenu.setBackgroundUnhighlightFontColor((String) attributesMap.get(BACKGROUND_UNHIGHLIGHT_FONT_COLOR));
                if (attributesMap.containsKey(MENU_TYPE)) {
                    pageMenu.setMenuType((String) attributesMap.get(MENU_TYPE));
                }
            }

            pageMenus.add(pageMenu);
        }

        return pageMenus;
    }

    /**
     * Wraps each raw element under "data" in the first categories entry in a CategoryData and maps
     * it to a Category with its color and subcategories, keeping the list's order.
     */
    public List<Category> getCategoryList() {
        List<Category> categories = new ArrayList<>();
        for (Object data : (List) ((CategoryData) mJsonApiResponse.getDataList(CATEGORY).get(0)).getData().getAttributes().get("data")) {

            CategoryData categoryData = new CategoryData(data);

            Category category = new Category(
                    categoryData.getId(),
                    categoryData.getName(),
                    categoryData.getImageUrl(),
                    categoryData.getCode(),
                    categoryData.getUrl(),
                    categoryData.getProductCount()
            );

            // An empty, null or malformed color code falls back to black.
            String colorCode = !TextUtils.isEmpty(categoryData.getColorCode()) ? categoryData.getColorCode() : "#000000";

            int color;
            // Color.parseColor reads forms such as "#FF0000" as opaque red, but throws
            // IllegalArgumentException on something like "#12"; that exception is what reaches the
            // catch below.
            try {
                color = Color.parseColor(colorCode);
            } catch (IllegalArgumentException e) {
                color = Color.BLACK;
            }
            category.setColor(color);
            category.setSubCategories(categoryData.getSubCategory());
            categories.add(category);
        }

        return categories;
    }

    /**
     * Returns null only when the user_profile list is missing or empty. Otherwise the profile
     * starts as seven empty strings, and name, mail and phone each replace their default only when
     * present and non-null, so absent fields stay "" rather than null. Session expiry is true only
     * for the exact "1". A missing or empty info map returns the blank profile with no session
     * message set.
     */
    public Profile getProfile() {
        List<Data> datas = mJsonApiResponse.getDataList(USER_PROFILE);

        if (datas != null && datas.size() > 0) {
            Map profileMap = (Map) datas.get(0).getAttributes().get("info");
            Profile profile = new Profile("", "", "", "", "", "", "");
            if (profileMap != null && profileMap.size() > 0) {
                if (profileMap.containsKey("name") && profileMap.get("name") != null) {
                    profile.setName((String) profileMap.get("name"));
                }
                if (profileMap.containsKey("mail") && profileMap.get("mail") != null) {
                    profile.setEmail((String) profileMap.get("mail"));
                }
                if (profileMap.containsKey("phone") && profileMap.get("phone") != null) {
                    profile.setPhone((String) profileMap.get("phone"));
                }
                if (profileMap.containsKey(FG_SESSION_EXPIRED) && profileMap.get(FG_SESSION_EXPIRED) != null) {
                    profile.setSessionExpired(((String) profileMap.get(FG_SESSION_EXPIRED)).equals("1"));
                }
                // Reads the wording from the settings list, so this path also needs that list to
                // be non-empty.
                profile.setExpiredMessage(getMessageSessionExpired());
            }
            return profile;
        }

        return null;
    }

    /**
     * Returns true only when show_rr is exactly "1"; null, empty or any other value gives false.
     * The recommendation_products list must be non-empty.
     */
    public boolean showingRichRelevance() {
        String show = (String) mJsonApiResponse.<Data>getDataList(RECOMENDATION_PRODUCTS).get(0).getAttributes().get(SHOW_RICH_RELEVANCE);
        return !TextUtils.isEmpty(show) && show.equals("1");
    }

    /**
     * Parses server_micro_time as a decimal number, multiplies it by 1000 and truncates toward
     * zero, so "1700.25" gives 1700250. A null or empty value falls back to the device clock.
     */
    public long getServerTimeMillis() {
        String millis = (String) mJsonApiResponse.<Data>getDataList(SETTINGS).get(0).getAttributes().get(SERVER_MICRO_TIME);
        if (!TextUtils.isEmpty(millis)) {
            return (long) (Double.valueOf(millis) * 1000L);
        } else {
            return System.currentTimeMillis();
        }
    }

    /**
     * Yields "" when the key is absent, but null when the key is present with a null value. The
     * settings list must be non-empty.
     */
    public String getMessageSessionExpired() {
        Map<String, Object> attributes = mJsonApiResponse.<Data>getDataList(SETTINGS).get(0).getAttributes();

        return attributes != null && attributes.containsKey(SESSION_EXPIRED_WORDING) ?
                (String) attributes.get(SESSION_EXPIRED_WORDING) : "";
    }

    // Missing or malformed settings yield null
    public String getMMImageLogoUrl() {
        // Only NullPointerException, ClassCastException and IndexOutOfBoundsException are caught;
        // any of them leaves imageUrl at this initial null, unlike the other settings getters,
        // which let those exceptions propagate.
        String imageUrl = null;
        try {
            Map<String, Object> attributes = mJsonApiResponse.<Data>getDataList(SETTINGS).get(0).getAttributes();

            if (attributes != null && attributes.containsKey(MM_LOGO_IMAGE_URL)) {
                imageUrl = (String) attributes.get(MM_LOGO_IMAGE_URL);
            }
        } catch (NullPointerException e) {
        } catch (ClassCastException e) {
        } catch (IndexOutOfBoundsException e) {
        }

        return imageUrl;
    }

}

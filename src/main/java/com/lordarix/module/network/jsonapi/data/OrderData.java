/*
 * Wraps one order resource from the jsonapi Data model and reads its fields on demand from the
 * attribute map, the nested total_price map and the relationship lists; nothing is cached. Price
 * getters go through getTotalPrice, movie getters through getMovieData, and shipping lookups
 * through getShipping. Store items are wrapped into review or cart models by CheckoutReviewData
 * and UserCartStoreData, with stores lacking O2O support moved to the front.
 * PaymentInformationData builds its payment summary from this object's price getters. Some getters
 * catch exceptions and fall back to an empty string, false or null, while others let them
 * propagate.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.CartModel;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.DeliveryMethodProvided;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.model.Section;
import com.lordarix.module.network.jsonapi.model.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderData implements DataInterface {

    /**
     * Key names looked up in the order's attributes, in its total_price map, in relationship
     * lists, or in the movie booking and section maps.
     */
    private static final String COUNT = "count";
    private static final String SUB_TOTAL = "sub_total";
    private static final String TOTAL = "total";
    private static final String CURRENCY = "currency";
    private static final String COUPON = "coupon";
    private static final String ORDER_POINT = "order_point";
    private static final String DELIVERY_COST = "delivery_cost";
    private static final String FINAL_DELIVERY_COST = "final_delivery_cost";
    private static final String COUPON_ID = "coupon_id";
    public static final String DIGITAL_PRODUCT_TITLE = "digital_product_title";
    private static final String TOTAL_PRICE = "total_price";
    private static final String ORDER_DATE = "order_date";
    private static final String EXPIRATION_DATE = "expiration_date";
    private static final String STATUS = "status";
    private static final String DELIVERY_METHOD = "delivery_method";
    private static final String DELIVERY_METHOD_TITLE = "delivery_method_title";
    private static final String PRODUCTS = "products";
    public static final String ORDER = "order";
    public static final String ITEMS = "items";
    public static final String STORE_ITEM = "store_items";
    public static final String CART = "cart_items";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String SHIPPING = "shipping";
    public static final String AIR_WAY_BILL = "awb";
    public static final String VIEWED_DATA = "viewed_data";
    public static final String LATEST_O2O = "latest_o2o";
    private final String ADDITIONAL_DESCRIPTION = "additional_description";
    private final String ERROR_MESSAGE = "error_message";
    private final String IS_PICKUPABLE = "is_pickupable";
    public static final String SHIPPING_METHODS = "shipping_methods";
    private static final String CONFIRM_TRANSFER = "confirm_transfer";
    private final String OVO_ID = "ovo_id";
    private final String OVO_VERIFIED_FLAG = "ovo_verified_flag";
    private static final String THUMBNAIL_URL = "thumbnail_url";
    public static final String DIGITAL = "digital";
    public static final String DIGITAL_TYPE = "digital_type";
    public static final String DIGITAL_TYPE_MOVIE = "MOVIE";

    private static final String PHONE = "phone";
    private static final String PHONE_NUMBER = "phone_number";
    public static final String GOSEND_DESCRIPTION = "gosend_description";
    public static final String GOSEND_SUPPORTED = "gosend_supported";
    private static final String PULSA_TITLE = "pulsa_title";
    public static final String DELIVERY_COST_DISCOUNT = "delivery_cost_discount";
    private final String MOVIE_DETAIL = "movie_detail";
    private final String BOOKING_FEE = "bookingfee";
    private final String CINEMA_NAME = "cinemaname";
    private final String MOVIE_SHOWTIME = "movieshowtime";
    private final String MOVIE_TITLE = "movietitle";
    private final String ORDER_NUMBER = "ordernumber";
    private final String SCREEN_NAME = "screenname";
    private final String SEAT = "seat";
    private final String TICKET_PRICE = "ticketprice";
    private final String TICKET_TYPE = "tickettype";
    private final String CINEMA_THUMBNAIL = "cinema_thumbnail";
    private final String BOOKING = "booking";
    private final String SECTIONS = "sections";

    /**
     * The wrapped resource, set once in the constructor; every getter reads through it and none
     * checks it for null first.
     */
    private final Data mData;

    public OrderData(Data data) {

        this.mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    public String getType() {
        return mData.getType();
    }

    /**
     * The list cast is unchecked, so the entries are not verified here; a non-list value or any
     * other exception yields null.
     */
    public List<Map<String, String>> getListViewedData() {
        try {
            return (List<Map<String, String>>) mData.getAttributes().get(VIEWED_DATA);
        }catch (Exception e){
            return null;
        }

    }

    /**
     * An absent key returns null, since casting null succeeds; the empty string comes only when
     * the lookup throws, for example on a value that is not a String.
     */
    public String getDigitalProductTitle() {
        Map<String, Object> attributesTemp = mData.getAttributes();
        try {
            return (String) attributesTemp.get(DIGITAL_PRODUCT_TITLE);
        }catch (Exception e){
            return "";
        }

    }

    public String getDeliveryMethod() {
        return (String) mData.getAttributes().get(DELIVERY_METHOD);
    }

    public String getDeliveryMethodTitle() {
        return (String) mData.getAttributes().get(DELIVERY_METHOD_TITLE);
    }

    public String getAirWayBill() {
        return (String) mData.getAttributes().get(AIR_WAY_BILL);
    }

    public String getStatus() {
        return (String) mData.getAttributes().get(STATUS);
    }

    public String getOrderDate() {
        return (String) mData.getAttributes().get(ORDER_DATE);
    }

    public String getConfirmTransferStatus() {
        return (String) mData.getAttributes().get(CONFIRM_TRANSFER);
    }

    public String getExpirationDate() {
        return (String) mData.getAttributes().get(EXPIRATION_DATE);
    }

    /**
     * The price getters read the total_price map via getTotalPrice; when that key is absent the
     * map is null and the lookup throws NullPointerException, which only getTotal catches.
     */
    public String getCoupon() {
        return (String) getTotalPrice().get(COUPON);
    }

    public String getCouponId() {
        return (String) getTotalPrice().get(COUPON_ID);
    }

    public String getCount() {
        return (String) getTotalPrice().get(COUNT);
    }

    /**
     * Reads the same count key as getCount, so the two always return the same value.
     */
    public String getCountByItems() {
        return (String) getTotalPrice().get(COUNT);
    }

    public String getCurrency() {
        return (String) getTotalPrice().get(CURRENCY);
    }

    public String getSubTotal() {
        return (String) getTotalPrice().get(SUB_TOTAL);
    }

    /**
     * A missing total_price map gives an empty string here, which PaymentInformationData turns
     * into "0".
     */
    public String getTotal() {
        try {
            return (String) getTotalPrice().get(TOTAL);
        }catch (NullPointerException e){
            return "";
        }

    }

    public String getDeliveryCost() {
        return (String) getTotalPrice().get(DELIVERY_COST);
    }

    public String getFinalDeliveryCost() {
        return (String) getTotalPrice().get(FINAL_DELIVERY_COST);
    }

    public String getOrderPoint() {
        return (String) getTotalPrice().get(ORDER_POINT);
    }

    /**
     * Returns null when total_price is absent.
     */
    public Map<String, Object> getTotalPrice() {
        return (Map<String, Object>) mData.getAttributes().get(TOTAL_PRICE);
    }

    public Map<String, List<Data>> getRelationships(){
        return mData.getRelationships();
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getThumbnailImage() {
        return (String) mData.getAttributes().get(THUMBNAIL_URL);
    }

    public String getDeliveryCostDiscount() {
        return (String) getTotalPrice().get(DELIVERY_COST_DISCOUNT);
    }

    /**
     * Reads the literal key type, not DIGITAL_TYPE, and ignores case, so digital and DIGITAL both
     * give true; a missing or non-String value is caught and gives false.
     */
    public boolean isDigital() {
        try{
            return ((String)mData.getAttributes().get("type")).equalsIgnoreCase(DIGITAL);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * A missing digital_type throws NullPointerException at equalsIgnoreCase and a non-String
     * throws ClassCastException; both give false.
     */
    public boolean isDigitalTypeMovie() {
        try{
            return ((String)mData.getAttributes().get(DIGITAL_TYPE)).equalsIgnoreCase(DIGITAL_TYPE_MOVIE);
        }catch (ClassCastException | NullPointerException e){
            return false;
        }

    }

    /**
     * Uses only the first entry of the shipping relationship; a missing relationship map or key
     * ends in NullPointerException and returns null.
     */
    public Map<String, Object> getShipping(){
        try{
            return mData.getRelationships().get(SHIPPING).get(0).getAttributes();
        }catch (NullPointerException e){
            return null;
        }

    }

    /**
     * Gives an empty string when getShipping returns null; an absent phone key still returns null.
     */
    public String getShippingPhoneNumber() {
        try{
            return (String) getShipping().get(PHONE);
        }catch (NullPointerException e){
            return "";
        }

    }

    /**
     * An absent phone_number returns null; the empty string comes only from a NullPointerException
     * in the lookup.
     */
    public String getPhoneNumber() {
        try{
            return (String) mData.getAttributes().get(PHONE_NUMBER);
        }catch (NullPointerException e){
            return "";
        }

    }

    /**
     * As with getPhoneNumber, an absent key returns null rather than an empty string.
     */
    public String getTitlePulsa() {
        try{
            return (String) mData.getAttributes().get(PULSA_TITLE);
        }catch (NullPointerException e){
            return "";
        }
    }

    /**
     * Takes the first entry of store_items, then of its items, then of that item's products, and
     * reads the product's thumbnail_url; a null anywhere along the chain gives an empty string.
     */
    public String getImageUrlPulsa() {
        try{
            return (String) getRelationships().get(STORE_ITEM).get(0).getRelationships().get(ITEMS).get(0).getRelationships().get(PRODUCTS).get(0).getAttributes().get(THUMBNAIL_URL);
        }catch (NullPointerException e){
            return "";
        }

    }

    /**
     * Joins the entries with a blank line between them, so ["A", "B"] gives "A\n\nB"; a
     * NullPointerException during the lookup or join gives an empty string.
     */
    public String getGosendDescription() {
        try{
            return TextUtils.join("\n\n", (ArrayList)mData.getAttributes().get(GOSEND_DESCRIPTION));
        }catch (NullPointerException e){
            return "";
        }
    }

    /**
     * Builds one DeliveryMethodProvided per map, keeping the list's order, with the map's id
     * stored as the shipment value. If the list is absent the loop throws NullPointerException and
     * the method returns null, not an empty list.
     */
    public List<DeliveryMethodProvided> getDeliveryMethodProvided(){
        try{
            List<DeliveryMethodProvided> deliveryMethodProvidedList = new ArrayList<>();
            for(Map<String, Object> map : (List<Map<String, Object>>)mData.getAttributes().get("delivery_method_provided")){
                DeliveryMethodProvided deliveryMethodProvided = new DeliveryMethodProvided();
                deliveryMethodProvided.setDeliveryMethodShippment(getDeliveryMethodData(map, "id"));
                deliveryMethodProvided.setAdditionalDescription(getDeliveryMethodData(map, ADDITIONAL_DESCRIPTION));
                deliveryMethodProvided.setErrorMessage(getDeliveryMethodData(map, ERROR_MESSAGE));
                deliveryMethodProvided.setPickup(isPickupDeliveryMethodProvided(map, "is_pickupable"));
                deliveryMethodProvidedList.add(deliveryMethodProvided);
            }
            return deliveryMethodProvidedList;
        }catch (NullPointerException e){
            return null;
        }

    }

    /**
     * An explicit flag wins and its toString must equal "1", so String "1" and Integer 1 count
     * while 1.0 gives "1.0" and does not. Without the flag, an id of shipping counts as pickup;
     * with neither key the result is false.
     */
    private boolean isPickupDeliveryMethodProvided(Map<String, Object> map, String key){
        if(map.containsKey(key)){
            return map.get(key).toString().equals("1");
        }else if(map.containsKey("id")){
            return map.get("id").toString().equals("shipping");
        }
        return false;
    }

    /**
     * A missing key gives an empty string; a key present with a null value gives null.
     */
    private String getDeliveryMethodData(Map<String, Object> map, String key){
        if(map.containsKey(key)){
            return (String)map.get(key);
        }
        return "";
    }

    /**
     * Non-O2O stores are inserted at index 0 and O2O stores appended, so non-O2O ones come first
     * in reverse arrival order: A (non-O2O), B (O2O), C (non-O2O) gives C, A, B. A missing
     * store_items list gives an empty list.
     */
    public List<CheckoutReviewModel>getProductReview(){
        List<CheckoutReviewModel> result = new ArrayList<>();
        List<Data> cartItems = mData.getRelationships().get(STORE_ITEM);
        if(cartItems!=null){
            for (Data data : cartItems) {
                CheckoutReviewModel cartModel = CheckoutReviewData.wrap(this, data);
                if(!cartModel.isSupportO2O()){
                    result.add(0, cartModel);
                }else
                    result.add(cartModel);
            }
        }
        return  result;
    }

    /**
     * Each call builds a new model from the current price values.
     */
    public PaymentInformationModel getPaymentInformation(){
        return PaymentInformationData.wrap(this);
    }

    public String getOvoId() {
        try{
            return (String) mData.getAttributes().get(OVO_ID);
        }catch (NullPointerException e){
            return "";
        }
    }

    /**
     * Only the exact string "1" counts as verified; a missing flag throws NullPointerException at
     * equals and gives false.
     */
    public boolean isVerifiedOvo() {
        try{
            return ((String) mData.getAttributes().get(OVO_VERIFIED_FLAG)).equals("1");
        }catch (NullPointerException e){
            return false;
        }
    }

    /**
     * Flattens the products in getProductReview's order, so non-O2O stores' products come first;
     * null or empty product lists are skipped.
     */
    public List<CartProduct> getProductList() {
        List<CartProduct> cartProductList = new ArrayList<>();
        for(CheckoutReviewModel cartModel : getProductReview()){
            if(cartModel!=null&&cartModel.getCartProductList()!=null&&cartModel.getCartProductList().size()>0)
                cartProductList.addAll(cartModel.getCartProductList());
        }
        return cartProductList;
    }

    /**
     * Same ordering as getProductReview, but each store item is wrapped by UserCartStoreData
     * without the order, giving CartModel entries.
     */
    public List<CartModel> getCardModelList(){
        List<CartModel> result = new ArrayList<>();
        List<Data> cartItems = mData.getRelationships().get(STORE_ITEM);
        if(cartItems!=null){
            for (Data data : cartItems) {
                CartModel cartModel = UserCartStoreData.wrap(data);
                if(!cartModel.isSupportO2O()){
                    result.add(0, cartModel);
                }else
                    result.add(cartModel);
            }
        }
        return  result;
    }

    /**
     * The movie getters read attributes of the first movie_detail entry via getMovieData and catch
     * nothing.
     */
    public String getCinemaName(){
        return (String)getMovieData().getAttributes().get(CINEMA_NAME);
    }

    public String getBookingFee(){
        return (String)getMovieData().getAttributes().get(BOOKING_FEE);
    }

    public String getMovieShowtime(){
        return (String)getMovieData().getAttributes().get(MOVIE_SHOWTIME);
    }

    public String getMovieTitle(){
        return (String)getMovieData().getAttributes().get(MOVIE_TITLE);
    }

    public String getOrderNumber(){
        return (String)getMovieData().getAttributes().get(ORDER_NUMBER);
    }

    public String getScreenName(){
        return (String)getMovieData().getAttributes().get(SCREEN_NAME);
    }

    public String getSeat(){
        return (String)getMovieData().getAttributes().get(SEAT);
    }

    public String getTicketPrice(){
        return (String)getMovieData().getAttributes().get(TICKET_PRICE);
    }

    public String getTicketType(){
        return (String)getMovieData().getAttributes().get(TICKET_TYPE);
    }

    public String getCinemaThumbnail(){
        return (String)getMovieData().getAttributes().get(CINEMA_THUMBNAIL);
    }

    /**
     * The booking attribute must be present, since booking.get runs outside any try; a missing
     * sections list gives an empty list, and each section that throws is left out while the rest
     * are kept.
     */
    public List<Section> getSectionMovie(){
        Map<String, Object> booking = (Map<String, Object>) mData.getAttributes().get(BOOKING);
        List<Section> sections = new ArrayList<>();
        List<Map<String, Object>> listMovieSection = (List<Map<String, Object>>) booking.get(SECTIONS);
        if(listMovieSection!=null){
            for (Map movie :
                    listMovieSection) {
                try{
                    sections.add(getMovieSection((Map<String, Object>) movie));
                }catch (Exception sectionException){
                    // malformed sections are skipped
                }
            }
        }
        return sections;
    }

    /**
     * An empty movie_detail list throws IndexOutOfBoundsException and a missing one throws
     * NullPointerException.
     */
    private Data getMovieData(){
        return mData.getRelationships().get(MOVIE_DETAIL).get(0);
    }

    /**
     * A missing items list gives a section with no items; a non-String type or title throws here,
     * and getSectionMovie then drops the whole section.
     */
    private Section getMovieSection(Map<String, Object> mapSection){
        String type = (String) mapSection.get("type");
        String title = (String) mapSection.get("title");
        List<SectionItem> items = new ArrayList<>();
        List<Map<String, Object>> listMovieSection = (List<Map<String, Object>>) mapSection.get("items");
        if(listMovieSection!=null) {
            for (Map movie :
                    listMovieSection) {
                try{
                    items.add(getMovieSectionItem((Map<String, Object>) movie));
                }catch (Exception e){
                    // malformed items are skipped
                }
            }
        }
        return new Section(type, title, items);
    }

    /**
     * Absent fields become null; a non-String value throws ClassCastException and getMovieSection
     * drops this item.
     */
    private SectionItem getMovieSectionItem(Map<String, Object> mapSectionItem){
        String type = (String) mapSectionItem.get("type");
        String title = (String) mapSectionItem.get("title");
        String value = (String) mapSectionItem.get("value");

        return new SectionItem(type, title, value);
    }
}

/*
 * Builds and holds the state for one product list item taken from a BaseProduct. The three product
 * constructors check their arguments and then read ids, images, brand, formatted prices, stock,
 * categories, source and tracking links. Each passes a literal bit mask to the defaulting
 * constructor, which substitutes defaults and hands everything to the primary constructor, where
 * the null checks run. Counters, flags, comments, avatarUrl, index and isChecked can then be
 * changed in place through setters. copy and copy$default make new instances that share the same
 * list references. equals, hashCode and toString read every field, so any setter call changes how
 * the item compares and hashes.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter order of the primary constructor fixes the mask bits used by the defaulting
 * constructor and copy$default: parameter n, counting from 0, is bit 1 << n, so productId is 1,
 * index is 33554432 and isChecked is 67108864. Adding, removing or reordering a field means
 * renumbering every mask, including the three literal masks in the product constructors.
 */
public final class GridListItemViewModel2 {

    /**
     * Both ids come from BaseProduct through orZero, so a missing id on the product is stored as
     * 0. Neither id has a setter.
     */
    private long productId;
    private long variantId;

    /**
     * Null when the product's image list is null: toImages returns null, and none of the three
     * product masks sets bit 4 to put an empty list in its place.
     */
    private List<Images2> thumbnails;
    /**
     * loveCount and commentCount start at 0 in every product constructor and change only through
     * their setters. Nothing in this class ties them to isLove or to the size of the comments
     * list.
     */
    private long loveCount;
    private boolean isLove;
    private long commentCount;
    private boolean isShowComment;
    private String title;
    private String brand;
    private String basePrice;
    private String effectivePrice;
    private String appEffectivePrice;
    private String discount;
    /**
     * Each product constructor passes null here but sets bit 8192, so every new item starts with
     * its own fresh, empty ArrayList. setComments may later store any list, including null.
     */
    private List<MmProductComment> comments;
    private boolean isShowEmptyStock;
    private long stock;
    /**
     * Derived at construction, not read from the product: true only when pricing, its formatted
     * part and the discount string are all non-null and the string is non-empty. It is not
     * recomputed if discount or price change later.
     */
    private boolean isDiscount;
    private boolean isLogin;
    private String avatarUrl;
    private boolean isEditTextCommentNeedFocus;

    /**
     * The pricing object is kept as given next to the four strings copied out of its formatted
     * part. Those strings are read once in the constructor and do not follow later changes to this
     * object.
     */
    private final BaseProduct.Pricing price;
    /**
     * Not final, but nothing in this class reassigns it after construction. Both category lists
     * must be non-null when the item is built, because no product mask defaults bits 2097152 or
     * 4194304.
     */
    private List<String> productCategoryIds;
    private final List<String> productCategoryNames;
    /**
     * source and trackingLinks are stored without null checks. They have no default bits in the
     * defaulting constructor, so whatever value is passed there is kept.
     */
    private final String source;
    private final List<BaseProduct.TrackingLink> trackingLinks;
    /**
     * Starts at 0 from every product constructor, and setIndex is the only way to change it
     * afterwards.
     */
    private int index;


    /**
     * Nullable. The primary constructor and copy may store null. The login and love constructors
     * turn their null into false through bit 67108864, and the isChecked constructor boxes the
     * value it is given.
     */
    private Boolean isChecked;




    /**
     * Primary constructor; every other constructor and copy end here. avatarUrl,
     * productCategoryIds and productCategoryNames go through Intrinsics.checkParameterIsNotNull before any field is set. All
     * other references are stored as given, and lists are kept by reference.
     */
    public GridListItemViewModel2(long productId, long variantId, List<Images2> thumbnails, long loveCount, boolean isLove, long commentCount, boolean isShowComment, String title, String brand, String basePrice, String effectivePrice, String appEffectivePrice, String discount, List<MmProductComment> comments, boolean isShowEmptyStock, long stock, boolean isDiscount, boolean isLogin, String avatarUrl, boolean isEditTextCommentNeedFocus, BaseProduct.Pricing price, List<String> productCategoryIds, List<String> productCategoryNames, String source, List<BaseProduct.TrackingLink> trackingLinks, int index, Boolean isChecked) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(productCategoryIds, "productCategoryIds");
        Intrinsics.checkParameterIsNotNull(productCategoryNames, "productCategoryNames");
        this.productId = productId;
        this.variantId = variantId;
        this.thumbnails = thumbnails;
        this.loveCount = loveCount;
        this.isLove = isLove;
        this.commentCount = commentCount;
        this.isShowComment = isShowComment;
        this.title = title;
        this.brand = brand;
        this.basePrice = basePrice;
        this.effectivePrice = effectivePrice;
        this.appEffectivePrice = appEffectivePrice;
        this.discount = discount;
        this.comments = comments;
        this.isShowEmptyStock = isShowEmptyStock;
        this.stock = stock;
        this.isDiscount = isDiscount;
        this.isLogin = isLogin;
        this.avatarUrl = avatarUrl;
        this.isEditTextCommentNeedFocus = isEditTextCommentNeedFocus;
        this.price = price;
        this.productCategoryIds = productCategoryIds;
        this.productCategoryNames = productCategoryNames;
        this.source = source;
        this.trackingLinks = trackingLinks;
        this.index = index;
        this.isChecked = isChecked;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final long getVariantId() {
        return this.variantId;
    }

    // Uses the default value for every argument whose bit is set in mask
    public GridListItemViewModel2(long productId, long variantId, List thumbnails, long loveCount, boolean isLove, long commentCount, boolean isShowComment, String title, String brand, String basePrice, String effectivePrice, String appEffectivePrice, String discount, List comments, boolean isShowEmptyStock, long stock, boolean isDiscount, boolean isLogin, String avatarUrl, boolean isEditTextCommentNeedFocus, BaseProduct.Pricing price, List productCategoryIds, List productCategoryNames, String source, List trackingLinks, int index, Boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 (productId, variantId), 8388608 (source) and 16777216 (trackingLinks) have
        // no default here and are ignored, so those values always pass through. thumbnails and
        // both category lists default to CollectionsKt.emptyList(), comments to a fresh ArrayList, price to null,
        // and isChecked to false rather than null. The primary constructor runs its Intrinsics.checkParameterIsNotNull checks
        // after these substitutions, so a null avatarUrl or category list only gets past them when
        // its bit is set.
        this(productId, variantId,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : thumbnails,
                (mask & 8) != 0 ? 0L : loveCount,
                (mask & 16) != 0 ? false : isLove,
                (mask & 32) != 0 ? 0L : commentCount,
                (mask & 64) != 0 ? false : isShowComment,
                (mask & 128) != 0 ? "" : title,
                (mask & 256) != 0 ? "" : brand,
                (mask & 512) != 0 ? "" : basePrice,
                (mask & 1024) != 0 ? "" : effectivePrice,
                (mask & 2048) != 0 ? "" : appEffectivePrice,
                (mask & 4096) != 0 ? "" : discount,
                (mask & 8192) != 0 ? new ArrayList<>() : comments,
                (mask & 16384) != 0 ? false : isShowEmptyStock,
                (mask & 32768) != 0 ? 0L : stock,
                (mask & 65536) != 0 ? false : isDiscount,
                (mask & 131072) != 0 ? false : isLogin,
                (mask & 262144) != 0 ? "" : avatarUrl,
                (mask & 524288) != 0 ? false : isEditTextCommentNeedFocus,
                (mask & 1048576) != 0 ? null : price,
                (mask & 2097152) != 0 ? CollectionsKt.emptyList() : productCategoryIds,
                (mask & 4194304) != 0 ? CollectionsKt.emptyList() : productCategoryNames,
                source,
                trackingLinks,
                (mask & 33554432) != 0 ? 0 : index,
                (mask & 67108864) != 0 ? Boolean.valueOf(false) : isChecked);
    }

    public final List<Images2> getThumbnails() {
        return this.thumbnails;
    }

    /**
     * Any setter also changes what equals and hashCode see. An item mutated while held in a
     * HashSet, or used as a HashMap key, is then no longer found under its new hash.
     */
    public final void setLoveCount(long loveCount) {
        this.loveCount = loveCount;
    }

    public final long getLoveCount() {
        return this.loveCount;
    }

    /**
     * Sets only the flag; loveCount is left as it was.
     */
    public final void setLove(boolean isLove) {
        this.isLove = isLove;
    }

    public final boolean isLove() {
        return this.isLove;
    }

    public final void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public final long getCommentCount() {
        return this.commentCount;
    }

    public final void setShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
    }

    public final boolean isShowComment() {
        return this.isShowComment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBrand() {
        return this.brand;
    }

    /**
     * May be null: a null pricing, a null formatted part or a null string all end as null here,
     * since no product mask defaults bit 512. The other formatted price getters below behave the
     * same way.
     */
    public final String getBasePrice() {
        return this.basePrice;
    }

    public final String getEffectivePrice() {
        return this.effectivePrice;
    }

    public final String getAppEffectivePrice() {
        return this.appEffectivePrice;
    }

    public final String getDiscount() {
        return this.discount;
    }

    /**
     * Stores the reference as given, with no null check, unlike setAvatarUrl. Later changes to the
     * passed list show through getComments and affect equals and hashCode.
     */
    public final void setComments(List<MmProductComment> comments) {
        this.comments = comments;
    }

    public final List<MmProductComment> getComments() {
        return this.comments;
    }

    public final boolean isShowEmptyStock() {
        return this.isShowEmptyStock;
    }

    public final long getStock() {
        return this.stock;
    }

    public final boolean isDiscount() {
        return this.isDiscount;
    }

    public final void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public final boolean isLogin() {
        return this.isLogin;
    }

    /**
     * Null is rejected before the assignment. Together with the constructor check, this keeps
     * avatarUrl non-null for the whole life of the item.
     */
    public final void setAvatarUrl(String avatarUrl) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "<set-?>");
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * The product constructors start this flag as false through bit 524288; only this setter
     * changes it.
     */
    public final void setEditTextCommentNeedFocus(boolean isEditTextCommentNeedFocus) {
        this.isEditTextCommentNeedFocus = isEditTextCommentNeedFocus;
    }

    public final boolean isEditTextCommentNeedFocus() {
        return this.isEditTextCommentNeedFocus;
    }

    public final List<String> getProductCategoryIds() {
        return this.productCategoryIds;
    }

    public final List<String> getProductCategoryNames() {
        return this.productCategoryNames;
    }

    public final List<BaseProduct.TrackingLink> getTrackingLinks() {
        return this.trackingLinks;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Accepts null, so getChecked can return null, and unboxing its result without a check throws
     * NullPointerException.
     */
    public final void setChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final Boolean getChecked() {
        return this.isChecked;
    }

    /**
     * Login constructor: products and avatarUrl are checked before any getter on products runs.
     * Mask 101212280 = 8 + 16 + 32 + 64 + 8192 + 16384 + 524288 + 33554432 + 67108864, which
     * defaults loveCount, isLove, commentCount, isShowComment, comments, isShowEmptyStock, the
     * focus flag, index and isChecked. The isLogin and avatarUrl bits are clear, so both arguments
     * are kept. Example: a discount string "20%" makes isDiscount true, while an empty string or a
     * missing pricing makes it false.
     */
    public GridListItemViewModel2(BaseProduct products, boolean isLogin, String avatarUrl) {
        this(
                orZero(requireProducts(products, avatarUrl).getProductId()),
                orZero(products.getVariantId()),
                toImages(products.getImages()),
                0L,
                false,
                0L,
                false,
                products.getProductTitle(),

                (products.getBrand() != null ? products.getBrand().getName() : null),

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getBasePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getAppEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) : null,

                null,
                false,
                orZero(products.getStock()),
                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) != null ? products.getPricing().getFormatted().getDiscount().length() > 0 : false : false,
                isLogin,
                avatarUrl,
                false,
                products.getPricing(),
                products.getProductCategoryId(),
                products.getProductCategoryName(),
                products.getSource(),
                products.getTrackingLinks(),
                0, null,
                // bit mask of the arguments that take their default value
                101212280, null);
    }

    /**
     * Reads the product the same way as the login constructor: ids through orZero, images through
     * toImages, and the brand name and four formatted price strings, each of which is null when
     * any link in its chain is null. Stock becomes 0 when absent. isLogin is always false here,
     * because bit 131072 replaces the false that is passed anyway.
     */
    public GridListItemViewModel2(BaseProduct products, boolean isChecked) {
        // Mask 34496632 = 8 + 16 + 32 + 64 + 8192 + 16384 + 131072 + 262144 + 524288 + 33554432.
        // Bit 262144 replaces the null avatarUrl with "" before the primary constructor's Intrinsics.checkParameterIsNotNull
        // check on avatarUrl; without that bit the null would reach the check. Bit 67108864 is
        // clear, so Boolean.valueOf(isChecked) is kept.
        this(
                orZero(requireProducts(products).getProductId()),
                orZero(products.getVariantId()),
                toImages(products.getImages()),
                0L,
                false,
                0L,
                false,
                products.getProductTitle(),

                (products.getBrand() != null ? products.getBrand().getName() : null),

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getBasePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getAppEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) : null,

                null,
                false,
                orZero(products.getStock()),
                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) != null ? products.getPricing().getFormatted().getDiscount().length() > 0 : false : false,
                false,
                null,
                false,
                products.getPricing(),
                products.getProductCategoryId(),
                products.getProductCategoryName(),
                products.getSource(),
                products.getTrackingLinks(),
                0, Boolean.valueOf(isChecked),
                // bit mask of the arguments that take their default value
                34496632, null);
    }

    /**
     * Unboxes a nullable Long, mapping null to 0. A product with no stock value therefore gets
     * stock 0 and cannot be told apart from one that reports 0.
     */
    private static long orZero(Long value) {
        return value != null ? value.longValue() : 0L;
    }

    // Parameter checks that have to run before the delegating constructor call
    private static BaseProduct requireProducts(BaseProduct products) {
        Intrinsics.checkParameterIsNotNull(products, "products");
        return products;
    }

    /**
     * Called only by the login constructor. The checks run in order, so a null products is
     * reported first. A null avatarUrl is reported next, before products is read, rather than
     * later in the primary constructor.
     */
    private static BaseProduct requireProducts(BaseProduct products, String avatarUrl) {
        Intrinsics.checkParameterIsNotNull(products, "products");
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        return products;
    }

    /**
     * Maps each BaseProduct.Image to an Images2 with the same four strings. A null list gives null
     * thumbnails, not an empty list, and an empty list gives an empty list. Every image field goes
     * through the Images2 Intrinsics.checkParameterIsNotNull checks.
     */
    private static List<Images2> toImages(List<BaseProduct.Image> images) {
        if (images == null) {
            return null;
        }
        // collectionSizeOrDefault uses the size of any Collection, and a List always is one, so
        // the result is presized exactly; 10 is only the fallback for other iterables.
        List<Images2> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (BaseProduct.Image image : images) {
            // A null element throws at getOriginal, and a null image string fails an Images2
            // check. Either way the exception leaves the enclosing constructor, so no item is ever
            // built with a partial thumbnail list.
            result.add(new Images2(image.getOriginal(), image.getThumbnail(), image.getThumbnail200(), image.getThumbnail400()));
        }
        return result;
    }

    // Copies item, taking its value for every argument whose bit is set in mask
    public static GridListItemViewModel2 copy$default(GridListItemViewModel2 item, long productId, long variantId, List thumbnails, long loveCount, boolean isLove, long commentCount, boolean isShowComment, String title, String brand, String basePrice, String effectivePrice, String appEffectivePrice, String discount, List comments, boolean isShowEmptyStock, long stock, boolean isDiscount, boolean isLogin, String avatarUrl, boolean isEditTextCommentNeedFocus, BaseProduct.Pricing price, List productCategoryIds, List productCategoryNames, String source, List trackingLinks, int index, Boolean isChecked, int mask, Object marker) {
        // Bits work the other way round from the defaulting constructor: a set bit keeps item's
        // current value and a clear bit takes the argument. Bits 8388608 and 16777216 are honoured
        // here for source and trackingLinks. marker is not read. The merged values still pass
        // through copy, so its Intrinsics.checkParameterIsNotNull checks apply.
        return item.copy((mask & 1) != 0 ? item.productId : productId, (mask & 2) != 0 ? item.variantId : variantId, (mask & 4) != 0 ? item.thumbnails : thumbnails, (mask & 8) != 0 ? item.loveCount : loveCount, (mask & 16) != 0 ? item.isLove : isLove, (mask & 32) != 0 ? item.commentCount : commentCount, (mask & 64) != 0 ? item.isShowComment : isShowComment, (mask & 128) != 0 ? item.title : title, (mask & 256) != 0 ? item.brand : brand, (mask & 512) != 0 ? item.basePrice : basePrice, (mask & 1024) != 0 ? item.effectivePrice : effectivePrice, (mask & 2048) != 0 ? item.appEffectivePrice : appEffectivePrice, (mask & 4096) != 0 ? item.discount : discount, (mask & 8192) != 0 ? item.comments : comments, (mask & 16384) != 0 ? item.isShowEmptyStock : isShowEmptyStock, (mask & 32768) != 0 ? item.stock : stock, (mask & 65536) != 0 ? item.isDiscount : isDiscount, (mask & 131072) != 0 ? item.isLogin : isLogin, (mask & 262144) != 0 ? item.avatarUrl : avatarUrl, (mask & 524288) != 0 ? item.isEditTextCommentNeedFocus : isEditTextCommentNeedFocus, (mask & 1048576) != 0 ? item.price : price, (mask & 2097152) != 0 ? item.productCategoryIds : productCategoryIds, (mask & 4194304) != 0 ? item.productCategoryNames : productCategoryNames, (mask & 8388608) != 0 ? item.source : source, (mask & 16777216) != 0 ? item.trackingLinks : trackingLinks, (mask & 33554432) != 0 ? item.index : index, (mask & 67108864) != 0 ? item.isChecked : isChecked);
    }

    /**
     * Returns a new item after the same three Intrinsics.checkParameterIsNotNull checks as the primary constructor. This item
     * is left unchanged, and list arguments are shared with the new item, not copied.
     */
    public final GridListItemViewModel2 copy(long productId, long variantId, List<Images2> thumbnails, long loveCount, boolean isLove, long commentCount, boolean isShowComment, String title, String brand, String basePrice, String effectivePrice, String appEffectivePrice, String discount, List<MmProductComment> comments, boolean isShowEmptyStock, long stock, boolean isDiscount, boolean isLogin, String avatarUrl, boolean isEditTextCommentNeedFocus, BaseProduct.Pricing price, List<String> productCategoryIds, List<String> productCategoryNames, String source, List<BaseProduct.TrackingLink> trackingLinks, int index, Boolean isChecked) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(productCategoryIds, "productCategoryIds");
        Intrinsics.checkParameterIsNotNull(productCategoryNames, "productCategoryNames");
        // The new item goes through the primary constructor, so the three checks run a second time
        // there. copy$default decides which merged values reach this call.
        return new GridListItemViewModel2(productId, variantId, thumbnails, loveCount, isLove, commentCount, isShowComment, title, brand, basePrice, effectivePrice, appEffectivePrice, discount, comments, isShowEmptyStock, stock, isDiscount, isLogin, avatarUrl, isEditTextCommentNeedFocus, price, productCategoryIds, productCategoryNames, source, trackingLinks, index, isChecked);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut first. After that, instanceof is false both for null and for other
        // classes, so equals(null) returns false.
        if (this != other) {
            if (other instanceof GridListItemViewModel2) {
                GridListItemViewModel2 that = (GridListItemViewModel2) other;
                // Fields are compared in declaration order: primitives with ==, and references,
                // including the nullable isChecked, with Intrinsics.areEqual. Keep this in step with hashCode,
                // so that items equal here also hash equally.
                if (this.productId == that.productId && this.variantId == that.variantId && Intrinsics.areEqual(this.thumbnails, that.thumbnails)
                        && this.loveCount == that.loveCount && this.isLove == that.isLove && this.commentCount == that.commentCount
                        && this.isShowComment == that.isShowComment && Intrinsics.areEqual(this.title, that.title)
                        && Intrinsics.areEqual(this.brand, that.brand) && Intrinsics.areEqual(this.basePrice, that.basePrice)
                        && Intrinsics.areEqual(this.effectivePrice, that.effectivePrice)
                        && Intrinsics.areEqual(this.appEffectivePrice, that.appEffectivePrice)
                        && Intrinsics.areEqual(this.discount, that.discount) && Intrinsics.areEqual(this.comments, that.comments)
                        && this.isShowEmptyStock == that.isShowEmptyStock && this.stock == that.stock
                        && this.isDiscount == that.isDiscount && this.isLogin == that.isLogin
                        && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                        && this.isEditTextCommentNeedFocus == that.isEditTextCommentNeedFocus && Intrinsics.areEqual(this.price, that.price)
                        && Intrinsics.areEqual(this.productCategoryIds, that.productCategoryIds)
                        && Intrinsics.areEqual(this.productCategoryNames, that.productCategoryNames)
                        && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.trackingLinks, that.trackingLinks)
                        && this.index == that.index && Intrinsics.areEqual(this.isChecked, that.isChecked)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold, in the same field order as equals: longs go through
        // Long.hashCode, booleans count as 1 or 0 and null references as 0. Example: productId 1
        // and variantId 2 give (1 * 31 + 2) * 31 = 1023 before the thumbnails hash is added. Int
        // overflow wraps without error.
        int result = (Long.hashCode(this.productId) * 31 + Long.hashCode(this.variantId)) * 31;
        result = ((result + (this.thumbnails != null ? this.thumbnails.hashCode() : 0)) * 31 + Long.hashCode(this.loveCount)) * 31;
        result = ((result + (this.isLove ? 1 : 0)) * 31 + Long.hashCode(this.commentCount)) * 31;
        result = (result + (this.isShowComment ? 1 : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.brand != null ? this.brand.hashCode() : 0)) * 31;
        result = (result + (this.basePrice != null ? this.basePrice.hashCode() : 0)) * 31;
        result = (result + (this.effectivePrice != null ? this.effectivePrice.hashCode() : 0)) * 31;
        result = (result + (this.appEffectivePrice != null ? this.appEffectivePrice.hashCode() : 0)) * 31;
        result = (result + (this.discount != null ? this.discount.hashCode() : 0)) * 31;
        result = (result + (this.comments != null ? this.comments.hashCode() : 0)) * 31;
        result = ((result + (this.isShowEmptyStock ? 1 : 0)) * 31 + Long.hashCode(this.stock)) * 31;
        result = (result + (this.isDiscount ? 1 : 0)) * 31;
        result = (result + (this.isLogin ? 1 : 0)) * 31;
        result = (result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31;
        result = (result + (this.isEditTextCommentNeedFocus ? 1 : 0)) * 31;
        result = (result + (this.price != null ? this.price.hashCode() : 0)) * 31;
        result = (result + (this.productCategoryIds != null ? this.productCategoryIds.hashCode() : 0)) * 31;
        result = (result + (this.productCategoryNames != null ? this.productCategoryNames.hashCode() : 0)) * 31;
        result = (result + (this.source != null ? this.source.hashCode() : 0)) * 31;
        result = ((result + (this.trackingLinks != null ? this.trackingLinks.hashCode() : 0)) * 31 + Integer.hashCode(this.index)) * 31;
        // The last field is added without a trailing multiply, which closes the fold.
        return result + (this.isChecked != null ? this.isChecked.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with "GridListItemViewModel(" and labels thumbnails as thumbnailUrl, so
        // these labels differ from the class and field names. Lists, price and Images2 entries
        // print through their own toString.
        return "GridListItemViewModel(productId=" + this.productId + ", variantId=" + this.variantId + ", thumbnailUrl=" + this.thumbnails
                + ", loveCount=" + this.loveCount + ", isLove=" + this.isLove + ", commentCount=" + this.commentCount
                + ", isShowComment=" + this.isShowComment + ", title=" + this.title + ", brand=" + this.brand
                + ", basePrice=" + this.basePrice + ", effectivePrice=" + this.effectivePrice + ", appEffectivePrice="
                + this.appEffectivePrice + ", discount=" + this.discount + ", comments=" + this.comments
                + ", isShowEmptyStock=" + this.isShowEmptyStock + ", stock=" + this.stock + ", isDiscount=" + this.isDiscount
                + ", isLogin=" + this.isLogin + ", avatarUrl=" + this.avatarUrl + ", isEditTextCommentNeedFocus="
                + this.isEditTextCommentNeedFocus + ", price=" + this.price + ", productCategoryIds=" + this.productCategoryIds
                + ", productCategoryNames=" + this.productCategoryNames + ", source=" + this.source + ", trackingLinks="
                + this.trackingLinks + ", index=" + this.index + ", isChecked=" + this.isChecked + ")";
    }

    /**
     * Four image strings for one thumbnail entry, each passed through Intrinsics.checkParameterIsNotNull at construction.
     * original is not final, but nothing in this class changes it after construction.
     */
    public static final class Images2 {
        private String original;
        private final String thumbnail;
        private final String thumbnail200;
        private final String thumbnail400;

        /**
         * The checks run in parameter order, so when several values are null only the first of
         * them, starting from original, is named in the exception.
         */
        public Images2(String original, String thumbnail, String thumbnail200, String thumbnail400) {
            Intrinsics.checkParameterIsNotNull(original, "original");
            Intrinsics.checkParameterIsNotNull(thumbnail, "thumbnail");
            Intrinsics.checkParameterIsNotNull(thumbnail200, "thumbnail200");
            Intrinsics.checkParameterIsNotNull(thumbnail400, "thumbnail400");
            this.original = original;
            this.thumbnail = thumbnail;
            this.thumbnail200 = thumbnail200;
            this.thumbnail400 = thumbnail400;
        }

        public final String getOriginal() {
            return this.original;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        public final String getThumbnail200() {
            return this.thumbnail200;
        }

        public final String getThumbnail400() {
            return this.thumbnail400;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // instanceof rejects null and other classes, so equals(null) is false; the four
                // strings are then compared with Intrinsics.areEqual.
                if (other instanceof GridListItemViewModel2.Images2) {
                    GridListItemViewModel2.Images2 that = (GridListItemViewModel2.Images2) other;
                    if (Intrinsics.areEqual(this.original, that.original) && Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.thumbnail200, that.thumbnail200) && Intrinsics.areEqual(this.thumbnail400, that.thumbnail400)) {

                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the outer hashCode, over the four strings in declaration
            // order. For an instance built by this constructor the null branches are never taken,
            // because all four values were checked non-null.
            int result = (this.original != null ? this.original.hashCode() : 0) * 31;
            result = (result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0)) * 31;
            result = (result + (this.thumbnail200 != null ? this.thumbnail200.hashCode() : 0)) * 31;
            return result + (this.thumbnail400 != null ? this.thumbnail400.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Images(original=" + this.original + ", thumbnail=" + this.thumbnail + ", thumbnail200=" + this.thumbnail200 + ", thumbnail400=" + this.thumbnail400 + ")";
        }
    }

    /**
     * Love constructor: mask 101589096 = 8 + 32 + 64 + 8192 + 131072 + 262144 + 524288 + 33554432
     * + 67108864. Bits 16 and 16384 are clear, so isLove and isShowEmptyStock keep their
     * arguments. isLogin becomes false, and the null avatarUrl becomes "" before the primary
     * constructor's check. comments becomes a fresh ArrayList, and isChecked becomes false.
     */
    public GridListItemViewModel2(BaseProduct products, boolean isLove, boolean isShowEmptyStock) {
        this(
                orZero(requireProducts(products).getProductId()),
                orZero(products.getVariantId()),
                toImages(products.getImages()),
                0L,
                isLove,
                0L,
                false,
                products.getProductTitle(),

                (products.getBrand() != null ? products.getBrand().getName() : null),

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getBasePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getAppEffectivePrice() : null) : null,

                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) : null,

                null,
                isShowEmptyStock,
                orZero(products.getStock()),
                products.getPricing() != null ? (products.getPricing().getFormatted() != null ? products.getPricing().getFormatted().getDiscount() : null) != null ? products.getPricing().getFormatted().getDiscount().length() > 0 : false : false,
                false,
                null,
                false,
                products.getPricing(),
                products.getProductCategoryId(),
                products.getProductCategoryName(),
                products.getSource(),
                products.getTrackingLinks(),
                0, null,
                // bit mask of the arguments that take their default value
                101589096, null);
    }

}

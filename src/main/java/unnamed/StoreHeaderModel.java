/*
 * Immutable value holding a store header's data, with every text field already formatted as a
 * String. It can be built directly, with per-argument defaults picked by a bit mask, with no
 * arguments for all defaults, or from a SellerRating. A SellerRating's nulls become empty strings,
 * "0" or "0.0", and the status and success rate are derived from its new-seller flag. equals,
 * hashCode and toString cover all twelve fields, so models with equal values compare equal.
 */
package unnamed;

import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreHeaderModel {
	/**
	 * -1 when the seller id is missing or defaulted.
	 */
	private final long storeId;
	private final String imageSellerUrl;
	private final String countProduct;
	private final String rating;
	private final String storeName;
	private final String location;
	private final boolean isNewStore;
	private final String sellerBadgeImageUrl;
	private final List<BaseProduct> products;
	private final String status;
	private final String successOrderRate;
	private final String description;

	public final long getStoreId() {
		return this.storeId;
	}

	public final String getImageSellerUrl() {
		return this.imageSellerUrl;
	}

	public final String getCountProduct() {
		return this.countProduct;
	}

	public final String getRating() {
		return this.rating;
	}

	public final String getStoreName() {
		return this.storeName;
	}

	public final String getLocation() {
		return this.location;
	}

	public final boolean isNewStore() {
		return this.isNewStore;
	}

	public final String getSellerBadgeImageUrl() {
		return this.sellerBadgeImageUrl;
	}

	public final List<BaseProduct> getProducts() {
		return this.products;
	}

	public final String getStatus() {
		return this.status;
	}

	public final String getSuccessOrderRate() {
		return this.successOrderRate;
	}

	public final String getDescription() {
		return this.description;
	}

	/**
	 * Every reference argument is checked and throws on null.
	 */
	public StoreHeaderModel(long storeId,
			String imageSellerUrl,
			String countProduct,
			String ratting,
			String storeName,
			String location,
			boolean isNewStore,
			String sellerBadgeImageUrl,
			List<? extends BaseProduct> products,
			String status,
			String successOrderRate,
			String description
	) {
		Intrinsics.checkParameterIsNotNull(imageSellerUrl, "imageSellerUrl");
		Intrinsics.checkParameterIsNotNull(countProduct, "countProduct");
		Intrinsics.checkParameterIsNotNull(ratting, "ratting");
		Intrinsics.checkParameterIsNotNull(storeName, "storeName");
		Intrinsics.checkParameterIsNotNull(location, "location");
		Intrinsics.checkParameterIsNotNull(sellerBadgeImageUrl, "sellerBadgeImageUrl");
		Intrinsics.checkParameterIsNotNull(products, "products");
		Intrinsics.checkParameterIsNotNull(status, "status");
		Intrinsics.checkParameterIsNotNull(successOrderRate, "successOrderRate");
		Intrinsics.checkParameterIsNotNull(description, "description");
		this.storeId = storeId;
		this.imageSellerUrl = imageSellerUrl;
		this.countProduct = countProduct;
		this.rating = ratting;
		this.storeName = storeName;
		this.location = location;
		this.isNewStore = isNewStore;
		this.sellerBadgeImageUrl = sellerBadgeImageUrl;
		// Widens the wildcard type and keeps the caller's list itself, so later changes to that
		// list show through.
		this.products = (List<BaseProduct>) products;
		this.status = status;
		this.successOrderRate = successOrderRate;
		this.description = description;
	}

	// Replaces every argument whose bit is set in mask with its default value
	public/* synthetic */StoreHeaderModel(long storeId,
			String imageSellerUrl,
			String countProduct,
			String ratting,
			String storeName,
			String location,
			boolean isNewStore,
			String sellerBadgeImageUrl,
			List products,
			String status,
			String successOrderRate,
			String description,
			int mask,
			DefaultConstructorMarker marker
	) {
		// For example, mask 6 (bits 2 and 4) replaces imageSellerUrl with "" and countProduct with
		// "0" and keeps the rest. Mask 4095 sets all twelve bits and yields every default.
		this(
				(mask & 1) != 0 ? -1 : storeId,
				(mask & 2) != 0 ? "" : imageSellerUrl,
				(mask & 4) != 0 ? "0" : countProduct,
				(mask & 8) != 0 ? "0.0" : ratting,
				(mask & 16) != 0 ? "" : storeName,
				(mask & 32) != 0 ? "" : location,
				(mask & 64) != 0 ? false : isNewStore,
				(mask & 128) != 0 ? "" : sellerBadgeImageUrl,
				(mask & 256) != 0 ? CollectionsKt.emptyList() : products,
				(mask & 512) != 0 ? "Order Sukses" : status,
				(mask & 1024) != 0 ? "0%" : successOrderRate,
				(mask & 2048) != 0 ? "" : description
		);
	}

	// this(...) has to come first, so the values are worked out inline and in the static helpers below
	public StoreHeaderModel(SellerRating sellerRating) {
		// A null sellerRating fails in sellerIdOf, the first argument evaluated. For example,
		// productCount 12 gives "12", and a null rating gives "0.0". A null product list reaches
		// the main constructor and throws there. Status is "New Store" for a new seller, otherwise
		// "Order Sukses".
		this(sellerIdOf(sellerRating),
				orEmpty(sellerRating.getSellerInfo().getSellerLogo()),
				sellerRating.getSellerInfo().getProductCount() != null
						? String.valueOf(sellerRating.getSellerInfo().getProductCount())
						: "0",
				sellerRating.getSellerInfo().getRating() != null
						? String.valueOf(sellerRating.getSellerInfo().getRating())
						: "0.0",
				orEmpty(sellerRating.getSellerInfo().getSellerName()),
				orEmpty(sellerRating.getSellerInfo().getSellerLocation()),
				sellerRating.getSellerInfo().isNewSeller(),
				orEmpty(sellerRating.getSellerInfo().getSellerBadgeImage()),
				sellerRating.getProducts(),
				sellerRating.getSellerInfo().isNewSeller() ? "New Store" : "Order Sukses",
				successOrderRateOf(sellerRating),
				orEmpty(sellerRating.getSellerInfo().getDescription()));
	}

	public/* synthetic */StoreHeaderModel() {
		// Mask 4095 discards every zero or null passed here, giving storeId -1, countProduct "0",
		// rating "0.0", status "Order Sukses", successOrderRate "0%" and empty strings or an empty
		// list elsewhere.
		this(0L, (String) null, (String) null, (String) null, (String) null, (String) null, false, (String) null, (List) null, (String) null, (String) null, (String) null, 4095, (DefaultConstructorMarker) null);
	}

	private static long sellerIdOf(SellerRating sellerRating) {
		Intrinsics.checkParameterIsNotNull(sellerRating, "sellerRating");
		Long sellerId = sellerRating.getSellerInfo().getSellerId();
		// A missing seller id maps to -1, the same value the mask defaults use.
		return sellerId != null ? sellerId.longValue() : -1L;
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	/**
	 * A new seller always gets "0%". Otherwise the rate's string form gets a percent sign, so a
	 * rate printing as 97 gives "97%". A missing success order or rate gives "0%".
	 */
	private static String successOrderRateOf(SellerRating sellerRating) {
		String rate;
		if(sellerRating.getSellerInfo().isNewSeller()) {
			rate = "0%";
		} else {
			StringBuilder builder = new StringBuilder();
			MmProductSeller.SuccessOrder successOrder = sellerRating.getSellerInfo().getSuccessOrder();
			Object value;
			if(successOrder == null || (value = successOrder.getRate()) == null) {
				value = "0";
			}
			rate = builder.append(value).append('%').toString();
		}
		return String.valueOf(rate);
	}

	@Override
	public String toString() {
		// The rating field is labelled "ratting", after the constructor parameter.
		return "StoreHeaderModel(storeId=" + this.storeId + ", imageSellerUrl=" + this.imageSellerUrl
				+ ", countProduct=" + this.countProduct + ", ratting=" + this.rating
				+ ", storeName=" + this.storeName + ", location=" + this.location + ", isNewStore="
				+ this.isNewStore + ", sellerBadgeImageUrl=" + this.sellerBadgeImageUrl + ", products="
				+ this.products + ", status=" + this.status + ", successOrderRate="
				+ this.successOrderRate + ", description=" + this.description + ")";
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31, and a null field adds 0. This
		// must cover the same fields as equals to stay consistent with it.
		int result = Long.hashCode(this.storeId) * 31;
		String value = this.imageSellerUrl;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.countProduct;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.rating;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.storeName;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.location;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		result = (result + (this.isNewStore ? 1 : 0)) * 31;
		value = this.sellerBadgeImageUrl;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		List<BaseProduct> productList = this.products;
		result = (result + (productList != null ? productList.hashCode() : 0)) * 31;
		value = this.status;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.successOrderRate;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.description;
		return result + (value != null ? value.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		// Identity returns true. Otherwise other must be a StoreHeaderModel whose twelve fields
		// all match, with references compared null-safely by Intrinsics.areEqual and products by
		// List.equals.
		if(this != other) {
			if(other instanceof StoreHeaderModel) {
				StoreHeaderModel model = (StoreHeaderModel) other;
				if(this.storeId == model.storeId && Intrinsics.areEqual(this.imageSellerUrl, model.imageSellerUrl)
						&& Intrinsics.areEqual(this.countProduct, model.countProduct)
						&& Intrinsics.areEqual(this.rating, model.rating)
						&& Intrinsics.areEqual(this.storeName, model.storeName)
						&& Intrinsics.areEqual(this.location, model.location) && this.isNewStore == model.isNewStore
						&& Intrinsics.areEqual(this.sellerBadgeImageUrl, model.sellerBadgeImageUrl)
						&& Intrinsics.areEqual(this.products, model.products)
						&& Intrinsics.areEqual(this.status, model.status)
						&& Intrinsics.areEqual(this.successOrderRate, model.successOrderRate)
						&& Intrinsics.areEqual(this.description, model.description)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}

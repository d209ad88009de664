/*
 * Caches one ForeverBanner in the default Realm as a parent row linked to four child objects:
 * text, close button, link and image. setForeverBannerCache clears all five tables inside one
 * write transaction and copies a freshly built tree in, so the parent table holds a single row
 * afterwards. getForeverBannerCache reads the first parent row and rebuilds a plain ForeverBanner
 * from it. Both methods open the default Realm and close it in a finally block, passing any
 * failure to closeFinally. Every getter, setter and constructor goes through the
 * realmGet$/realmSet$ accessors at the end of the class.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.ForeverBanner;
import com.lordarix.mmkit.model.Link;

import java.io.Closeable;

import unnamed.ForeverBannerCache;
import unnamed.ForeverBannerRealmProxyInterface;
import unnamed.HashtagKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import unnamed.StringUtilsKt;
import kotlin.io.CloseableKt;

public class ForeverBannerRealm extends RealmObject implements ForeverBannerCache, ForeverBannerRealmProxyInterface {

	public final ForeverBannerTextRealm getForeverBannerText() {
		return realmGet$foreverBannerText();
	}

	public final void setForeverBannerText(ForeverBannerTextRealm value) {
		realmSet$foreverBannerText(value);
	}

	public final ForeverBannerCloseButtonRealm getForeverBannerCloseButtonRealm() {
		return realmGet$foreverBannerCloseButtonRealm();
	}

	public final void setForeverBannerCloseButtonRealm(ForeverBannerCloseButtonRealm value) {
		realmSet$foreverBannerCloseButtonRealm(value);
	}

	public final ForeverBannerImageRealm getForeverBannerImageRealm() {
		return realmGet$foreverBannerImageRealm();
	}

	public final void setForeverBannerImageRealm(ForeverBannerImageRealm value) {
		realmSet$foreverBannerImageRealm(value);
	}

	public final ForeverBannerLinkRealm getForeverBannerLink() {
		return realmGet$foreverBannerLink();
	}

	public final void setForeverBannerLink(ForeverBannerLinkRealm value) {
		realmSet$foreverBannerLink(value);
	}

	/**
	 * Always creates all four children, even for a null banner. In that case each child receives
	 * null, and ForeverBannerTextRealm turns that into four empty strings.
	 */
	public ForeverBannerRealm(ForeverBanner foreverBanner) {
		this(
				new ForeverBannerTextRealm(foreverBanner != null ? foreverBanner.getText() : null),
				new ForeverBannerCloseButtonRealm(foreverBanner != null ? foreverBanner.getCloseButton() : null),
				new ForeverBannerLinkRealm(foreverBanner != null ? foreverBanner.getLink() : null),
				new ForeverBannerImageRealm(foreverBanner != null ? foreverBanner.getImage() : null)
		);
		// Runs only when this object is a Realm proxy subclass; a plain instance skips it.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	@Override
	public ForeverBanner getForeverBannerCache() {
		Closeable closeable = Realm.getDefaultInstance();

		Throwable throwable = null;

		try {
			Realm realm = (Realm) closeable;
			// An empty table gives null here, and the method then returns null instead of a
			// banner.
			ForeverBannerRealm cacheItem = realm.where(ForeverBannerRealm.class).findFirst();
			// The result is copied into plain model objects before the finally block closes the
			// Realm, because a managed object's fields can't be read after its Realm closes. A
			// missing child or null field becomes "", or false for the close button's show flag.
			// For example, a stored text child whose text1 is null yields a Text whose first
			// argument is "". The image background is the exception: it is passed, possibly null,
			// through HashtagKt.ensureHashPrefix and then StringUtilsKt.defaultColor.
			return cacheItem != null
					? new ForeverBanner(
							new ForeverBanner.Text(
									cacheItem.realmGet$foreverBannerText() != null && cacheItem.realmGet$foreverBannerText().getText1() != null ? cacheItem.realmGet$foreverBannerText().getText1() : "",
									cacheItem.realmGet$foreverBannerText() != null && cacheItem.realmGet$foreverBannerText().getText2() != null ? cacheItem.realmGet$foreverBannerText().getText2() : "",
									cacheItem.realmGet$foreverBannerText() != null && cacheItem.realmGet$foreverBannerText().getTextColor() != null ? cacheItem.realmGet$foreverBannerText().getTextColor() : "",
									cacheItem.realmGet$foreverBannerText() != null && cacheItem.realmGet$foreverBannerText().getBackgroundColor() != null ? cacheItem.realmGet$foreverBannerText().getBackgroundColor() : ""
							),
							new ForeverBanner.CloseButton(
									cacheItem.realmGet$foreverBannerCloseButtonRealm() != null && cacheItem.realmGet$foreverBannerCloseButtonRealm().isShow() != null ? cacheItem.realmGet$foreverBannerCloseButtonRealm().isShow() : false,
									cacheItem.realmGet$foreverBannerCloseButtonRealm() != null && cacheItem.realmGet$foreverBannerCloseButtonRealm().getColor() != null ? cacheItem.realmGet$foreverBannerCloseButtonRealm().getColor() : ""
							),
							new Link(
									cacheItem.realmGet$foreverBannerLink() != null && cacheItem.realmGet$foreverBannerLink().getType() != null ? cacheItem.realmGet$foreverBannerLink().getType() : "",
									cacheItem.realmGet$foreverBannerLink() != null && cacheItem.realmGet$foreverBannerLink().getTarget() != null ? cacheItem.realmGet$foreverBannerLink().getTarget() : ""
							),
							new ForeverBanner.Image(
									cacheItem.realmGet$foreverBannerImageRealm() != null && cacheItem.realmGet$foreverBannerImageRealm().getUrl() != null ? cacheItem.realmGet$foreverBannerImageRealm().getUrl() : "",
									StringUtilsKt.defaultColor(HashtagKt.ensureHashPrefix(cacheItem.realmGet$foreverBannerImageRealm() != null ? cacheItem.realmGet$foreverBannerImageRealm().getBackgroundUrl() : null))
							)
					)
					: null;
		} catch (Throwable e) {
			// Recording the failure lets closeFinally attach any error from closing to it as
			// suppressed, so the original exception is the one rethrown.
			throwable = e;
			throw e;
		} finally {
			CloseableKt.closeFinally(closeable, throwable);
		}
	}

	@Override
	public void setForeverBannerCache(final ForeverBanner foreverBanner) {
		Closeable closeable = Realm.getDefaultInstance();

		Throwable throwable = null;
		try {
			Realm realm = (Realm) closeable;
			// executeTransaction commits when execute returns and cancels the transaction if it
			// throws, so the deletes and the insert take effect together or not at all.
			realm.executeTransaction(new Realm.Transaction() {

				@Override
				public void execute(Realm realm1) {
					// Throws if the transaction is handed a null Realm.
					Intrinsics.checkParameterIsNotNull(realm1, "it");
					// Built unmanaged before the deletes. A null banner still yields a parent with
					// four children built from null.
					ForeverBannerRealm foreverBannerRealm = new ForeverBannerRealm(foreverBanner);
					// Child tables are cleared separately because deleting parent rows doesn't
					// delete the objects they link to. Without these steps, old children would
					// accumulate on every call.
					realm1.delete(ForeverBannerRealm.class);
					realm1.delete(ForeverBannerTextRealm.class);
					realm1.delete(ForeverBannerCloseButtonRealm.class);
					realm1.delete(ForeverBannerLinkRealm.class);
					realm1.delete(ForeverBannerImageRealm.class);
					// Copies the parent together with its linked children into the Realm as new
					// rows.
					realm1.copyToRealm(foreverBannerRealm);
				}
			});
		} catch (Throwable e) {
			throwable = e;
			throw e;
		} finally {
			CloseableKt.closeFinally(closeable, throwable);
		}
	}

	/**
	 * Arguments may be null; each is stored as given.
	 */
	public ForeverBannerRealm(ForeverBannerTextRealm foreverBannerText, ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealm, ForeverBannerLinkRealm foreverBannerLink, ForeverBannerImageRealm foreverBannerImageRealm) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

		realmSet$foreverBannerText(foreverBannerText);
		realmSet$foreverBannerCloseButtonRealm(foreverBannerCloseButtonRealm);
		realmSet$foreverBannerLink(foreverBannerLink);
		realmSet$foreverBannerImageRealm(foreverBannerImageRealm);
	}

	// Each set bit in mask replaces the matching argument with null
	public ForeverBannerRealm(ForeverBannerTextRealm foreverBannerText, ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealm, ForeverBannerLinkRealm foreverBannerLink, ForeverBannerImageRealm foreverBannerImageRealm, int mask, DefaultConstructorMarker marker) {
		// Mask 15 (1|2|4|8) nulls all four arguments; mask 5 (1|4) nulls only the text and link,
		// keeping the close button and image.
		this((mask & 1) != 0 ? null : foreverBannerText, (mask & 2) != 0 ? null : foreverBannerCloseButtonRealm, (mask & 4) != 0 ? null : foreverBannerLink, (mask & 8) != 0 ? null : foreverBannerImageRealm);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	public ForeverBannerRealm() {
		// Mask 15 leaves every child link null. Realm needs this public no-argument constructor to
		// create objects itself.
		this(null, null, null, null, 15, null);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

	}

	/**
	 * Links to the child rows; each stays null until set through a constructor or setter.
	 */
	private ForeverBannerImageRealm foreverBannerImageRealm;
	private ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealm;
	private ForeverBannerLinkRealm foreverBannerLink;
	private ForeverBannerTextRealm foreverBannerText;

	/**
	 * These accessors are plain field reads and writes here. A Realm proxy subclass overrides them
	 * to work on the stored row, which is why the rest of the class calls them instead of touching
	 * the fields.
	 */
	@Override
	public ForeverBannerCloseButtonRealm realmGet$foreverBannerCloseButtonRealm() {
		return this.foreverBannerCloseButtonRealm;
	}

	@Override
	public ForeverBannerImageRealm realmGet$foreverBannerImageRealm() {
		return this.foreverBannerImageRealm;
	}

	@Override
	public ForeverBannerLinkRealm realmGet$foreverBannerLink() {
		return this.foreverBannerLink;
	}

	@Override
	public ForeverBannerTextRealm realmGet$foreverBannerText() {
		return this.foreverBannerText;
	}

	@Override
	public void realmSet$foreverBannerCloseButtonRealm(ForeverBannerCloseButtonRealm value) {
		this.foreverBannerCloseButtonRealm = value;
	}

	@Override
	public void realmSet$foreverBannerImageRealm(ForeverBannerImageRealm value) {
		this.foreverBannerImageRealm = value;
	}

	@Override
	public void realmSet$foreverBannerLink(ForeverBannerLinkRealm value) {
		this.foreverBannerLink = value;
	}

	@Override
	public void realmSet$foreverBannerText(ForeverBannerTextRealm value) {
		this.foreverBannerText = value;
	}
}

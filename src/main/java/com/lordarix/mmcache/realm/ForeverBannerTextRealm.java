/*
 * Holds a banner's four strings (two text lines, text color and background color) as a Realm child
 * object of ForeverBannerRealm. The model-based constructor maps a null ForeverBanner.Text, or any
 * null part of it, to "". The mask and no-argument constructors also fill skipped fields with "",
 * so objects built through those paths start without nulls; only the four-string constructor and
 * the setters can store null.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.ForeverBanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForeverBannerTextRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ForeverBannerTextRealm extends RealmObject implements ForeverBannerTextRealmInterface {

	private String text1;
	private String text2;
	private String textColor;
	private String backgroundColor;

	public final String getText1() {
		return this.realmGet$text1();
	}

	public final void setText1(String value) {
		this.realmSet$text1(value);
	}

	public final String getText2() {
		return this.realmGet$text2();
	}

	public final void setText2(String value) {
		this.realmSet$text2(value);
	}

	public final String getTextColor() {
		return this.realmGet$textColor();
	}

	public final void setTextColor(String value) {
		this.realmSet$textColor(value);
	}

	public final String getBackgroundColor() {
		return this.realmGet$backgroundColor();
	}

	public final void setBackgroundColor(String value) {
		this.realmSet$backgroundColor(value);
	}

	/**
	 * A Text whose text2 and backgroundColor are null is stored with "" in those two fields, and a
	 * null text gives four "".
	 */
	public ForeverBannerTextRealm(ForeverBanner.Text text) {
		this(
				text == null || text.getText1() == null ? "" : text.getText1(),
				text == null || text.getText2() == null ? "" : text.getText2(),
				text == null || text.getTextColor() == null ? "" : text.getTextColor(),
				text == null || text.getBackgroundColor() == null ? "" : text.getBackgroundColor()
		);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	public ForeverBannerTextRealm(String text1, String text2, String textColor, String backgroundColor) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

		realmSet$text1(text1);
		realmSet$text2(text2);
		realmSet$textColor(textColor);
		realmSet$backgroundColor(backgroundColor);
	}

	// Each set bit in the mask replaces the matching argument with ""
	public ForeverBannerTextRealm(String text1, String text2, String textColor, String backgroundColor, int mask, DefaultConstructorMarker marker) {
		// Unlike ForeverBannerRealm's mask constructor, skipped fields here become "" rather than
		// null. For example, mask 3 (1|2) blanks text1 and text2 and keeps both colors.
		this((mask & 1) != 0 ? "" : text1, (mask & 2) != 0 ? "" : text2, (mask & 4) != 0 ? "" : textColor, (mask & 8) != 0 ? "" : backgroundColor);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	public ForeverBannerTextRealm() {
		// Mask 15 blanks all four, so an object Realm creates through this constructor starts with
		// empty strings, not nulls.
		this(null, null, null, null, 15, null);
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

	}

	/**
	 * A Realm proxy subclass overrides these accessors to reach the stored row; the public getters
	 * and setters route through them.
	 */
	@Override
	public String realmGet$backgroundColor() {
		return this.backgroundColor;
	}

	@Override
	public String realmGet$text1() {
		return this.text1;
	}

	@Override
	public String realmGet$text2() {
		return this.text2;
	}

	@Override
	public String realmGet$textColor() {
		return this.textColor;
	}

	@Override
	public void realmSet$backgroundColor(String value) {
		this.backgroundColor = value;
	}

	@Override
	public void realmSet$text1(String value) {
		this.text1 = value;
	}

	@Override
	public void realmSet$text2(String value) {
		this.text2 = value;
	}

	@Override
	public void realmSet$textColor(String value) {
		this.textColor = value;
	}
}

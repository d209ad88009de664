/*
 * Describes one inbox message as a Realm row keyed by a long id, holding text fields, flags, and
 * both string and numeric start and end times. createFromRealm copies a row into a plain
 * InboxCache, defaulting five optional strings to "". The Companion exposes five constants whose
 * values match field names declared in this class, so callers can refer to those fields by name.
 * The no-argument constructor starts all nine string fields at "", and four setters reject null
 * while the rest accept it.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.InboxCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InboxRealmInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class InboxRealm implements RealmModel, InboxRealmInterface {
	/**
	 * Each getter returns one of the static name constants. A single instance is created in the
	 * static block.
	 */
	public static final class Companion {

		public final String getID() {
			return InboxRealm.ID;
		}

		public final String getOPENED() {
			return InboxRealm.OPENED;
		}

		public final String getDATE() {
			return InboxRealm.DATE;
		}

		public final String getCREATE_TIME() {
			return InboxRealm.CREATE_TIME;
		}

		public final String getSTART_TIME() {
			return InboxRealm.START_TIME;
		}

		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}


	public final long getId() {
		return this.realmGet$id();
	}

	public final void setId(long value) {
		this.realmSet$id(value);
	}

	public final String getTitle() {
		return this.realmGet$title();
	}

	public final void setTitle(String value) {
		// Throws on null, like the setters for description, type and typeId. The other string
		// setters accept null, which createFromRealm later turns into "".
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.realmSet$title(value);
	}

	public final boolean getStatus() {
		return this.realmGet$status();
	}

	public final void setStatus(boolean value) {
		this.realmSet$status(value);
	}

	public final String getDescription() {
		return this.realmGet$description();
	}

	public final void setDescription(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.realmSet$description(value);
	}

	public final String getStartTime() {
		return this.realmGet$startTime();
	}

	public final void setStartTime(String value) {
		this.realmSet$startTime(value);
	}

	public final String getEndTime() {
		return this.realmGet$endTime();
	}

	public final void setEndTime(String value) {
		this.realmSet$endTime(value);
	}

	public final boolean getLandingScreen() {
		return this.realmGet$landingScreen();
	}

	public final void setLandingScreen(boolean value) {
		this.realmSet$landingScreen(value);
	}

	public final String getPromoHtml() {
		return this.realmGet$promoHtml();
	}

	public final void setPromoHtml(String value) {
		this.realmSet$promoHtml(value);
	}

	public final String getUrl() {
		return this.realmGet$url();
	}

	public final void setUrl(String value) {
		this.realmSet$url(value);
	}

	public final boolean isOpened() {
		return this.realmGet$isOpened();
	}

	public final void setOpened(boolean value) {
		this.realmSet$isOpened(value);
	}

	public final long getCreatedTime() {
		return this.realmGet$createdTime();
	}

	public final void setCreatedTime(long value) {
		this.realmSet$createdTime(value);
	}

	public final String getInboxType() {
		return this.realmGet$inboxType();
	}

	public final void setInboxType(String value) {
		this.realmSet$inboxType(value);
	}

	public final String getType() {
		return this.realmGet$type();
	}

	public final void setType(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.realmSet$type(value);
	}

	public final String getTypeId() {
		return this.realmGet$typeId();
	}

	public final void setTypeId(String value) {
		Intrinsics.checkParameterIsNotNull(value, "<set-?>");
		this.realmSet$typeId(value);
	}

	public final long getStartTimeTs() {
		return this.realmGet$startTimeTs();
	}

	public final void setStartTimeTs(long value) {
		this.realmSet$startTimeTs(value);
	}

	public final long getEndTimeTs() {
		return this.realmGet$endTimeTs();
	}

	public final void setEndTimeTs(long value) {
		this.realmSet$endTimeTs(value);
	}

	public final long getExpiredTs() {
		return this.realmGet$expiredTs();
	}

	public final void setExpiredTs(long value) {
		this.realmSet$expiredTs(value);
	}

	/**
	 * Reads only from its argument, never from this, so any InboxRealm instance can serve as the
	 * receiver. isOpened and createdTime go into the InboxCache constructor; the remaining fields
	 * are copied by setters in the order shown.
	 */
	public final InboxCache createFromRealm(InboxRealm inbox) {
		Intrinsics.checkParameterIsNotNull(inbox, "inbox");
		InboxCache inboxCache = new InboxCache(inbox.realmGet$isOpened(), inbox.realmGet$createdTime());
		inboxCache.setId(inbox.realmGet$id());
		// title, description, type and typeId are passed through without a null check, unlike the
		// five strings defaulted to "" below.
		inboxCache.setTitle(inbox.realmGet$title());
		inboxCache.setDescription(inbox.realmGet$description());
		inboxCache.setType(inbox.realmGet$type());
		inboxCache.setTypeId(inbox.realmGet$typeId());
		inboxCache.setStatus(inbox.realmGet$status());
		String startTime = inbox.realmGet$startTime();
		// A row whose startTime is null yields an InboxCache with startTime "", the same value a
		// freshly constructed InboxRealm holds.
		inboxCache.setStartTime(startTime != null ? startTime : "");
		String endTime = inbox.realmGet$endTime();
		inboxCache.setEndTime(endTime != null ? endTime : "");
		inboxCache.setLandingScreen(inbox.realmGet$landingScreen());
		String promoHtml = inbox.realmGet$promoHtml();
		inboxCache.setPromoHtml(promoHtml != null ? promoHtml : "");
		String url = inbox.realmGet$url();
		inboxCache.setUrl(url != null ? url : "");
		inboxCache.setStartTimeTs(inbox.realmGet$startTimeTs());
		inboxCache.setEndTimeTs(inbox.realmGet$endTimeTs());
		inboxCache.setExpiredTs(inbox.realmGet$expiredTs());
		String inboxType = inbox.realmGet$inboxType();
		inboxCache.setInboxType(inboxType != null ? inboxType : "");
		return inboxCache;
	}

	public static final Companion Companion;

	static {
		// The five name constants are assigned here and again by their declarations below with the
		// same values. Either way, ID is "id", OPENED "isOpened", DATE "startTime", CREATE_TIME
		// "createdTime" and START_TIME "startTimeTs".
		Companion = new Companion(null);
		ID = "id";
		OPENED = "isOpened";
		DATE = "startTime";
		CREATE_TIME = "createdTime";
		START_TIME = "startTimeTs";
	}

	/**
	 * This is the only constructor, so Realm uses it when it creates objects. Long and boolean
	 * fields start at 0 and false.
	 */
	public InboxRealm() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

		// Starting every string at "" keeps a new object in line with the setters for title,
		// description, type and typeId, which reject null.
		realmSet$title("");
		realmSet$description("");
		realmSet$startTime("");
		realmSet$endTime("");
		realmSet$promoHtml("");
		realmSet$url("");
		realmSet$inboxType("");
		realmSet$type("");
		realmSet$typeId("");
	}

	private static String CREATE_TIME = "createdTime";
	private static String DATE = "startTime";
	private static String ID = "id";
	private static String OPENED = "isOpened";
	private static String START_TIME = "startTimeTs";

	/**
	 * As the primary key, Realm allows one row per id value. copyToRealm with an id already stored
	 * throws, while copyToRealmOrUpdate replaces that row.
	 */
	@PrimaryKey
	private long id;
	/**
	 * The names of these fields are the values the Companion constants return.
	 */
	private String title;
	private boolean status;
	private String description;
	private String startTime;
	private String endTime;
	private boolean landingScreen;
	private String promoHtml;
	private String url;
	private boolean isOpened;
	private long createdTime;
	private String inboxType;
	private String type;
	private String typeId;
	private long startTimeTs;
	private long endTimeTs;
	private long expiredTs;

	/**
	 * Direct field reads and writes here. A Realm proxy subclass overrides these accessors to
	 * reach the stored row, and every getter, setter and createFromRealm goes through them.
	 */
	@Override
	public long realmGet$createdTime() {
		return this.createdTime;
	}

	@Override
	public String realmGet$description() {
		return this.description;
	}

	@Override
	public String realmGet$endTime() {
		return this.endTime;
	}

	@Override
	public long realmGet$endTimeTs() {
		return this.endTimeTs;
	}

	@Override
	public long realmGet$expiredTs() {
		return this.expiredTs;
	}

	@Override
	public long realmGet$id() {
		return this.id;
	}

	@Override
	public String realmGet$inboxType() {
		return this.inboxType;
	}

	@Override
	public boolean realmGet$isOpened() {
		return this.isOpened;
	}

	@Override
	public boolean realmGet$landingScreen() {
		return this.landingScreen;
	}

	@Override
	public String realmGet$promoHtml() {
		return this.promoHtml;
	}

	@Override
	public String realmGet$startTime() {
		return this.startTime;
	}

	@Override
	public long realmGet$startTimeTs() {
		return this.startTimeTs;
	}

	@Override
	public boolean realmGet$status() {
		return this.status;
	}

	@Override
	public String realmGet$title() {
		return this.title;
	}

	@Override
	public String realmGet$type() {
		return this.type;
	}

	@Override
	public String realmGet$typeId() {
		return this.typeId;
	}

	@Override
	public String realmGet$url() {
		return this.url;
	}

	@Override
	public void realmSet$createdTime(long value) {
		this.createdTime = value;
	}

	@Override
	public void realmSet$description(String value) {
		this.description = value;
	}

	@Override
	public void realmSet$endTime(String value) {
		this.endTime = value;
	}

	@Override
	public void realmSet$endTimeTs(long value) {
		this.endTimeTs = value;
	}

	@Override
	public void realmSet$expiredTs(long value) {
		this.expiredTs = value;
	}

	/**
	 * Realm does not allow changing the primary key of a row already stored; this plain version
	 * only assigns the field.
	 */
	public void realmSet$id(long value) {
		this.id = value;
	}

	@Override
	public void realmSet$inboxType(String value) {
		this.inboxType = value;
	}

	@Override
	public void realmSet$isOpened(boolean value) {
		this.isOpened = value;
	}

	@Override
	public void realmSet$landingScreen(boolean value) {
		this.landingScreen = value;
	}

	@Override
	public void realmSet$promoHtml(String value) {
		this.promoHtml = value;
	}

	@Override
	public void realmSet$startTime(String value) {
		this.startTime = value;
	}

	@Override
	public void realmSet$startTimeTs(long value) {
		this.startTimeTs = value;
	}

	@Override
	public void realmSet$status(boolean value) {
		this.status = value;
	}

	@Override
	public void realmSet$title(String value) {
		this.title = value;
	}

	@Override
	public void realmSet$type(String value) {
		this.type = value;
	}

	@Override
	public void realmSet$typeId(String value) {
		this.typeId = value;
	}

	@Override
	public void realmSet$url(String value) {
		this.url = value;
	}
}

/*
 * Mutable model for an inbox message. It holds a title, description, type fields, a status flag,
 * start and end times both as strings and as Long timestamps, an expiry timestamp, promo HTML and
 * a URL. The no-argument constructor fills every field with 0, an empty string or false, while the
 * full constructor stores whatever it receives, nulls included. Companion holds two time constants
 * that are computed once, when that class initializes.
 */
package com.lordarix.mmkit.model;

import android.text.format.DateUtils;

public class Inbox {

	private Long id;
	private String title;
	private String description;
	private String type;
	private String typeId;
	private Boolean status;
	private String startTime;
	private String endTime;
	private Boolean landingScreen;
	private String promoHtml;
	private String url;
	private String inboxType;
	private Long startTimeTs;
	private Long endTimeTs;
	private Long expiredTs;

	public static final String TYPE_API = "api";
	public static final String TYPE_GCM = "gcm";
	/**
	 * ACTIVE and INACTIVE are strings, while the status field is a Boolean.
	 */
	public static final String ACTIVE = "1";
	public static final String INACTIVE = "0";

	/**
	 * The fields are static and the getters just return them, so every Companion instance reports
	 * the same two values.
	 */
	public static final class Companion {
		private Companion(){}
		/**
		 * Captured once, when Companion initializes, and not on each call, so later reads return
		 * that same instant.
		 */
		public static final long currentTime = System.currentTimeMillis();
		/**
		 * Ninety days after currentTime. DAY_IN_MILLIS is 86,400,000, so the offset is
		 * 7,776,000,000 ms; for example, a class load at 1,000 ms gives 7,776,001,000.
		 */
		public static final long expiredTimeStamp = currentTime + DateUtils.DAY_IN_MILLIS * 90;

		public final long getCurrentTime() {
			return currentTime;
		}

		public final long getExpiredTimeStamp() {
			return expiredTimeStamp;
		}
	}

	/**
	 * This field shares its name with the nested class. In an expression such as
	 * Inbox.Companion.getCurrentTime(), the name resolves to this instance.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Stores each argument as given, without checks, so a timestamp or flag may be null.
	 */
	public Inbox(Long id, String title, String description, String type, String typeId
					, Boolean status, String startTime, String endTime, Boolean landingScreen
					, String promoHtml, String url, String inboxType, Long startTimeTs
					, Long endTimeTs, Long expiredTs) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.type = type;
		this.typeId = typeId;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.landingScreen = landingScreen;
		this.promoHtml = promoHtml;
		this.url = url;
		this.inboxType = inboxType;
		this.startTimeTs = startTimeTs;
		this.endTimeTs = endTimeTs;
		this.expiredTs = expiredTs;
	}


	/**
	 * Sets id and all three timestamps to 0, the booleans to false and the strings to empty.
	 * expiredTs is 0 here, not Companion.expiredTimeStamp.
	 */
	public Inbox() {
		this(0L, "", "", "", "", false, "", ""
						, false, "", "", "", 0L, 0L, 0L);
	}

	public final Long getId() {
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final String getTypeId() {
		return typeId;
	}

	public final void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public final Boolean getStatus() {
		return status;
	}

	public final void setStatus(Boolean status) {
		this.status = status;
	}

	public final String getStartTime() {
		return startTime;
	}

	public final void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public final String getEndTime() {
		return endTime;
	}

	public final void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public final Boolean getLandingScreen() {
		return landingScreen;
	}

	public final void setLandingScreen(Boolean landingScreen) {
		this.landingScreen = landingScreen;
	}

	public final String getPromoHtml() {
		return promoHtml;
	}

	public final void setPromoHtml(String promoHtml) {
		this.promoHtml = promoHtml;
	}

	public final String getUrl() {
		return url;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getInboxType() {
		return inboxType;
	}

	public final void setInboxType(String inboxType) {
		this.inboxType = inboxType;
	}

	public final Long getStartTimeTs() {
		return startTimeTs;
	}

	public final void setStartTimeTs(Long startTimeTs) {
		this.startTimeTs = startTimeTs;
	}

	public final Long getEndTimeTs() {
		return endTimeTs;
	}

	public final void setEndTimeTs(Long endTimeTs) {
		this.endTimeTs = endTimeTs;
	}

	public final Long getExpiredTs() {
		return expiredTs;
	}

	public final void setExpiredTs(Long expiredTs) {
		this.expiredTs = expiredTs;
	}
}

/*
 * Turns one cached inbox entry into observable fields for data binding. The constructor reads the
 * entry once: it sets null status and landing-screen flags to false and formats a digit-only start
 * time through StartTimeFormatter. Later changes to the entry do not reach the fields. The entry
 * itself is kept for callers that need raw values, such as the list item's diff logic.
 */
package unnamed;


import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lordarix.mmkit.model.InboxCache;

public final class InboxListItemViewModel {

	private ObservableBoolean status;
	private ObservableField<String> description;
	private boolean landingScreen;
	private ObservableField<String> promoHtml;
	private ObservableBoolean opened;
	private ObservableField<String> startTime;
	private InboxCache inboxCache;

	public InboxListItemViewModel(InboxCache inboxCache) {
		status = new ObservableBoolean(false);
		this.description = new ObservableField<>("");
		promoHtml = new ObservableField<>("");
		opened = new ObservableBoolean(false);
		startTime = new ObservableField<>("");
		// The null check runs after the observable fields are created but before any value is read
		// from the entry.
		if (inboxCache == null)
			throw new IllegalArgumentException("Required value was null.");
		StartTimeFormatter formatter = StartTimeFormatter.INSTANCE;
		// The title field is created by its initializer, which Java runs before the constructor
		// body, so it already exists here even though it is declared further down.
		this.title.set(inboxCache.getTitle());
		Boolean statusValue = inboxCache.getStatus();
		status.set(statusValue != null ? statusValue : false);
		String descriptionValue = inboxCache.getDescription();
		// A null description stops construction with NullPointerException, while a null title or
		// promo HTML is stored as is.
		if (descriptionValue == null)
			throw new NullPointerException();
		description.set(descriptionValue);
		Boolean landingScreenValue = inboxCache.getLandingScreen();
		landingScreen = landingScreenValue != null ? landingScreenValue : false;
		promoHtml.set(inboxCache.getPromoHtml());
		opened.set(inboxCache.isOpened());
		// A numeric start time is an epoch timestamp to format; anything else is shown as is.
		if (!TextUtils.isEmpty(inboxCache.getStartTime()) && TextUtils.isDigitsOnly(inboxCache.getStartTime())) {
			String startTimeValue = inboxCache.getStartTime();
			if (startTimeValue == null)
				throw new NullPointerException();
			// For example "1000" parses to 1000 milliseconds and is formatted as a date, while a
			// digit string longer than a long allows throws NumberFormatException.
			startTime.set(StartTimeFormatter.INSTANCE.formatDate(Long.parseLong(startTimeValue)));
		} else {
			// A null start time is shown as empty text.
			startTime.set(inboxCache.getStartTime() != null ? inboxCache.getStartTime() : "");
		}
		this.inboxCache = inboxCache;
	}

	public final ObservableField<String> getTitle() {
		return title;
	}

	/**
	 * Starts as empty text and is then overwritten by the constructor with the entry's title.
	 */
	private ObservableField<String> title = new ObservableField<>("");

	public final ObservableBoolean getStatus() {
		return status;
	}

	public final ObservableField<String> getDescription() {
		return description;
	}

	public final boolean isLandingScreen() {
		return landingScreen;
	}

	public final ObservableField<String> getPromoHtml() {
		return promoHtml;
	}

	public final ObservableBoolean getOpened() {
		return opened;
	}

	public final ObservableField<String> getStartTime() {
		return startTime;
	}

	public final InboxCache getInboxCache() {
		return inboxCache;
	}
}

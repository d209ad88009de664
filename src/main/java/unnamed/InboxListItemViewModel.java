package unnamed;


import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.lordarix.mmkit.model.InboxCache;

public final class InboxListItemViewModel {

	private ObservableBoolean status;
	private i<String> description;
	private boolean landingScreen;
	private i<String> promoHtml;
	private ObservableBoolean opened;
	private i<String> startTime;
	private InboxCache inboxCache;

	public InboxListItemViewModel(InboxCache inboxCache) {
		status = new ObservableBoolean(false);
		this.description = new i<>("");
		promoHtml = new i<>("");
		opened = new ObservableBoolean(false);
		startTime = new i<>("");
		// Checked once the observable fields exist, but before anything is read from the cache.
		if (inboxCache == null)
			throw new IllegalArgumentException("Required value was null.");
		StartTimeFormatter formatter = StartTimeFormatter.INSTANCE;
		// title is set by its field initializer before this body runs, despite being declared
		// below, so it is not null here.
		this.title.a(inboxCache.getTitle());
		Boolean statusValue = inboxCache.getStatus();
		status.set(statusValue != null ? statusValue : false);
		String descriptionValue = inboxCache.getDescription();
		// The flags fall back to false, but a null description fails construction.
		if (descriptionValue == null)
			throw new NullPointerException();
		description.a(descriptionValue);
		Boolean landingScreenValue = inboxCache.getLandingScreen();
		landingScreen = landingScreenValue != null ? landingScreenValue : false;
		promoHtml.a(inboxCache.getPromoHtml());
		opened.set(inboxCache.isOpened());
		// A numeric start time is an epoch timestamp to format; anything else is shown as is.
		if (!TextUtils.isEmpty(inboxCache.getStartTime()) && TextUtils.isDigitsOnly(inboxCache.getStartTime())) {
			String startTimeValue = inboxCache.getStartTime();
			if (startTimeValue == null)
				throw new NullPointerException();
			startTime.a(StartTimeFormatter.INSTANCE.formatDate(Long.parseLong(startTimeValue)));
		} else {
			// String.valueOf turns a null start time into the text "null".
			startTime.a(String.valueOf(inboxCache.getStartTime()));
		}
		this.inboxCache = inboxCache;
	}

	public final i<String> getTitle() {
		return title;
	}

	private i<String> title = new i<>("");

	public final ObservableBoolean getStatus() {
		return status;
	}

	public final i<String> getDescription() {
		return description;
	}

	public final boolean getLandingScreen() {
		return landingScreen;
	}

	public final i<String> getPromoHtml() {
		return promoHtml;
	}

	public final ObservableBoolean getOpened() {
		return opened;
	}

	public final i<String> getStartTime() {
		return startTime;
	}

	public final InboxCache getInboxCache() {
		return inboxCache;
	}
}

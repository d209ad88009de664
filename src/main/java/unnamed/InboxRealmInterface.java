/*
 * Realm accessors for one inbox message: title, description, promo HTML, URL, types and type id.
 * Start and end times appear both as strings and as long timestamps, next to a created time and an
 * expiry timestamp. Three booleans hold whether the entry was opened, a landing-screen flag and a
 * status.
 */
package unnamed;

public interface InboxRealmInterface {
    /**
     * createdTime, endTimeTs, expiredTs and startTimeTs are primitive longs, so they cannot hold
     * null.
     */
    long realmGet$createdTime();
    String realmGet$description();
    String realmGet$endTime();
    long realmGet$endTimeTs();
    long realmGet$expiredTs();
    long realmGet$id();
    String realmGet$inboxType();
    boolean realmGet$isOpened();
    boolean realmGet$landingScreen();
    String realmGet$promoHtml();
    String realmGet$startTime();
    long realmGet$startTimeTs();
    boolean realmGet$status();
    String realmGet$title();
    String realmGet$type();
    String realmGet$typeId();
    String realmGet$url();
    void realmSet$createdTime(long value);
    void realmSet$description(String value);
    void realmSet$endTime(String value);
    void realmSet$endTimeTs(long value);
    void realmSet$expiredTs(long value);
    void realmSet$id(long value);
    void realmSet$inboxType(String value);
    void realmSet$isOpened(boolean value);
    void realmSet$landingScreen(boolean value);
    void realmSet$promoHtml(String value);
    void realmSet$startTime(String value);
    void realmSet$startTimeTs(long value);
    void realmSet$status(boolean value);
    void realmSet$title(String value);
    void realmSet$type(String value);
    void realmSet$typeId(String value);
    void realmSet$url(String value);
}

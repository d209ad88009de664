/*
 * Holds the signed-in user's profile in SharedPreferences, one key per field, served through both
 * SessionCache and UserInfoCache. Getters fall back to guest defaults: user id "1", gender "male",
 * logged-in false, and empty strings elsewhere. invalidate writes those same defaults back, so
 * after it the getters return what they would on a fresh install. getUserInfo is the UserInfoCache
 * view and returns the phone value.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoPreferences implements SessionCache, UserInfoCache {

    public static final Companion Companion = new Companion();

    private static final String USER_ID = "UserInfoPreferences.USER_ID";
    private static final String EMAIL = "UserInfoPreferences.EMAIL";
    private static final String HP = "UserInfoPreferences.HP";
    private static final String NAME = "UserInfoPreferences.NAME";
    /**
     * EXPIRED_TIME, USER_POINT, OVO_ID and FG_OVO_VERIFIED have setters but no getters in this
     * class.
     */
    private static final String EXPIRED_TIME = "UserInfoPreferences.EXPIRED_TIME";
    private static final String USER_POINT = "UserInfoPreferences.USER_POINT";
    private static final String IS_LOGGED_IN = "UserInfoPreferences.IS_LOGGED_IN";
    private static final String AVATAR = "UserInfoPreferences.AVATAR";
    private static final String GENDER = "UserInfoPreferences.GENDER";
    private static final String BIRTHDAY = "UserInfoPreferences.BIRTHDAY";
    private static final String OVO_ID = "UserInfoPreferences.OVO_ID";
    private static final String FG_OVO_VERIFIED = "UserInfoPreferences.FG_OVO_VERIFIED";

    private final SharedPreferences prefs;

    public UserInfoPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public String getUserId() {
        // "1" is returned when no id is stored, and invalidate writes "1" back, so a cleared
        // session and a new install report the same id.
        String value = prefs.getString(USER_ID, "1");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(USER_ID,\u2026ppConstant.GUEST_USER_ID)");
        return value;
    }

    @Override
    public void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Each setter writes only its own key. A full profile update takes one call per field, and
        // a value saved earlier stays until it is overwritten or invalidated.
        PrefsWriter.write(prefs, TuplesKt.to(userId, USER_ID));
    }

    @Override
    public String getEmail() {
        String value = prefs.getString(EMAIL, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(EMAIL, \"\")");
        return value;
    }

    @Override
    public void setEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        PrefsWriter.write(prefs, TuplesKt.to(email, EMAIL));
    }

    @Override
    public String getHp() {
        String value = prefs.getString(HP, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(HP, \"\")");
        return value;
    }

    @Override
    public void setHp(String hp) {
        Intrinsics.checkParameterIsNotNull(hp, "hp");
        PrefsWriter.write(prefs, TuplesKt.to(hp, HP));
    }

    @Override
    public String getName() {
        String value = prefs.getString(NAME, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(NAME, \"\")");
        return value;
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        PrefsWriter.write(prefs, TuplesKt.to(name, NAME));
    }

    @Override
    public void setExpiredTime(String expiredTime) {
        Intrinsics.checkParameterIsNotNull(expiredTime, "expiredTime");
        PrefsWriter.write(prefs, TuplesKt.to(expiredTime, EXPIRED_TIME));
    }

    @Override
    public void setUserPoint(String userPoint) {
        Intrinsics.checkParameterIsNotNull(userPoint, "userPoint");
        PrefsWriter.write(prefs, TuplesKt.to(userPoint, USER_POINT));
    }

    @Override
    public boolean isLoggedIn() {
        // Defaults to false. Only setLoggedIn and invalidate change it, so this flag does not
        // depend on whether a user id or email is stored.
        return prefs.getBoolean(IS_LOGGED_IN, false);
    }

    @Override
    public void setLoggedIn(boolean flag) {
        PrefsWriter.write(prefs, TuplesKt.to(flag, IS_LOGGED_IN));
    }

    @Override
    public String getAvatar() {
        String value = prefs.getString(AVATAR, "");
        // getString returns the "" default when the key is absent, so this branch runs only if the
        // preferences hand back null. In that case Kotlin's throwNpe raises a
        // NullPointerException.
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    @Override
    public void setAvatar(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        PrefsWriter.write(prefs, TuplesKt.to(url, AVATAR));
    }

    @Override
    public String getGender() {
        // Defaults to "male" when unset, the same value invalidate writes back.
        String value = prefs.getString(GENDER, "male");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(GENDER, \u2026onstant.USER_GENDER_MALE)");
        return value;
    }

    @Override
    public void setGender(String gender) {
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        PrefsWriter.write(prefs, TuplesKt.to(gender, GENDER));
    }

    @Override
    public String getBirthday() {
        String value = prefs.getString(BIRTHDAY, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(BIRTHDAY, \"\")");
        return value;
    }

    @Override
    public void setBirthday(String birthday) {
        Intrinsics.checkParameterIsNotNull(birthday, "birthday");
        PrefsWriter.write(prefs, TuplesKt.to(birthday, BIRTHDAY));
    }

    @Override
    public void setOvoId(String ovoId) {
        Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
        PrefsWriter.write(prefs, TuplesKt.to(ovoId, OVO_ID));
    }

    @Override
    public void setOvoVerified(boolean flag) {
        PrefsWriter.write(prefs, TuplesKt.to(flag, FG_OVO_VERIFIED));
    }

    @Override
    public void invalidate() {
        // Every key declared in this class is listed in this call. A new key added above needs an
        // entry here too, or its value will survive invalidate.
        PrefsWriter.write(prefs, TuplesKt.to("1", USER_ID), TuplesKt.to("", EMAIL), TuplesKt.to("", HP), TuplesKt.to("", NAME),
                TuplesKt.to("", EXPIRED_TIME), TuplesKt.to("0", USER_POINT), TuplesKt.to(false, IS_LOGGED_IN), TuplesKt.to("", AVATAR), TuplesKt.to("male", GENDER),
                TuplesKt.to("", BIRTHDAY), TuplesKt.to("", OVO_ID), TuplesKt.to("", FG_OVO_VERIFIED));
    }

    @Override
    public String getUserInfo() {
        // Returns the phone value, so UserInfoCache callers get the HP field with its empty
        // default, not a combined profile.
        return getHp();
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}

/*
 * Holds an immutable profile of five strings and gives it value semantics: equality, hash code and
 * string form all come from the same five fields, taken in the same order. The constructor's
 * checks mean none of the fields is ever null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UserProfileAnalyticPayloadBuilder {

    private final String userId;

    private final String userName;

    private final String userEmail;

    private final String userBirthday;

    private final String userGender;

    /**
     * Each argument goes through Intrinsics.checkParameterIsNotNull with its own name before any field is assigned.
     */
    public UserProfileAnalyticPayloadBuilder(String userId, String userName, String userEmail, String userBirthday, String userGender) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(userEmail, "userEmail");
        Intrinsics.checkParameterIsNotNull(userBirthday, "userBirthday");
        Intrinsics.checkParameterIsNotNull(userGender, "userGender");
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userBirthday = userBirthday;
        this.userGender = userGender;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getUserEmail() {
        return userEmail;
    }

    public final String getUserBirthday() {
        return userBirthday;
    }

    public final String getUserGender() {
        return userGender;
    }

    /**
     * The same reference returns true at once. Any other type, null included, returns false, and
     * otherwise all five fields must match through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfileAnalyticPayloadBuilder) {
                UserProfileAnalyticPayloadBuilder otherProfile = (UserProfileAnalyticPayloadBuilder) other;
                if (Intrinsics.areEqual(userId, otherProfile.userId) && Intrinsics.areEqual(userName, otherProfile.userName) && Intrinsics.areEqual(userEmail, otherProfile.userEmail) && Intrinsics.areEqual(userBirthday, otherProfile.userBirthday) && Intrinsics.areEqual(userGender, otherProfile.userGender)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as h = h * 31 + fieldHash, from userId through userGender. The null
        // branches give 0 but are never taken, because the constructor rejects nulls. For example,
        // all five fields "a" (hash 97) give 97 * (31^4 + 31^3 + 31^2 + 31 + 1) = 97 * 954305 =
        // 92567585.
        return ((((((((userId != null ? userId.hashCode() : 0) * 31) + (userName != null ? userName.hashCode() : 0)) * 31) + (userEmail != null ? userEmail.hashCode() : 0)) * 31) + (userBirthday != null ? userBirthday.hashCode() : 0)) * 31) + (userGender != null ? userGender.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Writes every field verbatim, including email and birthday, so any log of this object
        // contains them.
        return "UserProfileAnalyticPayloadBuilder(userId=" + userId + ", userName=" + userName + ", userEmail=" + userEmail + ", userBirthday=" + userBirthday + ", userGender=" + userGender + ")";
    }
}

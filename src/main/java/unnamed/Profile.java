/*
 * Holds a user profile as returned by AccountRepository.getProfile and accepted by saveProfile.
 * Its eleven final fields are set once. The full constructor refuses null for name, email, phone,
 * ovoId, avatar and password but lets gender and birthday be null. The masked constructor fills
 * chosen arguments with defaults before delegating, and the no-arg constructor uses it to build an
 * all-default profile; equals and hashCode cover all eleven fields, password included.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class Profile {
    private final long id;
    private final String name;
    private final String email;
    private final String phone;
    private final String gender;
    private final Date birthday;
    private final long userPoint;
    private final String ovoId;
    private final boolean isOvoVerified;
    private final String avatar;
    private final String password;

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * id and userPoint are primitive longs with no range check; birthday is stored as the same
     * Date reference the caller passed.
     */
    public Profile(long id, String name, String email, String phone, String gender, Date birthday, long userPoint, String ovoId, boolean isOvoVerified, String avatar, String password) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.gender = gender;
        this.birthday = birthday;
        this.userPoint = userPoint;
        this.ovoId = ovoId;
        this.isOvoVerified = isOvoVerified;
        this.avatar = avatar;
        this.password = password;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public Profile(long id, String name, String email, String phone, String gender, Date birthday, long userPoint, String ovoId, boolean isOvoVerified, String avatar, String password, int mask, DefaultConstructorMarker marker) {
        // Mask 6 is 2 | 4, so name and email become "" and every other argument is kept. A mask
        // bit that replaces a null name, email, phone, ovoId, avatar or password with its default
        // is what lets the delegated null checks pass. The marker argument is not read.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : email,
                (mask & 8) != 0 ? "" : phone,
                (mask & 16) != 0 ? (String)null : gender,
                (mask & 32) != 0 ? (Date)null : birthday,
                (mask & 64) != 0 ? 0L : userPoint,
                (mask & 128) != 0 ? "" : ovoId,
                (mask & 256) != 0 ? false : isOvoVerified,
                (mask & 512) != 0 ? "" : avatar,
                (mask & 1024) != 0 ? "••••••••" : password);
    }

    public final String getGender() {
        return this.gender;
    }

    public final Date getBirthday() {
        return this.birthday;
    }

    public final long getUserPoint() {
        return this.userPoint;
    }

    public final String getOvoId() {
        return this.ovoId;
    }

    public final boolean isOvoVerified() {
        return this.isOvoVerified;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public Profile() {
        // 2047 is 1 + 2 + ... + 1024, all eleven bits, so every null passed here is replaced. id
        // and userPoint become 0, the checked text fields "", gender and birthday null,
        // isOvoVerified false, and password the bullet-character literal.
        this(0L, (String)null, (String)null, (String)null, (String)null, (Date)null, 0L, (String)null, false, (String)null, (String)null, 2047, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof  Profile) {
                Profile other = (Profile)o;
                // Primitive fields compare with ==, references with Intrinsics.areEqual; birthday
                // compares through Date equals.
                if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.gender, other.gender) && Intrinsics.areEqual(this.birthday, other.birthday) && this.userPoint == other.userPoint && Intrinsics.areEqual(this.ovoId, other.ovoId) && this.isOvoVerified == other.isOvoVerified && Intrinsics.areEqual(this.avatar, other.avatar) && Intrinsics.areEqual(this.password, other.password)){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = ((Long)this.id).hashCode() * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.phone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.gender;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Date birthday = this.birthday;
        // birthday and userPoint fold in one step: (result + birthdayHash) * 31 + userPointHash,
        // multiplied by 31 again before ovoId is added.
        result = ((result + (birthday != null ? birthday.hashCode() : 0)) * 31 + ((Long)this.userPoint).hashCode()) * 31;
        text = this.ovoId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // isOvoVerified adds 1 or 0 rather than Boolean's own hash values.
        int verifiedHash = this.isOvoVerified ? 1 : 0;
        result = (result + verifiedHash) * 31;
        text = this.avatar;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.password;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in declaration order, with a null gender or birthday shown as null.
        return "Profile(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", phone=" + this.phone + ", gender=" + this.gender + ", birthday=" + this.birthday + ", userPoint=" + this.userPoint + ", ovoId=" + this.ovoId + ", isOvoVerified=" + this.isOvoVerified + ", avatar=" + this.avatar + ", password=" + this.password + ")";
    }

}

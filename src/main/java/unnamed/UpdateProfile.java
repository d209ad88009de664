/*
 * Sends a profile edit through AccountRepository.editProfile and returns a Single of EditProfile.
 * build forwards to buildSingle, which reads eight String fields from an UpdateProfileParams and
 * passes them in a fixed order, with each null replaced by an empty string. UpdateProfileParams
 * has two constructors: the main one refuses a null url, and a mask-driven one sets chosen
 * optional fields to null and then delegates to the main one.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateProfile extends UseCase.RxSingle<EditProfile,UpdateProfile.UpdateProfileParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<EditProfile> build(UpdateProfileParams updateProfileParams) {
        return this.buildSingle(updateProfileParams);
    }

    public UpdateProfile(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    
    @NotNull
    public Single<EditProfile> buildSingle(UpdateProfileParams params) {
        AccountRepository repository = this.repository;
        String url;
        // Nothing here throws on null: a null params or a null field gives an empty string, so a
        // null params sends eight empty strings, url included.
        if (params == null || (url = params.getUrl()) == null) {
            url = "";
        }
        String phone;
        if (params == null || (phone = params.getPhone()) == null) {
            phone = "";
        }
        String name;
        if (params == null || (name = params.getName()) == null) {
            name = "";
        }
        String gender;
        if (params == null || (gender = params.getGender()) == null) {
            gender = "";
        }
        String birthDate;
        if (params == null || (birthDate = params.getBirthDate()) == null) {
            birthDate = "";
        }
        String email;
        if (params == null || (email = params.getEmail()) == null) {
            email = "";
        }
        String passwordOld;
        if (params == null || (passwordOld = params.getPasswordOld()) == null) {
            passwordOld = "";
        }
        String passwordNew;
        if (params == null || (passwordNew = params.getPasswordNew()) == null) {
            passwordNew = "";
        }
        // The order is url, phone, name, gender, birthDate, email, passwordOld, passwordNew. All
        // eight are Strings, so swapping two of them still compiles but sends values to the wrong
        // parameters.
        return repository.editProfile(url, phone, name, gender, birthDate, email, passwordOld, passwordNew);
    }

    public static final class UpdateProfileParams {
        private  String url;
        private  String phone;
        private  String name;
        private  String gender;
        private  String birthDate;
        private  String email;
        private  String passwordOld;
        private  String passwordNew;

    public UpdateProfileParams(@NotNull String url, @Nullable String phone, @Nullable String name, @Nullable String gender, @Nullable String birthDate, @Nullable String email, @Nullable String passwordOld, @Nullable String passwordNew) {
        // Throws on a null url, so getUrl returns null for no instance made through this
        // constructor; the other seven fields may be null.
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
        this.phone = phone;
        this.name = name;
        this.gender = gender;
        this.birthDate = birthDate;
        this.email = email;
        this.passwordOld = passwordOld;
        this.passwordNew = passwordNew;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that optional field with null.
    public UpdateProfileParams(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew, int mask, DefaultConstructorMarker marker) {
        // The bit with value 1 is never tested, so url always passes through and is still checked
        // by the main constructor. For example, mask 6 (2 | 4) sets phone and name to null and
        // keeps the rest, and the marker argument is not read.
        this(url, (mask & 2) != 0 ? (String) null : phone, (mask & 4) != 0 ? (String) null : name,
                (mask & 8) != 0 ? (String) null : gender, (mask & 16) != 0 ? (String) null : birthDate,
                (mask & 32) != 0 ? (String) null : email, (mask & 64) != 0 ? (String) null : passwordOld,
                (mask & 128) != 0 ? (String) null : passwordNew);
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    @Nullable
    public final String getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getPasswordOld() {
        return this.passwordOld;
    }

    @Nullable
    public final String getPasswordNew() {
        return this.passwordNew;
    }

        
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof UpdateProfileParams) {
                    UpdateProfileParams other = (UpdateProfileParams)o;
                    // All eight fields must match, each compared null-safely, so params that
                    // differ only in passwordNew are unequal.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.gender, other.gender) && Intrinsics.areEqual(this.birthDate, other.birthDate) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.passwordOld, other.passwordOld) && Intrinsics.areEqual(this.passwordNew, other.passwordNew)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String urlText = this.url;
            // Each field's hash, 0 for null, is added and the sum multiplied by 31, except after
            // passwordNew: with phone through passwordNew all null, the result is url's hash times
            // 31 raised to the seventh power, wrapped to int.
            int result = (urlText != null ? urlText.hashCode() : 0) * 31;
            String text = this.phone;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.name;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.gender;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.birthDate;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.email;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.passwordOld;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.passwordNew;
            result = result + (text != null ? text.hashCode() : 0);
            return result;
        }

        @NotNull
        public String toString() {
            // The output includes every field as stored, both password fields among them.
            return "Params(url=" + this.url + ", phone=" + this.phone + ", name=" + this.name + ", gender=" + this.gender + ", birthDate=" + this.birthDate + ", email=" + this.email + ", passwordOld=" + this.passwordOld + ", passwordNew=" + this.passwordNew + ")";
        }
    }
}

/*
 * Describes the outcome of creating an album as an MmResultHeader result: a success flag, the new
 * album's id string and a nested PopUpMessage holding title, description, email and phone strings.
 * Every reference field is non-null and fixed at construction. Equals and hashCode cover the flag,
 * the id and the whole message, which in turn compares its four strings.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class CreateAlbum extends MmResultHeader {
    private final boolean status;
    @NotNull
    private final String albumId;
    @NotNull
    private final PopUpMessage popUpMessage;

    public final boolean getStatus() {
        return this.status;
    }

    @NotNull
    public final String getAlbumId() {
        return this.albumId;
    }

    @SuppressWarnings("SameParameterValue")
    public CreateAlbum(boolean status, @NotNull String albumId, @NotNull PopUpMessage popUpMessage) {
        super();
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(popUpMessage, "popUpMessage");
        this.status = status;
        this.albumId = albumId;
        this.popUpMessage = popUpMessage;
    }

    @NotNull
    public final PopUpMessage getPopUpMessage() {
        return this.popUpMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateAlbum)) {
            return false;
        } else {
            CreateAlbum that = (CreateAlbum) other;
            // The flag is compared first, so results with opposite outcomes are told apart before
            // any string comparison.
            if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.albumId, that.albumId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.popUpMessage, that.popUpMessage);
            }
        }
    }

    /**
     * Maps status to 1 or 0 (the second ternary leaves that value unchanged), multiplies by 31,
     * then folds in albumId and popUpMessage. With status true the total is 31 before the id's
     * hash is added.
     */
    @Override
    public int hashCode() {
        int statusFlag = this.status ? 1 : 0;
        int result = (statusFlag != 0 ? 1 : statusFlag) * 31;
        String id = this.albumId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        PopUpMessage message = this.popUpMessage;
        return result + (message != null ? message.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "CreateAlbum(status=" + this.status + ", albumId=" + this.albumId + ", popUpMessage=" + this.popUpMessage + ")";
    }

    /**
     * Four required strings with no derived state; two messages are equal only when all four
     * strings are equal.
     */
    public static final class PopUpMessage {
        @NotNull
        private final String title;
        @NotNull
        private final String desc;
        @NotNull
        private final String email;
        @NotNull
        private final String phone;

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getDesc() {
            return this.desc;
        }

        @NotNull
        public final String getEmail() {
            return this.email;
        }

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        /**
         * All four arguments are checked in parameter order before assignment, so the first null
         * one is the one reported.
         */
        @SuppressWarnings("SameParameterValue")
        public PopUpMessage(@NotNull String title, @NotNull String desc, @NotNull String email, @NotNull String phone) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.title = title;
            this.desc = desc;
            this.email = email;
            this.phone = phone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PopUpMessage)) {
                return false;
            } else {
                PopUpMessage that = (PopUpMessage) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.desc, that.desc)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.email, that.email)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.phone, that.phone);
                }
            }
        }

        /**
         * Folds title, desc, email and phone in that order, multiplying by 31 between each.
         */
        @Override
        public int hashCode() {
            String text = this.title;
            int result = (text != null ? text.hashCode() : 0) * 31;
            text = this.desc;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.email;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.phone;
            return result + (text != null ? text.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "PopUpMessage(title=" + this.title + ", desc=" + this.desc + ", email=" + this.email + ", phone=" + this.phone + ")";
        }
    }
}

// Stand-in for Zopim chat's pre-chat form (com.zopim.android:sdk, not served): which fields the
// visitor is asked before a chat.
package com.zopim.android.sdk.prechat;

public class PreChatForm {
    private final Field name;
    private final Field email;
    private final Field phoneNumber;
    private final Field department;
    private final Field message;

    PreChatForm(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
        this.phoneNumber = builder.phoneNumber;
        this.department = builder.department;
        this.message = builder.message;
    }

    public enum Field {
        NOT_REQUIRED,
        OPTIONAL_EDITABLE,
        REQUIRED_EDITABLE
    }

    public static class Builder {
        private Field name = Field.NOT_REQUIRED;
        private Field email = Field.NOT_REQUIRED;
        private Field phoneNumber = Field.NOT_REQUIRED;
        private Field department = Field.NOT_REQUIRED;
        private Field message = Field.NOT_REQUIRED;

        public Builder name(Field field) {
            name = field;
            return this;
        }

        public Builder email(Field field) {
            email = field;
            return this;
        }

        public Builder phoneNumber(Field field) {
            phoneNumber = field;
            return this;
        }

        public Builder department(Field field) {
            department = field;
            return this;
        }

        public Builder message(Field field) {
            message = field;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(this);
        }
    }
}

package com.google.android.gms.tagmanager.impl;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }
        public static final int tagmanager_preview_dialog_button = 2131756172;
        public static final int tagmanager_preview_dialog_message = 2131756173;
        public static final int tagmanager_preview_dialog_title = 2131756174;
    }
}

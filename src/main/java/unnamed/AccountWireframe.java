/*
 * Holds the navigation calls the account screen makes for web pages, profile editing, the order
 * list, the address book and live chat. Each call is handed to a navigator object or to the
 * ZendeskChatHelper passed to the constructor. The Fragment-based methods reject a null argument
 * through Intrinsics null checks. openAddressBook takes an Activity instead and passes null as the
 * navigator's second argument.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.support.v4.app.Fragment;

public final class AccountWireframe {
    private final ZendeskChatHelper chatWireframe;

    public AccountWireframe(ZendeskChatHelper chatWireframe) {
        Intrinsics.checkParameterIsNotNull(chatWireframe, "chatWireframe");
        this.chatWireframe = chatWireframe;
    }

    public final void openWebPage(Fragment source, String title, String url) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        StaticPageNavigator2.Companion.openStaticPageFromFragment(source, title, url);
    }

    public final void openAccountEdit(Fragment source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        EditProfileNavigator.Companion.navigateToEditProfile(source);
    }

    public final void openOrders(Fragment source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        OrderDetailNavigator.companion.openOrderList(source);
    }

    public final void openAddressBook(Activity activity) {
        AddressBookNavigator.INSTANCE.openAddressBook(activity, null);
    }

    public final void openLiveChat(Fragment source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.chatWireframe.openChat(source);
    }
}

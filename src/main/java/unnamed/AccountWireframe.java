package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Navigation for the account screen. Only live chat uses the injected chat helper; the other
 * targets are reached through their navigators.
 */
public final class AccountWireframe {
    private final ZendeskChatHelper chatWireframe;

    public AccountWireframe(ZendeskChatHelper chatWireframe) {
        ivk.b(chatWireframe, "chatWireframe");
        this.chatWireframe = chatWireframe;
    }

    public final void openWebPage(Fragment source, String title, String url) {
        ivk.b(source, "source");
        ivk.b(title, "title");
        ivk.b(url, "url");
        StaticPageNavigator2.Companion.openStaticPageFromFragment(source, title, url);
    }

    public final void openAccountEdit(Fragment source) {
        ivk.b(source, "source");
        EditProfileNavigator.Companion.navigateToEditProfile(source);
    }

    public final void openOrders(Fragment source) {
        ivk.b(source, "source");
        OrderDetailNavigator.companion.openOrderList(source);
    }

    /**
     * Takes an Activity, unlike the other methods, which take the source Fragment.
     */
    public final void openAddressBook(Activity activity) {
        AddressBookNavigator.Companion.openAddressBook(AddressBookNavigator.INSTANCE, activity, null, 2, null);
    }

    public final void openLiveChat(Fragment source) {
        ivk.b(source, "source");
        this.chatWireframe.openChat(source);
    }
}

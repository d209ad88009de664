/*
 * Shows the signed-in account screen: a toolbar, a header with avatar, name and email, and a
 * RecyclerView menu built from ProfileMenuItem and DividerItem rows. Menu taps either navigate at
 * once, through AccountWireframe, an activity starter or an EventBus post, or call a view-model
 * action. The fragment subscribes to that action's output stream and turns each value into a web
 * page, toast, snackbar or screen change. onResume asks the view model to refresh the header data.
 * Views are found through getCachedView, whose cache is emptied in onDestroyView.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import com.lordarix.mmandroid.setting.SettingActivity;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.HashMap;

/**
 * The AccountViewModel comes from the base class through getViewModel(), and wireframe is assigned
 * from outside by AccountFragmentInjector before the fragment uses it.
 */
public final class AccountFragment extends BaseViewModelFragment<AccountViewModel> {
    /**
     * Assigned in setupViews and read in setupClickListeners; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private FastAdapter<IItem<?, ?>> fastAdapter;
    /**
     * Public so AccountFragmentInjector.injectWireframe can assign it; code inside this class
     * reads it through getWireframe().
     */
    public AccountWireframe wireframe;
    /**
     * Holds the menu rows in the order they are added; the RecyclerView shows them in that order.
     */
    private ItemAdapter<IItem<?, ?>> itemAdapter;
    /**
     * Maps view ids to views found under getView(); created on first lookup and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    /**
     * Throws UninitializedPropertyAccessException when called before the wireframe has been
     * injected, so every navigation through it depends on injection having run.
     */
    public final AccountWireframe getWireframe() {
        AccountWireframe accountWireframe = this.wireframe;
        if (accountWireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return accountWireframe;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_postlogin, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        setupViews(view);
        bindViewModel();
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return from a screen opened from
        // this menu, so the header is reloaded each time.
        getViewModel().getActions().refresh();
    }

    /**
     * Sets up the toolbar, wraps a new ItemAdapter in a FastAdapter on the RecyclerView, and
     * appends every menu row. It needs the fragment's view and context to exist, which holds when
     * onViewCreated calls it.
     */
    private final void setupViews(View view) {
        TextView toolbarTitle = (TextView) getCachedView(R.id.textview_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(toolbarTitle, "textview_toolbar_title");
        toolbarTitle.setText(getString(R.string.akun_saya));
        AppCompatImageView toolbarIcon = (AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico);
        Intrinsics.checkExpressionValueIsNotNull(toolbarIcon, "acimageview_toolbar_ico");
        toolbarIcon.setVisibility(View.VISIBLE);
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setImageResource(R.drawable.mm_ico_arrow_left);
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerview_account);
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // itemAdapter must exist before FastAdapter.with wraps it and the result is set on the RecyclerView.
        this.itemAdapter = new ItemAdapter<>();
        ItemAdapter<IItem<?, ?>> newItemAdapter = this.itemAdapter;
        if (newItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
        }
        FastAdapter<IItem<?, ?>> newFastAdapter = FastAdapter.with(newItemAdapter);
        Intrinsics.checkExpressionValueIsNotNull(newFastAdapter, "FastAdapter.with(itemAdapter)");
        this.fastAdapter = newFastAdapter;
        FastAdapter<IItem<?, ?>> adapter = this.fastAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastAdapter");
        }
        recyclerView.setAdapter(adapter);
        ItemAdapter menuAdapter = this.itemAdapter;
        if (menuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
        }
        Context fragmentContext = getContext();
        // A detached fragment has no context, and this throws NullPointerException instead of
        // building the menu.
        if (fragmentContext == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(fragmentContext, "context!!");
        Resources resources = fragmentContext.getResources();
        // Used only to turn string resource ids into the menu labels below.
        ResourceStringGetter resourceStrings = new ResourceStringGetter(resources);
        IItem[] items = new IItem[1];
        String accountLabel = resourceStrings.getString(R.string.account);
        Intrinsics.checkExpressionValueIsNotNull(accountLabel, "getText(R.string.account)");
        // Mask 4 keeps the label and replaces the colour argument 0 with R.color.rangoon_green, so
        // this row's text takes that default colour. Type 2 gives this row the spacer layout and
        // holder in ProfileMenuItem, and the click switch has no case for 2.
        items[0] = new ProfileMenuItem(2, accountLabel, 0, 4, null);
        menuAdapter.add(items);
        IItem[] items2 = new IItem[1];
        String ordersLabel = resourceStrings.getString(R.string.pesanan);
        Intrinsics.checkExpressionValueIsNotNull(ordersLabel, "getText(R.string.pesanan)");
        // Type 3 is the orders row; setupClickListeners maps it to openOrders, and ProfileMenuItem
        // maps it to the order icon.
        items2[0] = new ProfileMenuItem(3, ordersLabel, 0, 4, null);
        menuAdapter.add(items2);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items3 = new IItem[1];
        String cardsLabel = resourceStrings.getString(R.string.daftar_kartu_kredit_debit);
        Intrinsics.checkExpressionValueIsNotNull(cardsLabel, "getText(R.string.daftar_kartu_kredit_debit)");
        items3[0] = new ProfileMenuItem(4, cardsLabel, 0, 4, null);
        menuAdapter.add(items3);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items4 = new IItem[1];
        String addressBookLabel = resourceStrings.getString(R.string.buku_alamat);
        Intrinsics.checkExpressionValueIsNotNull(addressBookLabel, "getText(R.string.buku_alamat)");
        items4[0] = new ProfileMenuItem(5, addressBookLabel, 0, 4, null);
        menuAdapter.add(items4);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items5 = new IItem[1];
        String lovelistLabel = resourceStrings.getString(R.string.my_lovelist);
        Intrinsics.checkExpressionValueIsNotNull(lovelistLabel, "getText(R.string.my_lovelist)");
        items5[0] = new ProfileMenuItem(6, lovelistLabel, 0, 4, null);
        menuAdapter.add(items5);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items6 = new IItem[1];
        String returnRefundLabel = resourceStrings.getString(R.string.return_refund);
        Intrinsics.checkExpressionValueIsNotNull(returnRefundLabel, "getText(R.string.return_refund)");
        items6[0] = new ProfileMenuItem(8, returnRefundLabel, 0, 4, null);
        menuAdapter.add(items6);
        menuAdapter.add(new IItem[]{new DividerItem(0)});
        IItem[] items7 = new IItem[1];
        String moreDetailLabel = resourceStrings.getString(R.string.btn_more_detail);
        Intrinsics.checkExpressionValueIsNotNull(moreDetailLabel, "getText(R.string.btn_more_detail)");
        // Another type 2 row: it gets the spacer layout, and taps on it do nothing.
        items7[0] = new ProfileMenuItem(2, moreDetailLabel, 0, 4, null);
        menuAdapter.add(items7);
        IItem[] items8 = new IItem[1];
        String helpCentreLabel = resourceStrings.getString(R.string.help_centre);
        Intrinsics.checkExpressionValueIsNotNull(helpCentreLabel, "getText(R.string.help_centre)");
        // Type 0 is the help centre row. Its click goes through the view model, whose URL comes
        // back on getHelpCentreUrl.
        items8[0] = new ProfileMenuItem(0, helpCentreLabel, 0, 4, null);
        menuAdapter.add(items8);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items9 = new IItem[1];
        String liveChatLabel = resourceStrings.getString(R.string.live_chat);
        Intrinsics.checkExpressionValueIsNotNull(liveChatLabel, "getText(R.string.live_chat)");
        items9[0] = new ProfileMenuItem(9, liveChatLabel, 0, 4, null);
        menuAdapter.add(items9);
        menuAdapter.add(new IItem[]{new DividerItem(1)});
        IItem[] items10 = new IItem[1];
        String settingsLabel = resourceStrings.getString(R.string.settings);
        Intrinsics.checkExpressionValueIsNotNull(settingsLabel, "getText(R.string.settings)");
        items10[0] = new ProfileMenuItem(1, settingsLabel, 0, 4, null);
        menuAdapter.add(items10);
        menuAdapter.add(new IItem[]{new DividerItem(0)});
        // A type 2 row with an empty label.
        menuAdapter.add(new IItem[]{new ProfileMenuItem(2, "", 0, 4, null)});
        menuAdapter.add(new IItem[]{new DividerItem(0)});
        IItem[] items12 = new IItem[1];
        String logoutLabel = resourceStrings.getString(R.string.logout);
        Intrinsics.checkExpressionValueIsNotNull(logoutLabel, "getText(R.string.logout)");
        // Built with the three-argument constructor, so R.color.red_orange is kept as the text
        // colour instead of being replaced by the default. Type 7 opens the logout confirmation.
        items12[0] = new ProfileMenuItem(7, logoutLabel, R.color.red_orange);
        menuAdapter.add(items12);
        menuAdapter.add(new IItem[]{new DividerItem(0)});
        menuAdapter.add(new IItem[]{new DividerItem(3)});
    }

    /**
     * Subscribes to the five view-model outputs and adds each Disposable to getDisposables(), the
     * collection the base class supplies, so they can be disposed together.
     */
    private final void bindViewModel() {
        Disposable errorSubscription = getViewModel().getOutputs().getErrorMessage().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String message) {
                // showSnackbar may return null; in that case nothing is shown, but progress is
                // still hidden.
                Snackbar snackbar = AccountFragment.this.showSnackbar(message);
                if (snackbar != null) {
                    snackbar.show();
                }
                AccountFragment.this.showProgress(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // An onError call ends this subscription, so after one stream error no later error
                // messages reach the snackbar. Progress is hidden so a spinner started by the
                // logout dialog does not stay on screen.
                Crashlytics.logException(error);
                AccountFragment.this.showProgress(false);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(errorSubscription, "viewModel.outputs.errorM\u2026false)\n                })");
        DisposableKt.addTo(errorSubscription, getDisposables());
        // The Triple is read as avatar image URL, display name and email, in that order.
        Disposable accountInfoSubscription = getViewModel().getOutputs().getAccountInfo().subscribe(new Consumer<Triple<String, String, String>>() {
            @Override
            public final void accept(Triple<String, String, String> accountInfo) {
                ((NewMMImageView) AccountFragment.this.getCachedView(R.id.acimageview_account_ico))
                        .setImageUrlCenterCrop(accountInfo.getFirst());
                TextView nameView = (TextView) AccountFragment.this.getCachedView(R.id.textview_account_name);
                Intrinsics.checkExpressionValueIsNotNull(nameView, "textview_account_name");
                nameView.setText(accountInfo.getSecond());
                TextView emailView = (TextView) AccountFragment.this.getCachedView(R.id.textview_account_email);
                Intrinsics.checkExpressionValueIsNotNull(emailView, "textview_account_email");
                emailView.setText(accountInfo.getThird());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(accountInfoSubscription, "viewModel.outputs.showAc\u2026t.third\n                }");
        DisposableKt.addTo(accountInfoSubscription, getDisposables());
        Disposable logoutSubscription = getViewModel().getOutputs().getLogoutRequests().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean loggedOut) {
                // Posts the account change first. The screen is replaced by GuestProfileFragment only
                // while the fragment still has a context.
                EventBus.INSTANCE.post(new ShowFlag(true));
                // Hides the progress that the logout dialog's OK button turned on.
                AccountFragment.this.showProgress(false);
                Context context = AccountFragment.this.getContext();
                if (context != null) {
                    EventBus.INSTANCE.post(new SecondaryFragmentHolder(GuestProfileFragment.Companion.newInstance(context)));
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(logoutSubscription, "viewModel.outputs.openLo\u2026it))) }\n                }");
        DisposableKt.addTo(logoutSubscription, getDisposables());
        // Answers openReturnRefund from the type 8 menu row. The web page title comes from the
        // same string resource as the menu label.
        Disposable returnRefundSubscription = getViewModel().getOutputs().getReturnRefundUrl().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String url) {
                CharSequence sequence = url;
                // A null or empty URL, or one for which StringsKt.isBlank returns true, shows the
                // feature-not-available toast instead of opening a page.
                if (sequence != null && sequence.length() != 0 && !StringsKt.isBlank(sequence)) {
                    AccountWireframe accountWireframe = AccountFragment.this.getWireframe();
                    String title = AccountFragment.this.getResources().getString(R.string.return_refund);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.return_refund)");
                    accountWireframe.openWebPage(AccountFragment.this, title, url);
                    return;
                }
                AccountFragment.this.showToast(
                        AccountFragment.this.getResources().getString(R.string.feature_not_available));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(returnRefundSubscription, "viewModel.outputs.showRe\u2026 = url)\n                }");
        DisposableKt.addTo(returnRefundSubscription, getDisposables());
        // Same check and fallback as the return/refund stream, but answers openHelpCentre from the
        // type 0 row.
        Disposable helpCentreSubscription = getViewModel().getOutputs().getHelpCentreUrl().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String url) {
                CharSequence sequence = url;
                if (sequence != null && sequence.length() != 0 && !StringsKt.isBlank(sequence)) {
                    AccountWireframe accountWireframe = AccountFragment.this.getWireframe();
                    String title = AccountFragment.this.getResources().getString(R.string.help_centre);
                    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.help_centre)");
                    accountWireframe.openWebPage(AccountFragment.this, title, url);
                    return;
                }
                AccountFragment.this.showToast(
                        AccountFragment.this.getResources().getString(R.string.feature_not_available));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(helpCentreSubscription, "viewModel.outputs.showHe\u2026 = url)\n                }");
        DisposableKt.addTo(helpCentreSubscription, getDisposables());
    }

    /**
     * Must run after setupViews, since it reads fastAdapter and the toolbar icon that setupViews
     * has set up.
     */
    private final void setupClickListeners() {
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Once the fragment is detached getActivity() is null, and the tap does nothing.
                FragmentActivity activity = AccountFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        ((AppCompatImageView) getCachedView(R.id.acimageview_account_edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountFragment.this.getWireframe().openAccountEdit(AccountFragment.this);
            }
        });
        FastAdapter<IItem<?, ?>> adapter = this.fastAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastAdapter");
        }
        // Returns true on every path, so FastAdapter treats each tap as handled. Rows that are not
        // ProfileMenuItem, such as dividers, do nothing.
        adapter.withOnClickListener(new OnClickListener<IItem<?, ?>>() {
            @Override
            public final boolean onClick(View view, IAdapter<IItem<?, ?>> adapter, IItem<?, ?> item, int position) {
                if (!(item instanceof ProfileMenuItem)) {
                    return true;
                }
                // Types 2 and any value without a case fall to default and do nothing. Types 0 and
                // 8 only ask the view model, and the result arrives through the subscriptions in
                // bindViewModel.
                switch (((ProfileMenuItem) item).getMenuType()) {
                    case 0:
                        AccountFragment.this.getViewModel().getActions().openHelpCentre();
                        break;
                    case 1:
                        SettingActivity.Companion.start(AccountFragment.this);
                        break;
                    case 3:
                        AccountFragment.this.getWireframe().openOrders(AccountFragment.this);
                        break;
                    case 4:
                        CreditCardActivity.Companion.start(AccountFragment.this);
                        break;
                    case 5:
                        // Passes getActivity(), which is null if the fragment has been detached.
                        AccountFragment.this.getWireframe().openAddressBook(AccountFragment.this.getActivity());
                        break;
                    case 6:
                        // Unlike the other rows, the love list is shown by posting a
                        // PrimaryFragmentHolder on the EventBus instead of starting an activity.
                        EventBus.INSTANCE.post(new PrimaryFragmentHolder(LoveListFragment.Companion.newInstance()));
                        break;
                    case 7:
                        // Logout goes through a confirmation dialog first; the view model is only
                        // asked to log out from the dialog's OK listener.
                        AccountFragment.this.showLogoutDialog();
                        break;
                    case 8:
                        AccountFragment.this.getViewModel().getActions().openReturnRefund();
                        break;
                    case 9:
                        AccountFragment.this.getWireframe().openLiveChat(AccountFragment.this);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Builds a dialog that cannot be cancelled, with the title and OK button both set to the
     * logout text. Only OK gets a listener here. It turns on progress and calls logout, and the
     * reply is handled by the getLogoutRequests subscription in bindViewModel.
     */
    private final void showLogoutDialog() {
        final class LocalStringGetter extends Lambda implements Function1 {
            LocalStringGetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Unboxes a Number argument to an int resource id; a non-Number argument throws
                // ClassCastException.
                return getString(((Number) o).intValue());
            }

            public final String getString(int resId) {
                String text = AccountFragment.this.getResources().getString(resId);
                Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(resId)");
                return text;
            }
        }
        LocalStringGetter strings = new LocalStringGetter();
        Context context = getContext();
        // Throws NullPointerException when the fragment has no context, so the dialog can only be
        // shown while attached.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        AlertDialog2 dialog = new AlertDialog2(context, strings.getString(R.string.logout), strings.getString(R.string.apakah_akan_keluar_dari_app));
        dialog.setCancelable(false);
        dialog.setCancelText(strings.getString(R.string.no));
        dialog.setOkText(strings.getString(R.string.logout));
        dialog.setOkListener(new AlertDialog2.Callback() {
            @Override
            public void onResult(Object... values) {
                // The values passed to the OK callback are not read.
                Intrinsics.checkParameterIsNotNull(values, "values");
                AccountFragment.this.showProgress(true);
                AccountFragment.this.getViewModel().getActions().logout();
            }
        });
        dialog.show();
    }

    // Caches looked-up views by id until the view hierarchy is destroyed.
    @Override
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // The int id is boxed to an Integer key. A miss, or a null stored from an earlier failed
        // lookup, leads to a new findViewById search.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView, or after the view is destroyed, getView() is null; this returns
            // null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but the null check above makes the
            // next call search again.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Nothing to clear when no view has been looked up yet.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a later view hierarchy from getting views
        // from the old one.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The context argument is not used, and no arguments Bundle is set on the new fragment.
         */
        public final AccountFragment newInstance(Context context) {
            return new AccountFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Shows a product's comments in a RecyclerView and lets a logged-in user post new ones. onCreate
 * reads the product id, wires the toolbar, list, login links and comment box, then subscribes to
 * the view model's presenter streams, and those streams drive every later change to the list. The
 * adapter keeps one header item at index 0, inserts loaded pages just below it and appends newly
 * posted comments at the end. Outgoing calls go through getViewModel().getView() with the product
 * id, and every view lookup goes through findViewCached.
 */
package com.lordarix.mmandroid.productcomment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmuikit.customview.BackPressTrackedEditText;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.HashMap;
import java.util.List;

import unnamed.ProductCommentContract;
import unnamed.ProductCommentHeaderItem;
import unnamed.ProductCommentItem;
import unnamed.ProductCommentHeaderModel;
import unnamed.ProductCommentModel;
import unnamed.ProductCommentNavigator;
import unnamed.CommentResult;
import unnamed.MmProductComment;
import unnamed.ProductComments;
import unnamed.KeyboardUtils;
import unnamed.DensityHelper;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.rxkotlin.DisposableKt;

/**
 * The adapter contents and pageCount are the state shared by the stream consumers, the click
 * handlers and onBackPressed.
 */
public final class ProductCommentActivity extends BaseActivity<ProductCommentContract> {

    /**
     * Not assigned in this class, so it must be set before either login link is clicked, because
     * those handlers call through getWireframe without a null check.
     */
    public ProductCommentNavigator navigator;
    public static final Companion companion = new Companion();

    /**
     * Lazily created map from view id to the View that findViewCached found.
     */
    private HashMap viewCache;
    private String productId;

    /**
     * Returns navigator as is; only the login and register click handlers use it.
     */
    public ProductCommentNavigator getWireframe() {
        return this.navigator;
    }

    /**
     * setContentView must come before the bind calls, because each of them looks views up through
     * findViewCached. The last step is hideLoading, and on a first launch onResume runs after this
     * and calls showLoading.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment);

        // May be null when the extra is absent. Every request path checks for non-null and non-blank
        // before calling the view model, so a missing id sends nothing.
        this.productId = getIntent().getStringExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID");
        setupToolbar();
        bindCommentList();
        bindLoginButtons();
        bindCommentInput();
        bindViewModelOutputs();
        getViewModel().getView().hideLoading();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // A null item gives a null id and falls through to the superclass.
        Integer itemId = item != null ? item.getItemId() : null;
        // android.R.id.home is the up arrow enabled in setupToolbar. Sending it through
        // onBackPressed makes it set the same result code as the hardware back key.
        if (itemId != null && itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        getViewModel().getView().showLoading();
    }

    /**
     * Only a successful return matching LoginActivity's login request code does anything. It then
     * focuses the comment box, which triggers the focus listener that expands the box and shows
     * the keyboard.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == RESULT_OK) {
            BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
            if (commentInput != null) {
                // The focus request is posted, so it runs in a later pass of the UI thread's queue
                // rather than inside the result callback.
                commentInput.post(new Runnable() {
                    @Override public void run() {
                        BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                        if (commentInput != null) {
                            commentInput.requestFocus();
                        }
                    }
                });
            }
        }
    }

    @Override public void onBackPressed() {
        // pageCount grows only when observeProductComment delivers a non-empty comment list. So
        // RESULT_OK means at least one such result arrived on this screen, and RESULT_CANCELED
        // means none did.
        setResult(pageCount > 0 ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Item layout: the header at 0, loaded pages from index 1, and comments posted here appended
     * at the end.
     */
    private final ItemAdapter<IItem<?, ?>> itemAdapter = new ItemAdapter<>();
    private final FastAdapter<IItem<?, ?>> fastAdapter = FastAdapter.with(itemAdapter);

    /**
     * Count of non-empty results from observeProductComment, read only by onBackPressed.
     */
    private int pageCount;
    /**
     * Kept as a field so the review-status consumer can call scrollToPositionWithOffset on it.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Called only while itemAdapter.getAdapterItemCount() is 0, before any comment page is placed.
     */
    private final void addPreviousCommentButton(String countComment) {
        // The description text becomes the header's model, and "" is used when the product or its
        // description is null.
        itemAdapter.add((IItem<?, ?>) new ProductCommentHeaderItem(new ProductCommentHeaderModel(countComment)));
    }

    private final void bindCommentList() {
        // A single hook serves all item types, and only views returned by onBindMany receive
        // clicks.
        fastAdapter.withEventHook(new ClickEventHook<IItem<?, ?>>() {
            @Override public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Only the header's binding title view is registered. Comment rows and any other
                // holder register no views, so tapping them does nothing.
                if (viewHolder instanceof ProductCommentHeaderItem.ProductCommentHeaderViewHolder) {
                    return EventHookUtil.toList(((ProductCommentHeaderItem.ProductCommentHeaderViewHolder) viewHolder).getBinding()
                        .title);
                }
                if (viewHolder instanceof ProductCommentItem.ProductCommentViewHolder) {
                    return EventHookUtil.toList();
                }
                return EventHookUtil.toList();
            }

            @Override public void onClick(View view, int position, FastAdapter<IItem<?, ?>> fastAdapter,
                                    IItem<?, ?> item) {
                if (item instanceof ProductCommentHeaderItem) {
                    // The clicked view must also carry the id btn_see_previous_comment, and a null
                    // or blank productId makes the click a no-op.
                    if (view != null && view.getId() == R.id.btn_see_previous_comment) {
                        if (productId != null && !StringsKt.isBlank(productId)) {
                            ((ProductCommentHeaderItem) item).showLoading();
                            // The header first switches to its spinner and the whole list is
                            // redrawn, then the id goes to showError. The spinner is later set
                            // again through updatePreviousCommentLoader.
                            ProductCommentActivity.this.fastAdapter.notifyAdapterDataSetChanged();
                            getViewModel().getView().showError(productId);
                        }
                    }
                }
            }
        });
        // Vertical and not reversed, so index 0, the header, is at the top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView commentList = (RecyclerView) findViewCached(R.id.rv_product_comment);
        commentList.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets an enclosing scrolling parent handle the scroll
        // instead of the list.
        commentList.setNestedScrollingEnabled(false);
        commentList.setAdapter(fastAdapter);
    }

    /**
     * Converted from dp once, when the activity is constructed. The focused sizes apply while the
     * comment box has focus, and the normal ones apply otherwise.
     */
    private final int avatarSizeFocused = DensityHelper.INSTANCE.dpToPx(38.0f);
    private final int avatarSizeNormal = DensityHelper.INSTANCE.dpToPx(30.0f);
    private final int focusedPaddingBottom = DensityHelper.INSTANCE.dpToPx(15.0f);
    private final int unfocusedPaddingBottom = DensityHelper.INSTANCE.dpToPx(8.0f);
    private final int paddingTop = DensityHelper.INSTANCE.dpToPx(8.0f);
    private final int focusedPaddingStart = DensityHelper.INSTANCE.dpToPx(16.0f);
    private final int paddingEnd = DensityHelper.INSTANCE.dpToPx(16.0f);
    /**
     * Passed to setCornerRadii as it is, without a dp conversion like the sizes above.
     */
    private final float cornerRadius = 10.0f;

    private final void bindCommentInput() {
        ((TextView) findViewCached(R.id.btn_send_comment)).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                ((ConstraintLayout) findViewCached(R.id.wrapper_send_comment)).requestFocus();
                if (productId != null && !StringsKt.isBlank(productId)) {
                    BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                    // The input and the button are both disabled, so the same text can't be sent
                    // twice while the request is pending.
                    commentInput.setEnabled(false);
                    setSendButtonColor(false);
                    getViewModel().getView().showDialog(productId, commentInput.getText().toString());
                }
            }
        });
        ((BackPressTrackedEditText) findViewCached(R.id.et_comment)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Switches the input between an expanded layout, shown while typing, and a compact
            // one.
            @Override public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    NewMMImageView avatarView = (NewMMImageView) findViewCached(R.id.iv_avatar_user);
                    ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                    // Focused: a visible 38dp avatar, a 38dp minimum height, 16dp start padding
                    // and 15dp bottom padding.
                    layoutParams.width = avatarSizeFocused;
                    layoutParams.height = avatarSizeFocused;
                    avatarView.setLayoutParams(layoutParams);
                    avatarView.setVisibility(View.VISIBLE);
                    BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                    commentInput.setMinimumHeight(avatarSizeFocused);
                    commentInput.setPadding(focusedPaddingStart, paddingTop, paddingEnd, focusedPaddingBottom);
                    // Two of the four radii get 10 in the focused state and one in the unfocused
                    // state below, as passed in argument order.
                    KeyboardUtils.setCornerRadii(commentInput, cornerRadius, cornerRadius, 0.0f, 0.0f);
                    TextView counterView = (TextView) findViewCached(R.id.tv_counter_comment);
                    counterView.setVisibility(View.VISIBLE);
                    // The counter is refreshed here because it was hidden and may not show the
                    // current length.
                    counterView.setText(getString(R.string.count_text_comment,
                            ((BackPressTrackedEditText) findViewCached(R.id.et_comment)).getText().length()));
                    KeyboardUtils.showKeyboard(view);
                } else {
                    NewMMImageView avatarView = (NewMMImageView) findViewCached(R.id.iv_avatar_user);
                    ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                    layoutParams.width = avatarSizeNormal;
                    layoutParams.height = avatarSizeNormal;
                    avatarView.setLayoutParams(layoutParams);
                    // Unfocused: the avatar is resized to 30dp but then hidden, and the bottom
                    // padding drops to 8dp.
                    avatarView.setVisibility(View.GONE);
                    BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                    commentInput.setMinimumHeight(avatarSizeNormal);
                    // paddingEnd also serves as the start padding here, so both sides get 16dp.
                    commentInput.setPadding(paddingEnd, paddingTop, paddingEnd, unfocusedPaddingBottom);
                    KeyboardUtils.setCornerRadii(commentInput, 0.0f, cornerRadius, 0.0f, 0.0f);
                    TextView counterView = (TextView) findViewCached(R.id.tv_counter_comment);
                    counterView.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(view);
                }
                BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                // Runs on every focus change in either direction, so the button always matches
                // whether the box has text.
                setSendButtonColor(commentInput.getText().length() > 0);
            }
        });
        ((BackPressTrackedEditText) findViewCached(R.id.et_comment)).setOnEditTextBackPressedListener(new BackPressTrackedEditText.BackPressListener() {
            // A back press inside the edit text only moves focus away, which collapses the box
            // through the focus listener.
            @Override public void onBackPressed() {
                ((ConstraintLayout) findViewCached(R.id.wrapper_send_comment)).requestFocus();
            }
        });
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // counter and button are correct from the start and not only after the first edit.
        Disposable disposable = RxTextView.textChanges((BackPressTrackedEditText) findViewCached(R.id.et_comment)).subscribe(new Consumer<CharSequence>() {
            @Override public final void accept(CharSequence it) {
                TextView counterView = (TextView) findViewCached(R.id.tv_counter_comment);
                counterView.setText(getString(R.string.count_text_comment, it.length()));
                setSendButtonColor(it.length() > 0);
            }
        });
        // Added to the base activity's disposables, like every subscription below.
        DisposableKt.addTo(disposable, getDisposables());
    }

    private final void bindViewModelOutputs() {
        // Each app-init emission with a non-blank productId hands that id to showError again.
        Disposable disposable = getViewModel().getPresenter().observeAppInit().subscribe(new Consumer<AppInit>() {
            @Override public final void accept(AppInit it) {
                if (productId != null && !StringsKt.isBlank(productId)) {
                    getViewModel().getView().showError(productId);
                }
            }
        });
        DisposableKt.addTo(disposable, getDisposables());
        Disposable disposable3 = getViewModel().getPresenter().observeSearchResult().subscribe(new Consumer<Pair<String, Boolean>>() {
            // first is the message shown. second sets the header's loader, so a failed page
            // load can leave or clear the spinner.
            @Override public final void accept(Pair<String, Boolean> it) {
                BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                // Re-enables the input that the send flow disabled, since this stream also reports
                // failed sends.
                commentInput.setEnabled(true);
                setSendButtonColor(commentInput.getText().length() > 0);
                LinearLayout rootView = (LinearLayout) findViewCached(R.id.root_view_product_comments);
                if (rootView != null) {
                    KeyboardUtils.showSnackbar(rootView, it.getFirst(), Snackbar.LENGTH_SHORT);
                }
                updatePreviousCommentLoader(it.getSecond());
            }
        });
        DisposableKt.addTo(disposable3, getDisposables());
        // Handles one page of comments. The first emission creates the header, and later emissions
        // insert older pages above what is already listed.
        Disposable disposable4 = getViewModel().getPresenter().observeReviewStatus().subscribe(new Consumer<Pair<ProductComments, Boolean>>() {
            @Override public final void accept(Pair<ProductComments, Boolean> it) {
                // An empty adapter means this is the first page, and only then is a header added
                // and the list scrolled to the top.
                boolean alreadySubmit = itemAdapter.getAdapterItemCount() != 0;
                if (!alreadySubmit) {
                    ProductComments.Product meta = it.getFirst().getProduct();
                    String countComment;
                    // A null product or description gives an empty header text.
                    if (meta == null || (countComment = meta.getDescription()) == null) {
                        countComment = "";
                    }
                    addPreviousCommentButton(countComment);
                }
                // When getComments() is null, neither branch runs and the header's loader keeps
                // its current state.
                if (it.getFirst().getComments() != null) {
                    List<MmProductComment> comments = it.getFirst().getComments();
                    // An empty page skips appendCommentPage. The header's loader is then
                    // updated from it.getSecond() directly.
                    if (!comments.isEmpty()) {
                        ProductCommentActivity.this.appendCommentPage(
                                it.getFirst(),
                                it.getSecond()
                        );
                    } else {
                        updatePreviousCommentLoader(it.getSecond());
                    }
                }
                if (!alreadySubmit) {
                    // First page: the scroll is posted so it runs after the new items are laid
                    // out.
                    RecyclerView commentList = (RecyclerView) findViewCached(R.id.rv_product_comment);
                    if (commentList != null) {
                        commentList.post(new Runnable() {
                            @Override public final void run() {
                                RecyclerView commentList = (RecyclerView) findViewCached(R.id.rv_product_comment);
                                if (commentList != null) {
                                    commentList.smoothScrollToPosition(0);
                                }
                            }
                        });
                    }
                } else {
                    // Later pages: with a page of 3, the new items sit at 1 to 3 and the old first
                    // comment moves to 4. Scrolling to position 3 with offset 0 puts the page's
                    // last item at the top.
                    List<MmProductComment> comments = it.getFirst().getComments();
                    int size = comments != null ? comments.size() : 0;
                    if (size > 0 && layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(size, 0);
                    }
                }
            }
        });
        DisposableKt.addTo(disposable4, getDisposables());

        // Result of a send from the send flow.
        Disposable disposable5 = getViewModel().getPresenter().observeProductComment().subscribe(new Consumer<CommentResult>() {
            @Override public final void accept(CommentResult it) {
                List<MmProductComment> comments = it != null ? it.getComments() : null;
                if (comments != null && !comments.isEmpty()) {
                    // Only a non-empty list counts as a success, and only its last element is
                    // shown, at the end of the list.
                    ++pageCount;
                    appendComment(CollectionsKt.last(comments));
                } else {
                    CharSequence errorMessage = it != null ? it.getErrorMessage() : null;
                    // A null, empty or blank message shows no snackbar, but the input is still
                    // reset below.
                    if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.root_view_product_comments);
                        if (linearLayout != null) {
                            KeyboardUtils.showSnackbar(linearLayout, String.valueOf(it.getErrorMessage()), Snackbar.LENGTH_SHORT);
                        }
                    }
                }

                BackPressTrackedEditText commentInput = (BackPressTrackedEditText) findViewCached(R.id.et_comment);
                // Clearing the text also fires textChanges, which resets the counter. The explicit
                // call after it disables the button because the length is now 0.
                commentInput.setText("");
                commentInput.setEnabled(true);
                setSendButtonColor(commentInput.getText().length() > 0);
            }
        });
        DisposableKt.addTo(disposable5, getDisposables());

        Disposable disposable6 = getViewModel().getPresenter().observeLoginResult().subscribe(new Consumer<Pair<Boolean, String>>() {
            @Override public final void accept(Pair<Boolean, String> pair) {
                // first is the logged-in flag, second the avatar URL.
                showAuthState(pair.getFirst(), pair.getSecond());
            }
        });
        DisposableKt.addTo(disposable6, getDisposables());
    }

    /**
     * The toolbar's own title is turned off, and the custom TextView shows the comment string
     * instead.
     */
    private final void setupToolbar() {
        TextView myToolbarTitle = (TextView) findViewCached(R.id.textview_toolbar_title);
        myToolbarTitle.setText(getString(R.string.comment));
        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enables the up arrow that onOptionsItemSelected maps to onBackPressed.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Both links open the same login screen, and success comes back through onActivityResult.
     */
    private final void bindLoginButtons() {
        ((TextView) findViewCached(R.id.tv_login)).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                getWireframe().openLogin(ProductCommentActivity.this);
            }
        });
        ((TextView) findViewCached(R.id.tv_register)).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View it) {
                getWireframe().openLogin(ProductCommentActivity.this);
            }
        });
    }

    /**
     * The page is reversed and each item is inserted at index 1, right below the header, so the
     * page keeps its order. For [A,B,C]: C gives [H,C], B gives [H,B,C], and A gives [H,A,B,C].
     */
    private final void appendCommentPage(ProductComments userApprovedComment, boolean paginate) {
        List<MmProductComment> comments = userApprovedComment.getComments();
        if (comments != null) {
            List<MmProductComment> reversedComments = CollectionsKt.reversed(comments);
            if (reversedComments != null) {
                for (MmProductComment comment : reversedComments) {
                    // Index 1 assumes the header is at index 0, which the review-status consumer
                    // ensures on the first page.
                    itemAdapter.add(1, (IItem<?, ?>) new ProductCommentItem(new ProductCommentModel(comment)));
                }
            }
        }

        // paginate sets the header's loader flag after the page is placed.
        updatePreviousCommentLoader(paginate);
    }

    /**
     * Appends a comment posted here at the end of the list and scrolls to it.
     */
    private final void appendComment(MmProductComment latestAppendedComment) {
        itemAdapter.add((IItem<?, ?>) new ProductCommentItem(new ProductCommentModel(latestAppendedComment)));
        // The add above always makes the count at least 1, so the scroll is always posted.
        if (itemAdapter.getAdapterItemCount() > 0) {
            RecyclerView commentList = (RecyclerView) findViewCached(R.id.rv_product_comment);
            if (commentList != null) {
                commentList.post(new Runnable() {
                    @Override public final void run() {
                        RecyclerView commentList = (RecyclerView) findViewCached(R.id.rv_product_comment);
                        if (commentList != null) {
                            // The index is computed when the posted task runs, so it uses the
                            // count at that moment.
                            commentList.smoothScrollToPosition(itemAdapter.getAdapterItemCount() - 1);
                        }
                    }
                });
            }
        }
    }

    /**
     * Finds the first header in the adapter and sets its flag. With no header present, nothing
     * changes.
     */
    private final void updatePreviousCommentLoader(boolean showLoader) {
        Object instance = null;
        for (Object o : itemAdapter.getAdapterItems()) {
            if (o instanceof ProductCommentHeaderItem) {
                instance = o;
                break;
            }
        }
        if (instance != null) {
            ((ProductCommentHeaderItem) instance).setHasPreviousComment(showLoader);
            // Redraws the whole list rather than just the header's position.
            fastAdapter.notifyAdapterDataSetChanged();
        }
    }

    /**
     * Sets the color and the enabled state together, so a grey button can never be clicked.
     */
    private final void setSendButtonColor(boolean enable) {
        TextView textView = (TextView) findViewCached(R.id.btn_send_comment);

        if (enable) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.rangoon_green));
            textView.setEnabled(true);
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.gray_chateau));
            textView.setEnabled(false);
        }
    }

    /**
     * Logged in: the sign-in panel is hidden, the comment bar is shown, and the avatar is loaded
     * from the URL, center-cropped. Logged out: the reverse, with the avatar left untouched.
     */
    private final void showAuthState(boolean isLoggedIn, String avatar) {
        if (isLoggedIn) {
            FrameLayout frameLayout = (FrameLayout) findViewCached(R.id.wrapper_comment_unauthorized);
            frameLayout.setVisibility(View.GONE);
            AppBarLayout appBarLayout = (AppBarLayout) findViewCached(R.id.wrapper_comment_authorized);
            appBarLayout.setVisibility(View.VISIBLE);
            ((NewMMImageView) findViewCached(R.id.iv_avatar_user)).setImageUrlCenterCrop(avatar);
        } else {
            AppBarLayout appBarLayout = (AppBarLayout) findViewCached(R.id.wrapper_comment_authorized);
            appBarLayout.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) findViewCached(R.id.wrapper_comment_unauthorized);
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A view found once is returned from the map on later calls. A null result is stored too, but
     * because get returns null for it, the lookup is simply repeated next time.
     */
    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Its private constructor limits it to the single instance in the static field, and it holds
     * no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

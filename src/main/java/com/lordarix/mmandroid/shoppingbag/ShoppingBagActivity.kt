/*
 * Drives the shopping bag screen as a thin view over a view model: lifecycle events and most user
 * input are forwarded to viewModel.actions, and the view subscribes to viewModel.streams to render
 * the list, totals, visibility, dialogs and navigation. Each list emission is mapped row by row
 * into FastAdapter items whose click listeners call back into the same actions. Navigation goes
 * through wireframe, analytics through analyticManager and link handling through deepLinkManager.
 * Results from other screens come back through onActivityResult, and every resume fires one
 * further action.
 */
package com.lordarix.mmandroid.shoppingbag

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import com.lordarix.mmandroid.login.LoginActivity
import kotlinx.android.synthetic.main.activity_shopping_bag.*
import com.mikepenz.fastadapter.IItem
import unnamed.AlertDialog2
import unnamed.AnalyticsTracker
import android.support.v7.app.AlertDialog
import unnamed.ErrorMessageState
import unnamed.ExternalLinkHandler
import unnamed.ForeverBannerItem
import unnamed.ForeverBannerState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.PaddingItemAdapter
import unnamed.ShoppingBagErrorItem
import unnamed.ShoppingBagItemViewModel
import unnamed.ShoppingBagNavigator2
import unnamed.ShoppingBagPaddingViewModel
import unnamed.ShoppingBagPricingItem
import unnamed.ShoppingBagPricingViewModel
import unnamed.ShoppingBagProductItem
import unnamed.ShoppingBagViewModel2
import unnamed.ShoppingBagSellerItem
import unnamed.ShoppingBagSellerItemViewModel
import unnamed.ShoppingBagTotalItem
import unnamed.ShoppingBagTotalItemViewModel
import io.reactivex.rxkotlin.addTo
import unnamed.bindEnabled
import unnamed.bindMessageRes
import unnamed.bindText
import unnamed.bindToast
import unnamed.bindVisibility
import unnamed.ActivityLauncher
import unnamed.RecyclerItemsKt

class ShoppingBagActivity : BaseActivity<ShoppingBagViewModel>() {

    /**
     * Must be assigned before onCreate reaches setupRecyclerView; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FastItemAdapter<IItem<*, *>>
    /**
     * Used only inside stream subscribers and dialog callbacks, so it must be assigned before the
     * view model first emits a navigation event.
     */
    lateinit var wireframe: ShoppingBagNavigator2
    lateinit var analyticManager: AnalyticsTracker
    lateinit var deepLinkManager: ExternalLinkHandler

    /**
     * The order matters: the layout must be set before the synthetic view references are touched,
     * the adapter must be attached before listItems can emit, and all streams are subscribed
     * before the first action is sent, so events that action triggers already have subscribers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_bag)
        setupToolbar()
        setupRecyclerView()
        bindViewModel()
        bindClickListeners()
        viewModel.actions.onCheckoutClicked()

    }

    /**
     * The home (close) icon goes through onBackPressed so the fragment back-stack handling
     * applies. The super result is still returned for every item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any result other than RESULT_OK is ignored, including a cancel. Android calls this before
     * onResume, so these actions run before the onResume action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            100 -> {
                data?.let {
                    // If the extra is missing, 0 is forwarded as the selected value.
                    val selectedValue = it.getIntExtra("PickerActivity.EXTRA_RESULT_SELECTED_OPTION", 0)
                    viewModel.actions.onQuantityChanged(selectedValue)
                }
            }
            LoginActivity.loginRequestCode -> {
                viewModel.actions.onDeleteAllClicked()
            }
        }
    }

    /**
     * With fragments on the stack, only the pop is done. When exactly one entry remains, the view
     * model is told before that last pop. For example, a count of 2 only pops, a count of 1
     * notifies then pops, and a count of 0 falls back to the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                viewModel.actions.onContinueShoppingClicked()
            }

            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The action bar is taken from the layout's toolbar. Its title is hidden and the up arrow is
     * replaced by the close drawable.
     */
    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.mm_ico_close)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Both buttons only send actions. Whether the payment button can be pressed is controlled
     * separately by the continueEnabled binding.
     */
    private fun bindClickListeners() {
        continueToPaymentButton.setOnClickListener {
            viewModel.actions.onRetryClicked()
        }
        hashTagTextView.setOnClickListener {
            viewModel.actions.onSelectAllClicked()
        }
    }

    /**
     * Every subscription is added to disposables, the collection held by the base class. Each
     * stream either updates a view or turns its payload into a navigation or dialog call.
     */
    private fun bindViewModel() {
        viewModel.streams.frameVisible
                .subscribe { visible ->
                    layoutContainer.visibility = when (visible) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                    toolbar.visibility = when (visible) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }
                }
                .addTo(disposables)

        viewModel.streams.listItems
                .subscribe { items ->
                    populateListItems(items)
                }
                .addTo(disposables)

        viewModel.streams.totalPayment
                .bindText(totalPaymentTextView)
                .addTo(disposables)

        viewModel.streams.categoryPage
                .subscribe { (categoryId, name) ->
                    wireframe.openCategoryPage(this, categoryId, name)
                }
                .addTo(disposables)

        viewModel.streams.brandPage
                .subscribe { (brandId, name) ->
                    wireframe.openBrandPage(this, brandId, name)
                }
                .addTo(disposables)

        viewModel.streams.sellerPage
                .subscribe { (sellerId, name) ->
                    wireframe.openSellerPage(this, sellerId, name, "")
                }
                .addTo(disposables)
        viewModel.streams.webPage
                .subscribe { (url, title) ->
                    wireframe.openWebPage(this, url, title)
                }
                .addTo(disposables)

        viewModel.streams.externalUrl
                .subscribe { url ->
                    ActivityLauncher.startExternalBrowser(this, url)
                }
                .addTo(disposables)

        viewModel.streams.productPage
                .subscribe { productId ->
                    wireframe.openProductPage(this, productId)
                }
                .addTo(disposables)

        // A true value asks the user to confirm in a dialog. A false value skips the dialog and
        // sends the login action at once.
        viewModel.streams.addToLovelist
                .subscribe { addToLovelist ->
                    when (addToLovelist) {
                        true -> showAddToLovelistDialog()
                        false -> viewModel.actions.onLoginClicked()
                    }
                }
                .addTo(disposables)

        viewModel.streams.messageRes
                .bindMessageRes(this)
                .addTo(disposables)

        viewModel.streams.continueEnabled
                .bindEnabled(continueToPaymentButton)
                .addTo(disposables)

        // The three components are passed to openOptionsDialog in their destructured order.
        viewModel.streams.paymentOptions
                .subscribe { (categoryName, categoryHint, categoryId) ->
                    wireframe.openOptionsDialog(this, categoryName, categoryHint, categoryId)
                }
                .addTo(disposables)

        viewModel.streams.toastMessage
                .bindToast(this)
                .addTo(disposables)

        viewModel.streams.loadingState
                .subscribe { loading ->
                    toggleLoadingDialog(loading)
                }
                .addTo(disposables)

        viewModel.streams.loveListLogin
                .subscribe {
                    showLoveListLoginDialog()
                }
                .addTo(disposables)

        viewModel.streams.emptyBagVisible
                .bindVisibility(layoutEmptyShoppingBag)
                .addTo(disposables)

        viewModel.streams.hashtagCampaign
                .subscribe { campaign ->
                    wireframe.showHashtagFragment(this, campaign.campaignId, campaign.segmentId)
                }
                .addTo(disposables)

        viewModel.streams.addToLovelistMessage
                .subscribe { message ->
                    showMessage(message)
                }
                .addTo(disposables)

        viewModel.streams.oneCheckout
                .subscribe {
                    wireframe.openOneCheckout(this)
                }
                .addTo(disposables)

        viewModel.streams.login
                .subscribe {
                    wireframe.openLogin(this)
                }
                .addTo(disposables)

        viewModel.streams.homePage
                .subscribe {
                    wireframe.openHomePage(this)
                }
                .addTo(disposables)

        // Each emission records one screen view with a fixed screen name and the localized
        // activity title.
        viewModel.flags.screenTracked
                .subscribe {
                    analyticManager.trackScreenView(this, "CartScreen", getString(R.string.shopping_bag_activity))
                }
                .addTo(disposables)

        viewModel.streams.deepLink
                .subscribe { uri ->
                    deepLinkManager.openUri(uri)
                    deepLinkManager.openLink(this)

                }
                .addTo(disposables)
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose.
     * Confirming sends the login action, while cancel only dismisses the dialog.
     */
    private fun showAddToLovelistDialog() {
        AlertDialog.Builder(this@ShoppingBagActivity)
                .setTitle(R.string.shopping_bag_add_lovelist_title)
                .setMessage(R.string.shopping_bag_add_lovelist_message)
                .setPositiveButton(R.string.shopping_bag_add_lovelist_confirm,
                        DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                            viewModel.actions.onLoginClicked()
                        })
                .setNegativeButton(R.string.shopping_bag_add_cancel,
                        DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        })
                .setCancelable(false)
                .show()
    }

    /**
     * The title is a single space, not empty. The OK label is uppercased with Kotlin's
     * locale-invariant uppercase().
     */
    private fun showMessage(message: String) {
        val dialog = AlertDialog2(this,
                " ",
                message)
                .setOkText(getString(R.string.shopping_bag_ok).uppercase())
        dialog.show()
    }

    /**
     * The OK callback opens login through wireframe directly, without an action. Inside the
     * anonymous callback, this@ShoppingBagActivity is needed because plain this would refer to the
     * callback object.
     */
    private fun showLoveListLoginDialog() {
        displayDialog(getString(R.string.lovelist_title), getString(R.string.lovelist_not_login))
                .setCancelText(getString(R.string.later))
                .setOkText(getString(R.string.now))
                .setOkListener(object : AlertDialog2.Callback {
                    override fun onResult(vararg values: Any?) {
                        wireframe.openLogin(this@ShoppingBagActivity)
                    }
                })
                .show()
    }

    private fun populateListItems(list: List<ShoppingBagViewModel2>) {
        // Each row type has its own branch; a row of any other type is refused.
        RecyclerItemsKt.updateItems(adapter, list.map {
            when(it) {
                is ForeverBannerState -> toStoreItem(it)
                is ErrorMessageState -> toHeaderItem(it)
                is ShoppingBagTotalItemViewModel -> toNoteItem(it)
                is ShoppingBagSellerItemViewModel -> toSellerItem(it)
                is ShoppingBagItemViewModel -> toProductItem(it)
                is ShoppingBagPricingViewModel -> toFooterItem(it)
                is ShoppingBagPaddingViewModel -> toSummaryItem(it)
                else -> throw IllegalArgumentException(it.toString())
            }
        })
    }

    /**
     * Primary clicks pass the banner link's type and target. When the link or either field is
     * null, an empty string is sent in its place. For example, a banner with no link sends ("",
     * "").
     */
    private fun toStoreItem(model:ForeverBannerState): ForeverBannerItem {
        return ForeverBannerItem(model.foreverBannerViewModel, object : ForeverBannerItem.BannerClickListener {
            override fun onPrimaryClick() {
                viewModel.actions.onPromoApplied(model.foreverBannerViewModel.link?.type
                        ?: "", model.foreverBannerViewModel.link?.target ?: "")
            }

            override fun onSecondaryClick() {
                viewModel.actions.onEmptyBagClicked()
            }
        })
    }

    private fun toHeaderItem(model:ErrorMessageState): ShoppingBagErrorItem {
        return ShoppingBagErrorItem(model)
    }

    /**
     * Seller clicks forward the id and name unchanged to the same action that product rows use for
     * their seller link.
     */
    private fun toSellerItem(model:ShoppingBagSellerItemViewModel): ShoppingBagSellerItem {
        return ShoppingBagSellerItem(model, object : ShoppingBagSellerItem.ShoppingBagSellerListener {
            override fun onSellerAction(sellerId: Long, sellerName: String) {
                viewModel.actions.onSellerClicked(sellerId, sellerName)
            }
        })
    }


    private fun toSummaryItem(model: ShoppingBagPaddingViewModel): PaddingItemAdapter {
        return PaddingItemAdapter(model.paddingItemModel)
    }

    private fun toFooterItem(model:ShoppingBagPricingViewModel): ShoppingBagPricingItem {
        return ShoppingBagPricingItem(model)
    }

    private fun toNoteItem(model: ShoppingBagTotalItemViewModel): ShoppingBagTotalItem {
        return ShoppingBagTotalItem(model)
    }

    /**
     * Every listener method forwards its arguments to the matching action without changing them.
     * Note that onRemoveClicked receives cartId as Int, while the other callbacks receive it as
     * Long.
     */
    private fun toProductItem(model:ShoppingBagItemViewModel): ShoppingBagProductItem {
        return ShoppingBagProductItem(model, object : ShoppingBagProductItem.ShoppingBagItemListener {
            override fun onProductClicked(productId: Long) {
                viewModel.actions.onProductClicked(productId)
            }

            override fun onSellerClicked(sellerId: Long, name: String) {
                viewModel.actions.onSellerClicked(sellerId, name)
            }

            override fun onRemoveClicked(cartId: Int, productId: Long, quantity: Long) {
                viewModel.actions.onRemoveClicked(cartId, productId, quantity)
            }

            override fun onMoveToLovelist(cartId: Long, productId: Long, isAdding: Boolean) {
                viewModel.actions.onMoveToLovelist(cartId, productId, isAdding)
            }

            override fun onQuantityClicked(cartId: Long, productId: Long) {
                viewModel.actions.onQuantityClicked(cartId, productId)
            }
        })
    }

    /**
     * Runs on every resume, including the first one right after onCreate and each return from a
     * screen opened by this activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.actions.onCouponClicked()
    }

}

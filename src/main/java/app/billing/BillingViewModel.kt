/*
 * Connects to the billing library, loads the details of the lifetime and annual products, launches
 * purchase flows and mirrors owned purchases into a local store reached through trailDao. onResume
 * builds a fresh BillingClient and starts its connection. When setup succeeds, querySkuDetails
 * fills productDetails, which the init block turns into two price strings, and queryPurchases then
 * reconciles the current purchases with the saved rows. Purchases that finish through the flow
 * arrive at purchasesUpdatedListener, which replaces the saved rows. onPause ends the connection
 * and drops the client, so onResume must run again before the next purchase or query.
 */
package app.billing

import android.app.Activity
import android.app.Application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.core.ProLocationTracker
import app.logging.Tree
import app.viewmodel.Event
import app.media.Logger

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tips.routes.peakvisor.PeakVisorApplication

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null before the first onResume and after each onPause, and replaced by a new instance on
     * every onResume; every use goes through a safe call.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set true only by syncPurchasesWithRepo, when the store held no rows and the billing service
     * reported at least one purchase; nothing in this class sets it back to false.
     */
    val hasNewPurchases = mutableStateOf(false)

    val purchaseLiveData = MutableLiveData<HashMap<String, ProductDetails>>()

    /**
     * Cleared and refilled on each queryPurchases run, but only when the in-app query succeeds;
     * otherwise it keeps the previous run's subscriptions.
     */
    private val subscriptionPurchases: ArrayList<Purchase> = ArrayList()
    /**
     * Cleared at the start of every queryPurchases run, then refilled from the in-app query when
     * that query returns OK.
     */
    private val inAppPurchases: ArrayList<Purchase> = ArrayList()

    /**
     * Product details keyed by productId, replaced as a whole map after both queries in
     * querySkuDetails; it is the only source of both price mediators and of purchaseProduct's
     * lookups.
     */
    private val productDetails = MutableLiveData<HashMap<String, ProductDetails>>()

    private val repository: ProLocationTracker =
        PeakVisorApplication.instance.peakVisorProManager
    /**
     * Set true when a purchase is attempted; cleared when purchaseProduct fails early, or when
     * purchasesUpdatedListener gets any response.
     */
    val isLoading = mutableStateOf(false)

    /** Shows the "purchase pending" dialog while a purchase waits for its payment. */
    val purchaseDialogVisible = mutableStateOf(false)

    /** Opens Google Play's subscription management. */
    val manageSubscriptionsEvent = MutableLiveData<Event<Boolean>>()

    /** Asks the user to cancel a running subscription before buying lifetime pro. */
    val lifetimeWarningEvent = MutableLiveData<Event<Boolean>>()

    /** Shows the pro offer (ProScreensKt.ProSubscriptionsScreen) over MainActivity's screen. */
    val proScreenVisible = mutableStateOf(false)
    /**
     * Holds the formatted price of the first pricing phase of the first offer of "test_annual", or
     * "error" when any step of that chain is missing.
     */
    val priceLiveData = MediatorLiveData<String>()
    val lifetimeProPriceLiveData = MediatorLiveData<String>()


    private val savedPurchasesLiveData = repository.annualProLiveData
    private val savedProductsLiveData = repository.lifetimeProLiveData

    init {
        // Each emission of productDetails recomputes both prices from the whole map. For example,
        // a map holding only "lifetime_pro" gives a real lifetime price and "error" for the annual
        // price. postValue delivers on the main thread, so the prices update after the cache does.
        priceLiveData.addSource(productDetails) { productDetailsResponse ->
            priceLiveData.postValue(
                getAnnualPrice(
                    productDetailsResponse
                )
            )
        }
        lifetimeProPriceLiveData.addSource(productDetails) { productDetailsResponse ->
            lifetimeProPriceLiveData.postValue(getLifetimeProPrice(productDetailsResponse))
        }


    }

    val billingStateLiveData = MutableLiveData<Any>()

    /**
     * Launch purchaseProduct
     */
    private fun purchaseProduct(productId: String, activity: Activity) {
        // The try also covers the non-null assertion on the offer list, so a subscription with no
        // offers ends in the catch, which logs and clears isLoading.
        try {
            isLoading.value = true
            Tree.debug("$productId - isSkuOnServer: false, isSkuOnDevice: false")

            // This local shadows the cached map; it is null until querySkuDetails has posted, or
            // when the product id was not returned by the query.
            val productDetails = productDetails.value?.get(productId)
            val billingFlowParamsBuilder: BillingFlowParams.ProductDetailsParams.Builder

            // Returning here clears isLoading itself, because no purchase flow starts and
            // purchasesUpdatedListener will never be called.
            if (productDetails == null) {
                Tree.error(Throwable("Could not find ProductDetails to make purchase."))
                isLoading.value = false
                return
            } else {
                billingFlowParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)

                // Get the offer token if this is a subscription
                if (productDetails.productType == BillingClient.ProductType.SUBS) {
                    // Only the first subscription offer is used; in-app products skip this step
                    // and need no offer token.
                    billingFlowParamsBuilder.setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                }
            }

            val queryParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(billingFlowParamsBuilder.build()))
                .build()

            // The response code is ignored; isLoading stays true until purchasesUpdatedListener
            // reports the outcome.
            launchBillingFlow(activity, queryParams)
        } catch (e: Exception) {
            Tree.error(Throwable("Can't make purchase", e))
            isLoading.value = false
        }
    }

    /**
     * Walks the nullable chain with safe calls, so a null map, a missing product or an empty offer
     * field yields null, which is then mapped to "error".
     */
    private fun getAnnualPrice(productDetails: HashMap<String, ProductDetails>?): String {
        val annualPrice =
            productDetails?.get("test_annual")?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        Tree.debug("price $annualPrice")

        return if (annualPrice.isNullOrEmpty()) {
            "error"
        } else {
            annualPrice
        }
    }

    /**
     * Reads the one-time offer of "lifetime_pro"; a null map, a missing product or a product
     * without a one-time offer all produce "error".
     */
    private fun getLifetimeProPrice(productDetails: HashMap<String, ProductDetails>?): String {
        val lifetimePrice =
            productDetails?.get("lifetime_pro")
                ?.oneTimePurchaseOfferDetails?.formattedPrice
        return if (lifetimePrice.isNullOrEmpty()) {
            "error"
        } else {
            lifetimePrice
        }
    }

    /**
     * Merges the response into the map passed in and judges success by how much the map grew. For
     * example, with "lifetime_pro" already present (size 1) and a response holding "test_annual",
     * the size becomes 2, the growth of 1 equals the one requested product, and an info line is
     * logged. A returned id already in the map overwrites its entry without growing it, so it is
     * reported as a mismatch.
     */
    private fun handleProductDetailsResponse(
        productDetailsResponse: ProductDetailsResult,
        currentSkus: ArrayList<*>,
        productDetails: HashMap<String, ProductDetails>,
    ) {
        val previousProductDetailsCount = productDetails.size
        // Every failure code listed below is only logged; codes not listed fall into the empty
        // else branch, and in all failure cases the map is left unchanged.
        when (productDetailsResponse.billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Logger.instance.info(
                    tag,
                    "Sku details response: ${productDetailsResponse.billingResult.responseCode} ${productDetailsResponse.billingResult.debugMessage}"
                )
                val expectedSkuDetailsCount = currentSkus.size
                if (productDetailsResponse.productDetailsList == null) {
                    Tree.error(Throwable("onProductDetailsResponse: Expected $expectedSkuDetailsCount, Found null ProductDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console."))
                } else {
                    for (productDetailsItem: ProductDetails in productDetailsResponse.productDetailsList!!) {
                        productDetails.put(productDetailsItem.productId, productDetailsItem)
                    }
                    val newProductDetailsCount = productDetails.size - previousProductDetailsCount
                    if (newProductDetailsCount == expectedSkuDetailsCount) {
                        Logger.instance.info(
                            tag,
                            "onProductDetailsResponse: Found $newProductDetailsCount ProductDetails"
                        )
                    } else {
                        Tree.error(Throwable("onProductDetailsResponse: Expected $expectedSkuDetailsCount, Found $newProductDetailsCount ProductDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console."))
                    }
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR -> Tree.error(
                Throwable("onProductDetailsResponse: ${productDetailsResponse.billingResult.responseCode} ${productDetailsResponse.billingResult.debugMessage}")
            )
            BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> Tree.error(
                Throwable("onProductDetailsResponse: ${productDetailsResponse.billingResult.responseCode} ${productDetailsResponse.billingResult.debugMessage}")
            )
            else -> {
            }
        }
    }


    /**
     * Replaces the stored rows wholesale: every saved row is cleared first, and then one row per
     * purchase is written from its product list and purchase state. A null list leaves the store
     * empty. The work runs on the IO dispatcher.
     */
    private suspend fun saveOrUpdatePurchases(purchases: List<Purchase>?) {
        withContext(Dispatchers.IO) {
            PeakVisorApplication.instance.trailDao.clearAll()
            purchases?.forEach {
                PeakVisorApplication.instance.trailDao.saveCheckInsPage(
                    it.products,
                    it.purchaseState
                )
            }
        }
    }

    /**
     * Listener that's called when new purchases are detected
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            // Runs for purchases made through launchBillingFlow; the outcome is stored through
            // saveOrUpdatePurchases, not through syncPurchasesWithRepo.
            Tree.warn("onPurchasesUpdated: $responseCode")
            Tree.debug("onPurchasesUpdated: $responseCode $debugMessage")


            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {


                    // An OK result with no list still clears every saved row, because
                    // saveOrUpdatePurchases(null) only runs the clear step.
                    if (purchases == null) {
                        Tree.debug("onPurchasesUpdated: null purchase list")
                        viewModelScope.launch {
                            saveOrUpdatePurchases(null)
                        }
                    } else {
                        // A single pending purchase is enough to show the pending dialog; nothing
                        // here hides it again.
                        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PENDING }) {
                            purchaseDialogVisible.value = true
                        }
                        viewModelScope.launch {
                            saveOrUpdatePurchases(purchases)
                        }
                    }
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    Logger.instance.info(tag, "onPurchasesUpdated: User canceled the purchase")
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Logger.instance.info(
                        tag,
                        "onPurchasesUpdated: The user already owns this item"
                    )

                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    Tree.error(
                        Throwable(
                            "onPurchasesUpdated: Developer error means that Google Play " +
                                    "does not recognize the configuration. If you are just getting started, " +
                                    "make sure you have configured the application correctly in the " +
                                    "Google Play Console. The SKU product ID must match and the APK you " +
                                    "are using must be signed with release keys."
                        )
                    )
                }
            }
            // Reached for every response code, including the ones with no branch above, so the
            // loading state never outlives a reported result.
            isLoading.value = false
        }

    /**
     * Declared after the listener, but the listener's lambda only reads tag when it is invoked,
     * which happens after construction.
     */
    private val tag = "BillingViewModel"
    /**
     * Queries the product details (price, desc, etc) of the in-app product and the subscription.
     */
    private suspend fun querySkuDetails() {
        // Runs two queries one after the other, in-app first, then subscription, and merges both
        // into one map, which is posted once at the end. If billingClient is null both results are
        // null, so an empty map is posted and both prices become "error".
        Logger.instance.info(tag, "Query sku details for IN-APP")


        val inAppList: ArrayList<QueryProductDetailsParams.Product?> = ArrayList()
        inAppList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("lifetime_pro")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val inAppQuery = QueryProductDetailsParams.newBuilder()
        inAppQuery.setProductList(inAppList)

        // Construct query object, call queryProductDetails, and wait in suspended coroutine.
        val productDetailsInAppResult = withContext(Dispatchers.Main) {
            // The query is issued on the main dispatcher and the coroutine suspends until the
            // result comes back.
            billingClient?.queryProductDetails(inAppQuery.build())
        }

        val productDetailsResponse = HashMap<String, ProductDetails>()

        // A null result, meaning no client, skips merging; the subscription query still runs.
        if (productDetailsInAppResult != null) {
            // Process the result.
            handleProductDetailsResponse(
                productDetailsInAppResult,
                inAppList,
                productDetailsResponse
            )
        }
        Logger.instance.info(tag, "Query sku details for Subscriptions")
        val productList: ArrayList<QueryProductDetailsParams.Product?> = ArrayList()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("test_annual")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams1 = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParams1.setProductList(productList)

        // Construct query object, call queryProductDetails, and wait in suspended coroutine.
        val productDetailsResult = withContext(Dispatchers.Main) {
            billingClient?.queryProductDetails(queryProductDetailsParams1.build())
        }

        if (productDetailsResult != null) {
            // Process the result.
            handleProductDetailsResponse(
                productDetailsResult,
                productList,
                productDetailsResponse
            )
        }

        // Update the cache of product details
        productDetails.postValue(productDetailsResponse)
    }

    /**
     * Queries the in-app purchases and the subscriptions from Google Play Billing
     * and syncs them with the local repository.
     */
    private suspend fun queryPurchases() {
        // Collects the current in-app and subscription purchases and passes their union to
        // syncPurchasesWithRepo.
        Logger.instance.info(tag, "Querying purchases")

        inAppPurchases.clear()
        Logger.instance.info(tag, "Adding available in-app items")
        val inAppPurchaseResult = billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )

        // Subscriptions are queried only inside this branch, so a failed in-app query also skips
        // the subscription query.
        if (inAppPurchaseResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
            && inAppPurchaseResult.billingResult != null
        ) {
            Logger.instance.info(tag, "Process inAppPurchases ${inAppPurchaseResult.purchasesList.size}")

            for (purchase in inAppPurchaseResult.purchasesList) {
                Tree.debug(purchase.originalJson)
                inAppPurchases.add(purchase)
            }

            subscriptionPurchases.clear()
            val subscriptionPurchaseResult = billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            )
            if (subscriptionPurchaseResult?.billingResult != null && subscriptionPurchaseResult.billingResult!!.responseCode == BillingClient.BillingResponseCode.OK) {
                Logger.instance.info(
                    tag,
                    "Process subscriptions ${subscriptionPurchaseResult.purchasesList.size}"
                )

                for (purchase in subscriptionPurchaseResult.purchasesList) {
                    Tree.debug(purchase.originalJson)
                    subscriptionPurchases.add(purchase)
                }
            } else {
                Logger.instance.info(
                    tag,
                    "Error while querying for available subscriptions"
                )
            }
        } else {
            Logger.instance.info(
                tag,
                "Error while querying for available inapps"
            )
        }
        // When the in-app query failed, this union holds an empty in-app list plus whatever
        // subscriptions were left from the previous run.
        val purchases = mutableListOf<Purchase>()
        purchases.addAll(inAppPurchases)
        purchases.addAll(subscriptionPurchases)

        syncPurchasesWithRepo(purchases)
    }

    /**
     * Reconciles stored rows against the reported purchases by matching each row's sku with a
     * purchase's first product id; the row's quantity field holds the purchase state. For example,
     * with the saved rows [lifetime_pro] and the reported list [lifetime_pro, test_annual], the
     * lifetime row is checked, updated only if its state differs, and removed from the working
     * list, and test_annual is then saved as a new row.
     */
    private fun syncPurchasesWithRepo(googlePlayPurchases: List<Purchase>) {
        // Works on a copy, so the removals below leave googlePlayPurchases intact for the
        // emptiness check at the end.
        val purchases = ArrayList(googlePlayPurchases)
        val saved_purchases =
            PeakVisorApplication.instance.trailDao.getAllStats()


        saved_purchases.forEach { savedPurchase ->

            // check if the purchase has been removed
            val googlePlayPurchase = purchases.find { purchase -> purchase.products[0] == savedPurchase.sku }

            if (googlePlayPurchase == null) {
                // A saved row whose product is no longer reported is deleted.
                PeakVisorApplication.instance.trailDao.deletePurchase(savedPurchase)
            } else {
                // check if the state has been changed
                if (savedPurchase.quantity != googlePlayPurchase.purchaseState) {
                    Logger.instance.info(
                        tag,
                        "Update purchase in repo state old = ${savedPurchase.quantity} state new = ${googlePlayPurchase.purchaseState}"
                    )

                    savedPurchase.quantity = googlePlayPurchase.purchaseState
                    PeakVisorApplication.instance.trailDao.updatePurchase(savedPurchase)
                } else {
                    Logger.instance.info(tag, "purchase unchanged")
                }

                // remove the purchase from purchases mutable list because we have already processed
                // this item
                purchases.remove(googlePlayPurchase)
            }

        }

        // need to save the purchases
        purchases.forEach {
            Logger.instance.info(tag, "save purchase in repo")
            PeakVisorApplication.instance.trailDao.saveCheckInsPage(
                it.products,
                it.purchaseState
            )
        }

        // Compares the saved list from before this sync, so purchases added above do not count;
        // only a first sync into an empty store raises the flag.
        if (saved_purchases.isEmpty() && googlePlayPurchases.isNotEmpty()) {
            hasNewPurchases.value = true
        }
    }


    /**
     * Starts a separate IO coroutine, so the caller does not wait for the purchase query to
     * finish.
     */
    private fun restorePurchasesAsync() {
        viewModelScope.launch(Dispatchers.IO) {
            queryPurchases()
        }
    }

    /**
     * A client that is not ready is only logged, and the flow is still launched. The method
     * returns null when there is no client, and the library's response code otherwise.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int? {
        val billingClient = billingClient
        if (billingClient?.isReady == false) {
            Tree.error(
                Throwable(
                    "launchBillingFlow: BillingClient is not " +
                            "ready"
                )
            )
        }
        val billingResult: BillingResult? = billingClient?.launchBillingFlow(activity, params)
        val responseCode: Int? = billingResult?.responseCode
        val debugMessage: String? = billingResult?.debugMessage
        Logger.instance.info(tag, "launchBillingFlow: BillingResponse ${responseCode}")
        Tree.debug("launchBillingFlow: BillingResponse $debugMessage")
        return responseCode
    }

    /**
     * Closes the connection to the billing service.
     */
    fun onPause() {
        Logger.instance.info(tag, "ON_DESTROY")

        Logger.instance.info(
            tag,
            "BillingClient can only be used once -- closing connection"
        )
        // BillingClient can only be used once.
        // After calling endConnection(), we must create a new BillingClient.
        billingClient?.endConnection()
        // Dropping the reference makes later calls no-ops until onResume creates a new client.
        billingClient = null
    }

    /**
     * Creates the Billing Client and starts its connection.
     */
    fun onResume() {
        Logger.instance.info(tag, "on create")

        // A new client is built on every resume with purchasesUpdatedListener attached, and
        // pending purchases are enabled for one-time products, so a lifetime purchase can arrive
        // in the PENDING state.
        billingClient = BillingClient.newBuilder(getApplication<Application>())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts()
                    .build()
            )
            .build()

        // A freshly built client is not ready yet, so this starts the connection; the result
        // arrives in billingClientStateListener.
        if (billingClient?.isReady == false) {
            Logger.instance.info(
                tag,
                "BillingClient: Start connection..."
            )
            billingClient?.startConnection(billingClientStateListener)
        }
    }

    /**
     * Works only after querySkuDetails has cached "test_annual"; otherwise purchaseProduct logs an
     * error and returns.
     */
    fun purchaseAnnual(activity: Activity) {
        purchaseProduct("test_annual", activity)
    }

    /**
     * Needs "lifetime_pro" to be in the cached details, just as purchaseAnnual needs its product.
     */
    fun purchaseLifetime(activity: Activity) {
        purchaseProduct(
            "lifetime_pro",
            activity
        )



    }


    /**
     * Handles the result of connecting the billingClient to the billing service.
     */
    private val billingClientStateListener = object : BillingClientStateListener {

        /**
         * Called when the billing setup has finished; on success the product details
         * are queried and the purchases restored.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Only an OK result triggers loading; any other code is logged, and details and
            // purchases stay unloaded until the next onResume.
            Logger.instance.info(
                tag,
                "Billing Client connected ${0 == billingResult.responseCode}"
            )
            Tree.debug(billingResult.debugMessage)

            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Query the product details and restore purchases
                    viewModelScope.launch(Dispatchers.IO) {
                        // querySkuDetails completes before restorePurchasesAsync is called, so
                        // product details are posted before the purchase sync starts.
                        querySkuDetails()
                        restorePurchasesAsync()
                    }
                }
                else -> Tree.error(Throwable("billing setup failed ${billingResult.responseCode}"))
            }
        }

        // A lost connection is not retried here; the next onResume builds and connects a new
        // client.
        override fun onBillingServiceDisconnected() {
        }
    }
}

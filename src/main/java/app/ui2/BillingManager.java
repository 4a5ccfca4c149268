/*
 * Keeps one process-wide connection to the Play Store billing service and uses it to fetch a fixed
 * set of subscription products, read the user's owned subscriptions and acknowledge new purchases.
 * Callers get the shared object from getInstance and then call connect. connect either reuses a
 * ready client or ends the old one, builds a new one, registers the purchase broadcast receiver
 * and binds to the Play Store service. Each setup outcome passes through k into
 * onConnectionResult, which posts the result to the main thread, queries product details when none
 * are cached and then queries owned purchases. Purchase updates arrive in l, which acknowledges
 * unacknowledged purchases and posts the rest to the listener on the main thread. The static
 * instance and billingClient are shared by all callers, so a new client replaces the old one for
 * everyone.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.z_2;
import androidx.emoji2.text.t_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.y1_2;

import common.BillingSetupResultTask;

import i2.u_2;
import i2.x_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import t8.w_2;

import logging.Logger;

/**
 * Receives setup and purchase callbacks through k and l. All Play Store work goes through the
 * static billingClient, so instance methods that use it need connect to have run first.
 */
public final class BillingManager implements i2.n_2, i2.c_2 {
    /**
     * Shared singleton. getInstance replaces it whenever the current client is absent or not
     * ready, so a caller holding an older reference can end up with a different object than
     * instance.
     */
    public static BillingManager instance;
    /**
     * Set by connect and shared by every BillingManager. disconnect2 ends it but leaves the
     * reference in place. queryPurchases and the acknowledge path read it directly, so connect
     * must run first.
     */
    public static i2.b_2 billingClient;
    /**
     * Cleared just before each product-details query. hasSkuDetails checks whether it is empty to
     * decide whether onConnectionResult queries again.
     */
    public final HashMap skuDetailsMap = new HashMap();
    /**
     * Always true, so product and purchase queries use the "subs" type.
     */
    public final Boolean subscriptionMode = true;

    /**
     * Read in logBillingResult. When a listener is also set, it makes an already-owned result
     * trigger a new purchases query.
     */
    public String pendingSku;
    /**
     * Runnables for the listener are posted here, so listener code runs on the main thread
     * whichever thread the billing callbacks arrive on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every getInstance call. A null listener suppresses the main-thread posts but not
     * the queries or acknowledgements.
     */
    public PurchaseListener listener;

    /**
     * Ends the shared client. It logs an event, calls D on its d member, clears c and sets b on
     * client.h, and unbinds when both h and g are set. It then drops the executor and, in the
     * finally block, sets a to 3, which is the value connect's state check reports as closed, even
     * if an earlier step throws. Exceptions are logged and not rethrown, so connect always carries
     * on.
     */
    public static void disconnect2() {
        i2.b_2 client = billingClient;

        if (client != null) {
            client.f.C(w_2.O(12));
            try {
                client.d.D();

                if (client.h != null) {
                    i2.s_2 serviceConnection = client.h;
                    // Holding serviceConnection.a makes clearing c and setting b a single step for
                    // any other code synchronized on that object.
                    synchronized (serviceConnection.a) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }

                // Unbinding is skipped when h was never created or g is null. h is nulled
                // afterwards, so a second call does not unbind again.
                if (client.h != null && client.g != null) {
                    s_2.d("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.h);
                    client.h = null;
                }

                client.g = null;
                ExecutorService executorService = client.t;
                if (executorService != null) {
                    executorService.shutdownNow();
                    client.t = null;
                }
            } catch (Exception e) {
                s_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.a = 3;
            }

            Logger.log("TAG_BillingManager disconnect()");
        }

    }

    /**
     * Returns the a field of the last offer in the last entry of h. For example, offers [x, y]
     * give y's a, and an empty offer list gives null.
     */
    public static String getLastOfferToken(i2.l_2 skuDetails) {
        ArrayList list = getLastEntry(skuDetails).b.a;

        if (!list.isEmpty()) {
            return ((i2.i_2) list.get(list.size() - 1)).a;
        }
        return null;
    }

    /**
     * Keeps the singleton while its client reports ready and otherwise creates a fresh object.
     * Either way the passed listener replaces the previous one, so the last caller wins.
     */
    public static BillingManager getInstance(PurchaseListener listener) {
        if (instance == null || !isClientReady()) {
            instance = new BillingManager();
        }
        BillingManager billingManager = instance;
        billingManager.listener = listener;
        return billingManager;
    }

    /**
     * Picks the last element of h and returns null when h is null or empty.
     */
    public static i2.k_2 getLastEntry(i2.l_2 skuDetails) {
        List list = skuDetails.h;

        if (list != null && !list.isEmpty()) {
            return (i2.k_2) list.get(list.size() - 1);
        }
        return null;

    }

    /**
     * Derives the price from which the SKU price is a v_skidka percent discount. The last offer's
     * b is treated as micro-units, divided by 1,000,000 and multiplied by 100 / (100 - v_skidka).
     * For example, b = 1,990,000 and v_skidka = 20 give 1.99 × 1.25 ≈ 2.4875, which rounds HALF_UP
     * to 2.49, and 2.49 less 20% is about 1.99 again. The result is "<amount> <symbol>", or
     * "Error" when the percentage exceeds 100 or there is no first offer.
     */
    public static String formatPrice(i2.l_2 skuDetailsId, int v_skidka) {
        String errorTitle = "Error";

        if (v_skidka <= 100) {


            i2.k_2 entry = getLastEntry(skuDetailsId);

            ArrayList offers = entry.b.a;

            long microUnits =
                    (offers.isEmpty() ? 0L :
                            ((i2.i_2) offers.get(offers.size() - 1)).b);


            // The float division is not exact, so the BigDecimal rounding below is what trims the
            // amount to two places before printing.
            float fullCost = (((microUnits / (float) 1000000)));//цена без скидки от SKU


            // Zero percent gives a factor of 1.0, so the SKU price is returned unchanged apart
            // from rounding. Fifty percent gives 2.0.
            float price = 100.0F / (100 - v_skidka);//расчёт скидки по проценту
            double resultSkidka_f = ((double) fullCost * price);


            entry = getLastEntry(skuDetailsId);
            offers = entry.b.a;

            // The amount comes from the last offer, while the currency symbol comes from the first
            // offer of the same entry. With a single offer both are the same object.
            i2.i_2 offer =
                    (offers == null || offers.isEmpty()) ? null : (i2.i_2) offers.get(0);

            if (offer != null) {

                // The amount is rounded to two decimals and then concatenated as a double, which
                // drops trailing zeros, so 2.50 prints as 2.5.
                BigDecimal bigDecimal_t = new BigDecimal(resultSkidka_f);
                BigDecimal round1_f = bigDecimal_t.setScale(2, RoundingMode.HALF_UP);

                resultSkidka_f = round1_f.doubleValue();

                // offer.c is passed to Currency.getInstance as a currency code. getSymbol uses the
                // default locale, so the same code can print differently on different devices.
                String x_sufix = Currency.getInstance(offer.c).getSymbol();//получаю знак
                // валюты

                return resultSkidka_f + " " + x_sufix;
            }
        }
        return errorTitle;
    }

    /**
     * Returns false when connect has never set a client and otherwise asks the client's a()
     * method. Every result is logged.
     */
    public static Boolean isClientReady() {
        Boolean b = false;
        i2.b_2 billingClient1 = billingClient;
        if (billingClient1 != null) {
            b = billingClient1.a();
        }

        Logger.log("TAG_BillingManager billingClient isConnection: " + b);

        return b;
    }

    /**
     * Tells the listener the setup outcome first, on the main thread, and stops there on failure.
     * On success it either posts the premium state from cached product details or queries the six
     * fixed product ids. In both cases it ends by querying owned purchases.
     */
    public final void onConnectionResult(Boolean result) {
        if (listener != null) {
            mainHandler.post(new BillingSetupResultTask(this, 5, result));
        }

        if (!result) return;


        if (hasSkuDetails()) {
            if (listener != null) {
                mainHandler.post(new PremiumStateRunnable(this, 0));
            }
        } else {
            String skuType;

            if (subscriptionMode) {
                skuType = "subs";
            } else {
                skuType = "inapp";
            }
            b.a_2 productDetails = new b.a_2((androidx.activity.g_2) null);


            ArrayList<i2.o_2> skuDetailsParams = new ArrayList();


            // Fixed product ids, all queried with one type. An id of another type would fail the
            // same-type check below.
            String[] arr = new String[]{
                    "sku_id_1_months",
                    "sku_id_6_months",
                    "sku_id_12_months",
                    "sku_id_4",
                    "sku_id_5",
                    "sku_id_6",

            };

            for (String id : arr) {

                z_2 productBuilder = new z_2(10, null);
                productBuilder.f = id;
                productBuilder.g = skuType;

                // These checks run on every id before anything is sent. One bad entry throws
                // IllegalArgumentException, and neither the product query nor the purchases query
                // is made.
                if ("first_party".equals
                        ((String) productBuilder.g)) {
                    throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                }

                if ((String) productBuilder.f == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if ((String) productBuilder.g == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }

                i2.o_2 product2 = new i2.o_2(productBuilder);
                skuDetailsParams.add(product2);
            }

            if (skuDetailsParams.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the distinct types other than "play_pass_subs". More than one distinct type
            // is rejected.
            HashSet hashSet = new HashSet();
            for (i2.o_2 productParams : skuDetailsParams) {

                if (!"play_pass_subs".equals(productParams.b)) {
                    hashSet.add(productParams.b);
                }
            }


            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            productDetails.f = v2_2.x(skuDetailsParams);

            // Emptied before the query, so hasSkuDetails reports false until product details are
            // stored again.
            skuDetailsMap.clear();

            i2.g_2 unavailable;
            z_2 eventLogger;


            i2.b_2 client = billingClient;


            i2.p_2 queryProductDetailsParams = new i2.p_2(productDetails);
            // Each failure branch below calls handleSkuDetails at once with an error result and an
            // empty list, so every path that does not schedule the query still answers the
            // callbacks object.
            BillingCallbacks response = new BillingCallbacks(this, listener);

            // A client that is not ready reports u_2.j, and one whose p flag is false reports
            // u_2.p. Otherwise the query goes to client.f together with a second task built on the
            // same response object.
            if (!client.a()) {
                eventLogger = client.f;
                unavailable = u_2.j;
                eventLogger.B(w_2.N(2, 7, unavailable));

                ArrayList arrayList = new ArrayList();
                response.handleSkuDetails(unavailable, arrayList);
            } else if (!client.p) {

                s_2.e("BillingClient",
                        "Querying product details is not supported.");
                eventLogger = client.f;
                unavailable = u_2.p;
                eventLogger.B(w_2.N(20, 7, unavailable));


                ArrayList arrayList = new ArrayList();
                response.handleSkuDetails(unavailable, arrayList);
            } else {
                x_2 billingTask = new x_2(client, queryProductDetailsParams, response, 0);

                androidx.appcompat.widget.j_2 timeoutTask = new androidx.appcompat.widget.j_2(client, response, 4);

                // A null return from client.f is treated as a scheduling failure, and the error
                // result is taken from client.d().
                if (client.f(billingTask, 30000L, timeoutTask, client.c()) == null) {
                    unavailable = client.d();
                    client.f.B(w_2.N(25, 7, unavailable));

                    ArrayList arrayList = new ArrayList();
                    response.handleSkuDetails(unavailable, arrayList);
                }
            }
        }

        // Runs after every successful setup, whether or not product details were cached. It goes
        // through the static instance with a new callbacks object.
        BillingManager billingManager = instance;
        PurchaseListener listener2 = listener;

        BillingCallbacks purchasesHandler = new BillingCallbacks(billingManager, listener2);
        billingManager.queryPurchases(purchasesHandler);
    }

    /**
     * Reuses a ready singleton by reporting success at once. Otherwise it ends the old shared
     * client, creates a new one that calls back into this object and starts binding to the Play
     * Store billing service. On the error paths k is called directly from here. After a successful
     * bind the method returns without calling it.
     */
    public final void connect(Context context1) {
        if (instance != null && isClientReady()) {
            onConnectionResult(true);
            return;
        }
        disconnect2();


        // The application context is used, so the client does not hold the calling context, which
        // may be an activity.
        Context applicationContext = context1.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }


        BillingManager billingManager = this;

        i2.b_2 b1_BillingM = new i2.b_2(applicationContext, billingManager);

        billingClient = b1_BillingM;

        // The new client is checked for readiness and for state values 1 and 3. Each of those
        // cases reports through k and returns before any receiver registration or binding.
        boolean ready = b1_BillingM.a();
        int i_m = b1_BillingM.a;

        if (ready) {
            s_2.d("BillingClient",
                    "Service connection is valid. No need to re-initialize.");

            b1_BillingM.f.C(w_2.O(6));
            billingManager.k(u_2.i);

            return;
        }

        if (i_m == 1) {
            s_2.e("BillingClient",
                    "Client is already in the process of connecting to billing service.");


            b1_BillingM.f.B(w_2.N(37, 6,
                    u_2.d));

            billingManager.k(u_2.d);

            return;
        }

        if (i_m == 3) {
            s_2.e("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");

            b1_BillingM.f.B(w_2.N(38, 6,
                    u_2.j));

            billingManager.k(u_2.j);

            return;
        }

        // a stays 1 only if binding succeeds. Every failure below resets it to 0.
        b1_BillingM.a = 1;


        z_2 receiverHolder = b1_BillingM.d;
        IntentFilter intent_sandbox = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intent_sandbox.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");


        i2.w_2 purchasesReceiver = (i2.w_2) receiverHolder.g;
        Context context = (Context) receiverHolder.f;


        // The flag c makes registration happen once per receiver. From API 33 registration goes
        // through a1.f_2.v instead of the plain registerReceiver call.
        if (!purchasesReceiver.c) {
            if (Build.VERSION.SDK_INT >= 33) {

                a1.f_2.v(context, (i2.w_2) purchasesReceiver.d.g, intent_sandbox);

            } else {
                context.registerReceiver((i2.w_2) purchasesReceiver.d.g, intent_sandbox);
            }


            purchasesReceiver.c = true;
        }


        s_2.d("BillingClient", "Starting in-app billing setup.");
        b1_BillingM.h = new i2.s_2(b1_BillingM, billingManager);

        // Only a service from the com.android.vending package that has a class name is bound. Its
        // component is set explicitly on a copy of the intent, which also carries b as the
        // playBillingLibraryVersion extra.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        PackageManager packageManager = b1_BillingM.e.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);

        // reason code reported when the service can't be bound
        int errorCode = 1;

        // errorCode ends as 41 when nothing resolves and 40 for a service outside
        // com.android.vending or without a name. It is 39 when bindService returns false, and
        // stays 1 when the resolved entry has no serviceInfo.
        if (list != null && !list.isEmpty()) {
            ServiceInfo serviceInfo = list.get(0).serviceInfo;


            if (serviceInfo != null) {
                String x_str = serviceInfo.packageName;
                String name = serviceInfo.name;

                if (!"com.android.vending".equals(x_str) || name == null) {
                    s_2.e("BillingClient",
                            "The device doesn't have valid Play Store.");
                    errorCode = 40;
                } else {

                    ComponentName componentName = new ComponentName(x_str, name);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion",
                            b1_BillingM.b);

                    Context context2 = b1_BillingM.e;
                    i2.s_2 serviceConnection = b1_BillingM.h;

                    // The flag 1 is Context.BIND_AUTO_CREATE.
                    boolean bindService = context2.bindService(intent2, serviceConnection, 1);
                    if (bindService) {
                        s_2.d("BillingClient", "Service was bonded successfully.");

                        return;
                    }
                    s_2.e("BillingClient",
                            "Connection to Billing service is blocked.");
                    errorCode = 39;
                }
            }
        } else {
            errorCode = 41;
        }

        // Every path that did not bind ends here. The state goes back to 0, an event with the
        // chosen errorCode is logged and k receives u_2.c.
        b1_BillingM.a = 0;
        s_2.d("BillingClient", "Billing service unavailable on device.");


        z_2 eventLogger = b1_BillingM.f;


        eventLogger.B(w_2.N(errorCode, 6,
                u_2.c));

        billingManager.k(u_2.c);
    }

    /**
     * Builds parameters of the current type through t_2 and hands them, with the given listener,
     * to billingClient.b. billingClient must already be set by connect.
     */
    public final void queryPurchases(i2.m_2 listener) {
        String skuType;

        if (!subscriptionMode) {
            skuType = "inapp";
        } else {
            skuType = "subs";
        }

        t_2 queryPurchases = new t_2();

        queryPurchases.e = skuType;
        i2.a_2 queryPurchasesParams = queryPurchases.c();
        billingClient.b(queryPurchasesParams, listener);
    }

    /**
     * Logs the result and returns true when at least one product is cached.
     */
    public final Boolean hasSkuDetails() {//проверка наличия skuDetails
        HashMap hashMap = skuDetailsMap;

        boolean empty = hashMap.isEmpty();

        Logger.log("TAG_BillingManager isSkuDetailsAvailable: " + !empty);

        return !empty;
    }

    // Called by the billing client once the setup has finished.
    public final void k(i2.g_2 result) {
        // Logging comes first, so a result with code 7 can start an owned-purchases query before
        // setup handling continues. Any b other than 0 counts as a failed setup.
        logBillingResult(result, "TAG_BillingManager onBillingSetupFinished");

        Boolean isOk = result.b == 0 ? true : false;

        onConnectionResult(isOk);
    }

    // Called by the billing client when purchases have changed.
    public final void l(i2.g_2 result, List list) {
        // The result is logged before the null check, so a null list is still recorded.
        logBillingResult(result, "TAG_BillingManager onPurchasesUpdated");

        Logger.log("TAG_BillingManager onPurchasesUpdated listPurchases: " + list);

        // Each purchase is handled separately. A null purchase, or one with purchaseState 4, is
        // posted with flag 1. An unacknowledged purchase is acknowledged and not posted. Any other
        // purchase is posted with flag 0.
        if (list != null) {

            for (Purchase purchase : (List<Purchase>) list) {

                Handler handler = this.mainHandler;
                if (purchase != null) {
                    JSONObject purchaseJson = purchase.c;
                    // A missing purchaseState reads as 1 and a missing acknowledged flag as true,
                    // so a purchase without those fields goes straight to the listener with flag
                    // 0.
                    if (purchaseJson.optInt("purchaseState", 1) != 4) {

                        Logger.log("TAG_BillingManager handlePurchase Подтверждено: "
                                + purchaseJson.optBoolean("acknowledged", true));

                        if (!purchaseJson.optBoolean("acknowledged", true)) {
                            // The token is read from "token" and falls back to "purchaseToken". An
                            // empty value is caught by the TextUtils check below.
                            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            i2.a_2 acknowledgeParams = new i2.a_2();
                            acknowledgeParams.a = purchaseToken;

                            i2.b_2 client = billingClient;
                            PieChartHighlightFinder acknowledgeListener = new PieChartHighlightFinder(this, purchase);

                            z_2 eventLogger;
                            i2.g_2 errorResult;
                            y1_2 event;

                            // Each failure picks an error result and a reason, logs one event and
                            // passes the result to handleAcknowledge synchronously. Only a
                            // non-null return from client.f skips that call.
                            if (!client.a()) {
                                eventLogger = client.f;
                                errorResult = u_2.j;
                                event = w_2.N(2, 3, errorResult);
                            } else {
                                int reason;
                                if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                    s_2.e("BillingClient",
                                            "Please provide a valid purchase token.");
                                    eventLogger = client.f;
                                    errorResult = u_2.g;
                                    reason = 26;
                                } else {
                                    if (client.l) {
                                        if (client.f(new x_2(client, acknowledgeParams, acknowledgeListener, 1), 30000L,
                                                new androidx.appcompat.widget.j_2(client, acknowledgeListener, 6), client.c()) == null) {
                                            i2.g_2 failedResult = client.d();
                                            client.f.B(w_2.N(25, 3, failedResult));
                                            acknowledgeListener.handleAcknowledge(failedResult);
                                        }
                                        // continue skips the flag-0 post for this purchase,
                                        // whether the acknowledge was scheduled or failed.
                                        continue;
                                    }
                                    eventLogger = client.f;
                                    errorResult = u_2.b;
                                    reason = 27;
                                }
                                event = w_2.N(reason, 3, errorResult);
                            }
                            eventLogger.B(event);
                            acknowledgeListener.handleAcknowledge(errorResult);
                            continue;
                        }

                        if (listener != null) {
                            handler.post(new PurchaseResultRunnable(this, purchase, 0));
                        }
                        continue;
                    }
                }


                if (listener != null) {
                    handler.post(new PurchaseResultRunnable(this, purchase, 1));
                }
            }
        }
    }

    /**
     * Fills an empty debug message from the response code b. Any other code keeps its original
     * empty or null message in the log line. Code 7 also queries purchases again through
     * OwnedPurchasesListener when a listener and pendingSku are set, so this method does more than
     * log. Nothing happens for a null result.
     */
    public final void logBillingResult(i2.g_2 billingResult, String message) {
        if (billingResult != null) {
            String debugMessage = billingResult.c;

            if (debugMessage == null || debugMessage.isEmpty()) {
                switch (billingResult.b) {
                    case 0:
                        debugMessage = "OK";
                        break;
                    case 1:
                        debugMessage = "USER_CANCELED";
                        break;
                    case 2:
                        debugMessage = "SERVICE_UNAVAILABLE";
                        break;
                    case 3:
                        debugMessage = "BILLING_UNAVAILABLE";
                        break;
                    case 4:
                        debugMessage = "ITEM_UNAVAILABLE";
                        break;
                    case 5:
                        debugMessage = "DEVELOPER_ERROR";
                        break;
                    case 6:
                        debugMessage = "ERROR";
                        break;
                    case 7:
                        if (listener != null && pendingSku != null) {
                            queryPurchases(new app.ui2.OwnedPurchasesListener(this));
                        }

                        debugMessage = "ITEM_ALREADY_OWNED";
                        break;
                    case 8:
                        debugMessage = "ITEM_NOT_OWNED";
                        break;
                }
            }

            Logger.log(message + " " + "DebugMessage: " + debugMessage);
        }
    }
}

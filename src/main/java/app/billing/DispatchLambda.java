/*
 * Runs one of several small callbacks picked by kind: fanning a state out to a list of transforms,
 * matching a view's transition name, slicing text by an inclusive range, starting a plan purchase,
 * launching removal of a log, or toggling an app's blocked flag. The purchase branch is the long
 * path. It reads the fragment's billing manager and finds the cached entry for the chosen SKU. It
 * then builds and checks one set of purchase parameters and asks the shared billing client to
 * prepare a launch bundle. It either opens ProxyBillingActivity with the returned pending intent
 * or reports a failure result back through the client's handler.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.z_2;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.apps.ManageAppsFragment;
import app.cleaner.logs.LogDetailsFragment;
import app.cleaner.logs.RemoveLogJob;
import app.subscription.ui.ChoosePlanFragment;
import app.subscription.ui.PurchaseResultHandler;
import app.functions.Transform;
import app.ui2.BillingManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.y1_2;

import i2.l_2;
import i2.u_2;
import i2.x_2;
import i2.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.melrador.cleaner.model.AppInfo;
import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.PlanInfo;

import t8.w_2;

import kotlinx.coroutines.Dispatchers;

/**
 * A single function class whose behaviour is chosen by kind. payload holds the object each kind
 * acts on, and input is the argument passed to j. Every handled kind returns Unit.INSTANCE as its unit
 * result.
 */
public final class DispatchLambda extends Lambda<Object> implements Transform {
    /**
     * Selects the branch of apply; 0, 3, 5, 6, 7 and 8 have their own cases and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Cast according to kind: a List of Transform for 0, a Collection for 5, a CharSequence for 6,
     * a ChoosePlanFragment for 7, a LogDetailsFragment for 8 and a ManageAppsFragment for the
     * default, so a mismatched pairing fails with ClassCastException inside apply.
     */
    public final Object payload;

    /**
     * Passes arity 1 to the Kotlin Lambda base, matching the single argument apply takes.
     */
    public DispatchLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Casts input to whatever the chosen kind expects; kind 5 returns a Boolean and kind 6 a
     * String rather than unit.
     */
    @Override
    public final Object apply(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = 0;
        Object payload = this.payload;
        switch (kind) {
            // Applies every transform in payload to the same input in list order, so an exception
            // from one stops the rest; an empty list does nothing, and a null input fails the
            // check before any transform runs.
            case 0:
                Intrinsics.checkNotNullParameter(input, "state");
                List list = (List) payload;
                int size = list.size();
                for (; index < size; index++) {
                    ((Transform) list.get(index)).apply(input);
                }
                return unit;
            case 3:
                androidx.activity.g_2.t(input);
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 5:
                // Input is a map entry whose value is a View; the result is true only when that
                // view's transition name is an element of the payload collection.
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) payload;
                View value = (View) entry.getValue();
                return CollectionsKt.contains(collection, ViewCompat.getTransitionName(value));
            case 6:
                // A range whose last is below its first yields an empty string, e.g. first 3 and
                // last 2 call subSequence(3, 3); a range reaching past the text's end makes
                // subSequence throw.
                IntRange range = (IntRange) input;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence sequence = (CharSequence) payload;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // The range end is inclusive, hence the +1. For example, first 2 and last 4 on "abcdef"
                // give "cde".
                return sequence.subSequence(Integer.valueOf(range.getFirst()), Integer.valueOf(range.getLast()).intValue() + 1).toString();
            case 7: {
                PlanInfo info = (PlanInfo) input;
                Intrinsics.checkNotNullParameter(info, "it");
                // The SKU is logged before any check, so the line appears even when the purchase
                // stops early below.
                Logger.log("TEST_ startPurchase SKU_ID: " + info.getSKU_ID());
                ChoosePlanFragment fragment = (ChoosePlanFragment) payload;
                // billingManager is a late-initialized property: reading it before it is set makes
                // the Intrinsics call throw UninitializedPropertyAccessException.
                BillingManager billingManager = fragment.billingManager;
                if (billingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                    throw null;
                }
                Activity activity = fragment.requireActivity();
                String skuId = info.getSKU_ID();
                PurchaseResultHandler purchaseHandler = new PurchaseResultHandler(fragment, info);
                // pendingSku is recorded before the lookup, so it changes even when no cached
                // entry exists for the SKU and nothing else happens.
                billingManager.pendingSku = skuId;
                l_2 skuDetails = (l_2) billingManager.skuDetailsMap.get(skuId);
                // With no entry cached under skuId in skuDetailsMap the branch ends here and
                // returns unit without touching the listener or the billing client.
                if (skuDetails != null) {
                    // The handler is installed before the offer token is known, so it stays in
                    // place even when no token is found and no flow starts.
                    billingManager.listener = purchaseHandler;
                    List offers = skuDetails.h;
                    Logger.log("TAG_BillingManager startPurchase offerDetails.size: " + offers.size());
                    String offerToken;
                    // Only the first element of the h list supplies the offer token, through its a
                    // field; an empty list leaves the token null and the purchase is skipped after
                    // the log line.
                    if (!offers.isEmpty()) {
                        offers.size();
                        offerToken = ((i2.k_2) offers.get(0)).a;
                    } else {
                        offerToken = null;
                    }
                    Logger.log("TAG_BillingManager startPurchase offerToken: " + offerToken);
                    if (offerToken != null) {
                        // Fills builder field f with the cached entry and g with the offer token,
                        // so g ends holding offerToken whichever branch ran; e_2 then takes both
                        // into one parameter entry.
                        z_2 paramsBuilder = new z_2(9, null);
                        paramsBuilder.f = skuDetails;
                        if (skuDetails.a() != null) {
                            skuDetails.a().getClass();
                            paramsBuilder.g = skuDetails.a().a;
                        }
                        paramsBuilder.g = offerToken;
                        if ((l_2) paramsBuilder.f == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        i2.e_2 productParams = new i2.e_2(paramsBuilder);
                        // The parameter list holds exactly one entry here, but the checks below
                        // are written for any length and with one entry they pass, since only
                        // index 0 is visited and the package name is compared with itself.
                        ArrayList paramsTemp = new ArrayList();
                        paramsTemp.add(productParams);
                        ArrayList paramList = new ArrayList(paramsTemp);
                        boolean hasParams = !paramList.isEmpty();
                        if (!hasParams) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        i2.e_2 firstParams = (i2.e_2) paramList.get(0);
                        // Rejects a null entry at any position, and from the second entry on
                        // requires the same d value as the first: with a first entry of "subs", a
                        // second entry with any other d throws unless that d is "play_pass_subs".
                        for (int paramIndex = 0; paramIndex < paramList.size(); paramIndex++) {
                            i2.e_2 param = (i2.e_2) paramList.get(paramIndex);
                            if (param == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            if (paramIndex != 0) {
                                l_2 details = param.a;
                                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                        String packageName = firstParams.a.b.optString("packageName");
                        // Package names are compared only when neither the first entry nor the
                        // current one has d equal to "play_pass_subs"; any other pair with
                        // different packageName values throws.
                        for (i2.e_2 param : (ArrayList<i2.e_2>) paramList) {
                            if (!firstParams.a.d.equals("play_pass_subs") && !param.a.d.equals("play_pass_subs")) {
                                if (!packageName.equals(param.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                                continue;
                            }
                        }
                        i2.f_2 flowParams = new i2.f_2();
                        // Flag a becomes true when the first entry's packageName value is
                        // non-empty; it is the only input that can make hasExtras non-zero later,
                        // because b, c and g are left null or false and the extras fields are all
                        // null or zero.
                        flowParams.a = hasParams && !((i2.e_2) paramList.get(0)).a.b.optString("packageName").isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        int oldSkuFlag = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasOldSkuId = !TextUtils.isEmpty(null);
                        if (oldSkuFlag != 0 && hasOldSkuId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // The extras object has g and h null and e and f zero, so no proration
                        // mode, old purchase token or original external transaction id reaches the
                        // bundle below.
                        androidx.activity.result.j_2 extras = new androidx.activity.result.j_2(null);
                        extras.g = null;
                        extras.e = 0;
                        extras.f = 0;
                        extras.h = null;
                        flowParams.d = extras;
                        // f is a fresh empty list, so skuList copied from it further down is empty
                        // and the bundle is filled from e instead.
                        flowParams.f = new ArrayList();
                        flowParams.g = false;
                        // e wraps paramList through v2_2.x and is read back as immutableParams;
                        // its first element becomes firstParam, whose c and d feed sku and
                        // productType.
                        flowParams.e = v2_2.x(paramList);
                        // Uses the static billingClient held by BillingManager; each failure below
                        // is reported through client.f and its result posted on the client's
                        // handler c.
                        i2.b_2 client = BillingManager.billingClient;
                        boolean ready = client.a();
                        Handler mainHandler = client.c;
                        z_2 responder;
                        i2.g_2 billingResult;
                        y1_2 response;
                        // When client.a() is false no launch is attempted: the failure carries
                        // u_2.j and w_2.N(2, 2, ...) and falls through to the shared reporting
                        // after the chain.
                        if (!ready) {
                            responder = client.f;
                            billingResult = u_2.j;
                            response = w_2.N(2, 2, billingResult);
                        } else {
                            // skuList copies the empty f list, so its iterator yields nothing;
                            // firstParam is taken from immutableParams, which here holds the one
                            // entry built above.
                            ArrayList skuList = new ArrayList();
                            skuList.addAll(flowParams.f);
                            v2_2 immutableParams = flowParams.e;
                            Iterator skuIterator = skuList.iterator();
                            androidx.activity.g_2.t(skuIterator.hasNext() ? skuIterator.next() : null);
                            Iterator paramIterator = immutableParams.iterator();
                            i2.e_2 firstParam = (i2.e_2) (paramIterator.hasNext() ? paramIterator.next() : null);
                            l_2 firstDetails = firstParam.a;
                            String sku = firstDetails.c;
                            String productType = firstDetails.d;
                            // A productType of "subs" needs client.i set; otherwise the failure is
                            // w_2.N(9, 2, ...) with u_2.l.
                            if (productType.equals("subs") && !client.i) {
                                s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                responder = client.f;
                                billingResult = u_2.l;
                                response = w_2.N(9, 2, billingResult);
                            } else {
                                androidx.activity.result.j_2 extrasCheck;
                                int hasExtras;
                                // hasExtras is 1 if b or c is set, if the extras object has h set
                                // or a non-zero e or f, or if a or g is true; traced with the
                                // values set above it is 1 exactly when flag a is true, that is
                                // when the first entry has a packageName.
                                if (flowParams.b == null && flowParams.c == null) {
                                    extrasCheck = flowParams.d;
                                    if (((String) extrasCheck.h) == null && extrasCheck.e == 0 && extrasCheck.f == 0 && !flowParams.a && !flowParams.g) {
                                        hasExtras = 0;
                                    } else {
                                        hasExtras = 1;
                                    }
                                } else {
                                    hasExtras = 1;
                                }
                                int errorCode;
                                // The capability checks run in order and stop at the first
                                // failure: extras without client.k give 18, more than one item in
                                // skuList without client.o gives 19, and a non-empty parameter
                                // list without client.p gives 20 in the final else.
                                if (hasExtras != 0 && !client.k) {
                                    s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    responder = client.f;
                                    billingResult = u_2.f;
                                    errorCode = 18;
                                    response = w_2.N(errorCode, 2, billingResult);
                                } else if (skuList.size() > 1 && !client.o) {
                                    s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    responder = client.f;
                                    billingResult = u_2.n;
                                    errorCode = 19;
                                    response = w_2.N(errorCode, 2, billingResult);
                                } else if (immutableParams.isEmpty() || client.p) {
                                    int launchErrorCode;
                                    launch: {
                                        Callable callable;
                                        // With client.k the request carries a bundle and uses the
                                        // y_2 callable; without it the x_2 callable is built from
                                        // sku and productType alone, with no bundle.
                                        if (client.k) {
                                            boolean pendingPurchases = client.l;
                                            boolean altBilling = client.s;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", client.b);
                                            androidx.activity.result.j_2 prorationInfo = flowParams.d;
                                            // Field f of the extras wins over e: f 0 and e 3 puts
                                            // 3, f 2 and e 3 puts 2, and both zero leave the key
                                            // out.
                                            int prorationMode = prorationInfo.f;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            } else {
                                                int prorationModeAlt = prorationInfo.e;
                                                if (prorationModeAlt != 0) {
                                                    bundle.putInt("prorationMode", prorationModeAlt);
                                                }
                                            }
                                            // Optional keys are added only when their source holds
                                            // non-empty text or a true flag, so an absent value
                                            // leaves no key rather than an empty one.
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.c);
                                            }
                                            if (flowParams.g) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.d.g)) {
                                                bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.g);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty((String) flowParams.d.h)) {
                                                bundle.putString("originalExternalTransactionId", (String) flowParams.d.h);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // These two flags come from client.l and client.s,
                                            // read at the start of this block.
                                            if (pendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (altBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // The else branch is the one taken here, because
                                            // skuList is empty.
                                            if (!skuList.isEmpty()) {
                                                ArrayList<String> skuTokens = new ArrayList<>();
                                                new ArrayList();
                                                new ArrayList();
                                                new ArrayList();
                                                new ArrayList();
                                                Iterator tokenIterator = skuList.iterator();
                                                if (tokenIterator.hasNext()) {
                                                    androidx.activity.g_2.t(tokenIterator.next());
                                                    throw null;
                                                }
                                                if (!skuTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                }
                                                if (skuList.size() > 1) {
                                                    ArrayList<String> extraSkus = new ArrayList<>(skuList.size() - 1);
                                                    ArrayList<String> extraSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                    if (1 < skuList.size()) {
                                                        androidx.activity.g_2.t(skuList.get(1));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", extraSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
                                                }
                                            } else {
                                                ArrayList<String> extraSkus = new ArrayList<>(immutableParams.size() - 1);
                                                ArrayList<String> extraSkuTypes = new ArrayList<>(immutableParams.size() - 1);
                                                ArrayList<String> skuTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> docIds = new ArrayList<>();
                                                // For each parameter entry the f value goes to
                                                // skuDetailsTokens when non-empty, the b value
                                                // always goes to the offer token list, the g value
                                                // goes to the doc ids when non-empty, and entries
                                                // after the first add their c and d to
                                                // additionalSkus and additionalSkuTypes; with the
                                                // single entry built above the offer token list has
                                                // one element and the additional lists stay empty
                                                // and are not put.
                                                for (int j = 0; j < immutableParams.size(); j++) {
                                                    i2.e_2 paramAt = (i2.e_2) immutableParams.get(j);
                                                    l_2 detailsAt = paramAt.a;
                                                    if (!detailsAt.f.isEmpty()) {
                                                        skuTokens.add(detailsAt.f);
                                                    }
                                                    offerTokens.add(paramAt.b);
                                                    String docId = detailsAt.g;
                                                    if (!TextUtils.isEmpty(docId)) {
                                                        docIds.add(docId);
                                                    }
                                                    if (j > 0) {
                                                        extraSkus.add(((i2.e_2) immutableParams.get(j)).a.c);
                                                        extraSkuTypes.add(((i2.e_2) immutableParams.get(j)).a.d);
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                }
                                                if (!docIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                }
                                                if (!extraSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", extraSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
                                                }
                                            }
                                            // The loop branch always puts SKU_OFFER_ID_TOKEN_LIST,
                                            // so without client.m the launch stops here with 21
                                            // and u_2.o.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                responder = client.f;
                                                billingResult = u_2.o;
                                                launchErrorCode = 21;
                                                break launch;
                                            }
                                            l_2 productDetails = firstParam.a;
                                            int hasPackage;
                                            // hasPackage records whether skuPackageName was put;
                                            // it only affects the launch mode chosen below.
                                            if (!TextUtils.isEmpty(productDetails.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", productDetails.b.optString("packageName"));
                                                hasPackage = 1;
                                            } else {
                                                hasPackage = 0;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // If the activity was started with a PROXY_PACKAGE
                                            // extra, that package name is forwarded with its
                                            // installed versionName, and a package that cannot be
                                            // found is sent as the text "package not found"
                                            // instead of failing; a null intent is only logged.
                                            Intent intent = activity.getIntent();
                                            if (intent == null) {
                                                s_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException notFound) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Picked in priority order: 17 when client.p is set
                                            // and parameters exist, else 15 when client.n is set
                                            // and a package name was added, else 9 when client.l
                                            // is set, else 6; for example p false, n true and
                                            // hasPackage 1 give 15.
                                            int launchMode = client.p && !immutableParams.isEmpty() ? 17 : client.n && hasPackage != 0 ? 15 : client.l ? 9 : 6;
                                            callable = new y_2(client, launchMode, sku, productType, flowParams, bundle);
                                        } else {
                                            callable = new x_2(client, sku, productType, 2);
                                        }
                                        // The callable goes to client.f together with the 5000 ms
                                        // figure and the main handler, and the calling thread then
                                        // blocks on the future for up to 5000 ms.
                                        Future future = client.f(callable, 5000L, null, mainHandler);
                                        launchFailed:
                                        {
                                            Exception timeoutEx;
                                            timedOut:
                                            {
                                                try {
                                                    try {
                                                        // A non-zero code from s_2.a ends the flow: it
                                                        // builds an error result carrying that code and the
                                                        // s_2.c message, passes w_2.N(3, 2, errorResult) to
                                                        // client.f.B, posts the result on the handler unless
                                                        // the thread was interrupted, and returns without
                                                        // starting any activity.
                                                        Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = s_2.a("BillingClient", bundle);
                                                        String debugMessage = s_2.c("BillingClient", bundle);
                                                        if (responseCode != 0) {
                                                            s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                            i2.g_2 errorBuilder = i2.g_2.b();
                                                            errorBuilder.b = responseCode;
                                                            errorBuilder.c = debugMessage;
                                                            i2.g_2 errorResult = errorBuilder.a();
                                                            client.f.B(w_2.N(3, 2, errorResult));
                                                            if (Thread.interrupted()) {
                                                                return unit;
                                                            }
                                                            mainHandler.post(new androidx.appcompat.widget.j_2(client, errorResult, 9));
                                                            return unit;
                                                        }
                                                        Activity targetActivity;
                                                        // On code zero the BUY_INTENT pending intent from
                                                        // the returned bundle is handed to
                                                        // ProxyBillingActivity, started from the fragment's
                                                        // activity, and the method returns unit without the
                                                        // shared failure reporting.
                                                        Intent intent = new Intent(targetActivity = activity, ProxyBillingActivity.class);
                                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                        targetActivity.startActivity(intent);
                                                    } catch (TimeoutException timeout) {
                                                        timeoutEx = timeout;
                                                        break timedOut;
                                                    } catch (CancellationException cancelled) {
                                                        timeoutEx = cancelled;
                                                        break timedOut;
                                                    }
                                                } catch (Exception ex) {
                                                    // Any other exception, such as an ExecutionException
                                                    // from the callable or an interruption while waiting
                                                    // on the future, is logged and reported with 5 and
                                                    // u_2.j.
                                                    s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                                                    responder = client.f;
                                                    billingResult = u_2.j;
                                                    launchErrorCode = 5;
                                                    break launchFailed;
                                                }
                                                i2.g_2 okResult = u_2.a;
                                                return unit;
                                            }
                                            s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutEx);
                                            responder = client.f;
                                            billingResult = u_2.k;
                                            launchErrorCode = 4;
                                        }
                                    }
                                    // All launch failures meet here, turning launchErrorCode into
                                    // the response handed to responder.
                                    response = w_2.N(launchErrorCode, 2, billingResult);
                                } else {
                                    s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    responder = client.f;
                                    billingResult = u_2.p;
                                    errorCode = 20;
                                    response = w_2.N(errorCode, 2, billingResult);
                                }
                            }
                        }
                        // Every failure branch above ends here: the response goes to responder.B
                        // and the billing result is posted to the handler; Thread.interrupted
                        // clears the interrupt flag as it reads it, so a set flag suppresses only
                        // this post.
                        responder.B(response);
                        if (!Thread.interrupted()) {
                            mainHandler.post(new androidx.appcompat.widget.j_2(client, billingResult, 9));
                        }
                    }
                }
                // Also returned when no cached entry or no offer token was found, so the result
                // does not tell those cases apart from a launched flow.
                return unit;
            }
            case 8: {
                LogInfo info = (LogInfo) input;
                Intrinsics.checkNotNullParameter(info, "it");
                LogDetailsFragment fragment = (LogDetailsFragment) payload;
                // Removal of the log is handed to RemoveLogJob, started through Logger.launch.
                Logger.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new RemoveLogJob(info, fragment, null), 2);
                return unit;
            }
            // Any kind without its own case, including 1, 2 and 4, lands here and treats input as
            // an AppInfo: its blocked flag is flipped first, then filterApps is called on the
            // fragment so the filtering sees the new value.
            default:
                AppInfo info = (AppInfo) input;
                Intrinsics.checkNotNullParameter(info, "it");
                info.setBlocked(!info.isBlocked());
                ManageAppsFragment fragment = (ManageAppsFragment) payload;
                fragment.filterApps();
                return unit;
        }
    }
}

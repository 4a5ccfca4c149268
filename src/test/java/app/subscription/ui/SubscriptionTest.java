/*
 * Tests the plan screen an unpaid, signed-in user gets: it replaces the main screen even after
 * another tab was opened, shows store prices in a pager with dots, and either stays or gives way
 * to the main screen depending on how a purchase ends. Products go into the product list AppRun
 * clears before each test. The purchase flow is played out by starting the billing library's proxy
 * activity or by sending the purchases-updated broadcast. page lays out the pager's inner
 * RecyclerView so a plan's view holder exists.
 */
package app.subscription.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.build.AppGlobals;
import androidx.recyclerview.widget.RecyclerView;

import app.build.Defaults;
import app.rules.RulesFragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import databinding.ChoosePlanFragmentBinding;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.model.PlanInfo;
import org.melrador.cleaner.screens.main.MainFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SubscriptionTest extends AppRun {
    /** The plans keep the prices of the products a former test gave; they start unpriced. */
    @Before
    public void unpriced() {
        // Defaults.plans is shared across tests, so each plan's price and saving are reset to the
        // unpriced text ---.
        for (Object plan : Defaults.plans) {
            ((PlanInfo) plan).setPrice("---");
            ((PlanInfo) plan).setSave_value("---");
        }
    }

    /** Gives the store the three plans, priced in dollars. */
    static void sell() throws Exception {
        // Each id is paired with the price at the same index, 4.99 for one month up to 29.99 for
        // twelve.
        String[] ids = {"sku_id_1_months", "sku_id_6_months", "sku_id_12_months"};
        String[] prices = {"4.99", "19.99", "29.99"};
        for (int i = 0; i < 3; i++) {
            // priceAmountMicros is the price with its dot removed and four zeros added: 4.99
            // becomes 499 and then 4990000, which is 4.99 in micros.
            i2.b_2.storeProducts.add(new i2.l_2("{\"productId\":\"" + ids[i] + "\",\"type\":\"subs\","
                    + "\"packageName\":\"org.melrador.cleaner\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"o" + i
                    + "\",\"pricingPhases\":[{\"formattedPrice\":\"$" + prices[i] + "\",\"priceAmountMicros\":"
                    + prices[i].replace(".", "") + "0000,\"priceCurrencyCode\":\"USD\"}]}]}"));
        }
    }

    static ChoosePlanFragmentBinding plans(MainActivity activity) {
        return ((ChoosePlanFragment) screen(activity)).getBinding();
    }

    static PlanViewHolder page(ChoosePlanFragmentBinding binding, int position) {
        // ViewPager2 holds its pages in a RecyclerView as its child 0.
        RecyclerView pages = (RecyclerView) binding.plansViewPager.getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        // Jumping to the page without smooth scrolling, settling and laying out again binds the
        // holder for that position.
        binding.plansViewPager.setCurrentItem(position, false);
        settle();
        pages.layout(0, 0, 1080, 1920);
        return (PlanViewHolder) pages.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void unpaidTheMainScreenGivesWayToThePlans() {
        openStore();
        MainActivity activity = start("me@example.com");
        assertTrue(screen(activity) instanceof ChoosePlanFragment);
        // The bare store sells nothing, so the plans keep "---" and the pager waits for products.
        assertEquals("---", ((PlanInfo) Defaults.plans.get(0)).getPrice());
        assertNull(plans(activity).plansViewPager.getAdapter());
    }

    /** The store's answer comes after the user has moved to the rules screen. */
    @Test
    public void anotherTabOpenedBeforeTheStoreAnswersGivesWayToThePlans() {
        openStore();
        AppGlobals.prefs().edit().putString("email", "me@example.com").commit();
        // The lifecycle is run without settle, so the tasks below can run one at a time and the
        // tab click lands before the store has answered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().get();
        // One task at a time, stopping as soon as the main screen shows, so later queued work has
        // not run yet.
        while (!(screen(activity) instanceof MainFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        while (!(screen(activity) instanceof RulesFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Only now does settle let the store's answer arrive, and it must still replace the rules
        // screen with the plans.
        settle();
        assertTrue(screen(activity) instanceof ChoosePlanFragment);
    }

    @Test
    public void thePlansShowTheStoresPricesWithDots() throws Exception {
        openStore();
        sell();
        ChoosePlanFragmentBinding binding = plans(start("me@example.com"));
        // Three products give three pages and three dots.
        assertEquals(3, binding.plansViewPager.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) binding.dotsIndicator.getChildAt(0)).getChildCount());
        assertEquals("$4.99", page(binding, 0).binding.priceTv.getText().toString());
        PlanViewHolder six = page(binding, 1);
        assertEquals("$19.99", six.binding.priceTv.getText().toString());
        // The two values agree: 19.99 is 70 percent of 28.56, a 30 percent saving.
        assertEquals("28.56 $", six.binding.saveValueTv.getText().toString());
        assertEquals("Save 30%", six.binding.savePercentTv.getText().toString());
        assertEquals("After the free trial: $19.99", six.binding.afterFreeTrialTv.getText().toString());
    }

    @Test
    public void choosingAPlanEndsUnpaidWhenTheStoreCompletesNothing() throws Exception {
        openStore();
        sell();
        MainActivity activity = start("me@example.com");
        // Choosing the first plan launches the billing flow, which the library runs through its
        // proxy activity.
        page(plans(activity), 0).binding.chooseBtn.performClick();
        settle();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // Running the proxy activity without any purchase result ends the flow, so the plans stay
        // and no buy_time is stored.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        settle();
        assertTrue(screen(activity) instanceof ChoosePlanFragment);
        assertFalse(AppGlobals.prefs().contains("buy_time"));
    }

    @Test
    public void aCompletedPurchaseIsAcknowledgedStoredAndOpensTheMainScreen() throws Exception {
        openStore();
        sell();
        MainActivity activity = start("me@example.com");
        page(plans(activity), 0).binding.chooseBtn.performClick();
        settle();
        // An unacknowledged purchase is placed in the store so the app has one to acknowledge.
        Purchase bought = buy(false);
        // The billing library's receiver listens for this action inside the app's package;
        // RESPONSE_CODE 0 means success, and the two lists carry the purchase data and its
        // signature.
        Intent done = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(activity.getPackageName());
        done.putExtra("RESPONSE_CODE", 0);
        done.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(java.util.List.of(bought.a())));
        done.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(java.util.List.of(bought.b)));
        RuntimeEnvironment.getApplication().sendBroadcast(done);
        settle();
        assertTrue(bought.c.getBoolean("acknowledged"));
        // The stored buy_time lies in the future, not at the moment of purchase.
        assertTrue(AppGlobals.prefs().getLong("buy_time", 0) > System.currentTimeMillis());
        assertTrue(AppGlobals.prefs().contains("IS_TRIAL_PERIOD"));
        assertTrue(screen(activity) instanceof MainFragment);
    }
}

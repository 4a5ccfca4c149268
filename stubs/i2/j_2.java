package i2;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhases (a = the phases).
 */
public final class j_2 {
    public final ArrayList a = new ArrayList();

    public j_2(JSONArray phases) {
        for (int index = 0; phases != null && index < phases.length(); index++) {
            a.add(new i_2(phases.optJSONObject(index)));
        }
    }
}

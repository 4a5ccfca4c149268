/*
 * Supplies ThreeTen time-zone rules from the app's bundled assets. initializeProviders opens the
 * TZDB.dat asset, builds a TzdbZoneRulesProvider from the stream, closes the stream, and then
 * registers the provider. An asset that is missing or cannot be read ends in an
 * IllegalStateException, and nothing is registered.
 */
package tzdb;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetTzdbLoader extends ZoneRulesInitializer {
   public final Context context;
   public final String resourcePath;

   public AssetTzdbLoader(Context context) {
      this.context = context;
      this.resourcePath = "org/threeten/bp/TZDB.dat";
   }

   @Override
   public final void initializeProviders() {
      String path = this.resourcePath;
      InputStream stream = null;
      TzdbZoneRulesProvider provider;
      try {
         stream = this.context.getAssets().open(path);
         // The provider has to be built inside the try, because the finally block closes the
         // stream before registration.
         provider = new TzdbZoneRulesProvider(stream);
      } catch (IOException e) {
         throw new IllegalStateException(path + " missing from assets", e);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               // Closing failures are ignored.
            }
         }
      }
      // Registration sits outside the try, so its errors are not reported as a missing asset.
      ZoneRulesProvider.registerProvider(provider);
   }
}

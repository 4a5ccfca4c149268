package x7;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import u9.TzdbLoader;
import u9.TzdbProvider;

public final class AssetTzdbLoader extends TzdbLoader {
   public final Context context;
   public final String resourcePath;

   public AssetTzdbLoader(Context context) {
      this.context = context;
      this.resourcePath = "org/threeten/bp/TZDB.dat";
   }

   @Override
   public final void loadTzdb() {
      String path = this.resourcePath;
      InputStream stream = null;
      TzdbProvider provider;
      try {
         // The zone data comes from the app's assets, and a missing file is rethrown as
         // IllegalStateException.
         stream = this.context.getAssets().open(path);
         provider = new TzdbProvider(stream);
      } catch (IOException e) {
         throw new IllegalStateException(path + " missing from assets", e);
      } finally {
         // The stream is closed on every path, but only after the provider has been built from it.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               // Closing failures are ignored.
            }
         }
      }
      // Registration runs only when loading succeeded.
      TzdbProvider.register(provider);
   }
}

/*
 * Holds a shared fallback LoadPath from Object to Object whose single DecodePath has no decoders
 * and uses a UnitTranscoder. Each instance also has its own ArrayMap cache and an AtomicReference
 * for a current value.
 */
package loadpath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;


public final class ConverterHolder {
   public static final LoadPath DEFAULT_CONVERTER = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
   public final ArrayMap converterCache = new ArrayMap();
   public final AtomicReference currentValue = new AtomicReference();
}

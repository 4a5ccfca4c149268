package y2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import k.ConverterCache;

import n2.ConverterPath;
import n2.ConverterStep;

import factory.ActionFactory;

public final class ConverterHolder {
   /**
    * A shared fallback path from Object to Object, built from a single step with no further steps.
    */
   public static final ConverterPath DEFAULT_CONVERTER = new ConverterPath(Object.class, Object.class, Object.class, Collections.singletonList(new ConverterStep(Object.class, Object.class, Object.class, Collections.emptyList(), new ActionFactory(), null)), null);
   public final ConverterCache converterCache = new ConverterCache();
   /**
    * Starts empty and is read and replaced atomically.
    */
   public final AtomicReference currentValue = new AtomicReference();
}

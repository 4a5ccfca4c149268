/*
 * Behaviour is chosen by the int type across several interfaces. isEnabled and isReady test
 * tracked-query records and maps for types 0 to 4, and return true or test the active flag for any
 * other type. createCollection picks a collection kind for types 10 to 17 and builds an
 * IdentityMap for any other type. The clock, cache and registrar methods ignore type. Two static
 * helpers check list indices before access or insertion.
 */
package app.persistence;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ComponentRuntime implements Clock, ResultCache, CollectionFactory, ComponentRegistrarProcessor, JsonConverter {
   public static ComponentRuntime INSTANCE;
   public int type;

   public ComponentRuntime() {
      // With the default 19, isEnabled returns true and createCollection builds an IdentityMap,
      // since 19 matches neither switch.
      this.type = 19;
   }

   public ComponentRuntime(int type) {
      this.type = type;
   }

   public ComponentRuntime(int type, int unused) {
      // Types 21 to 29 are kept, every other value falls back to 20.
      this(type >= 21 && type <= 29 ? type : 20);
   }

   /**
    * Accepts 0 to size-1, so size 3 allows 0, 1 and 2, and size 0 rejects every index.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }

   /**
    * Unlike checkIndex, index equal to size is allowed, so size 3 accepts 0 to 3 as an insertion
    * point.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }

   @Override
   public final long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public final CachedResult getCachedResult(CacheKey key, CachedResult result, boolean flag) {
      // Returns null whatever the key, result and flag are.
      return null;
   }

   @Override
   public final List processRegistrar(ComponentRegistrar registrar) {
      ArrayList components = new ArrayList();
      Iterator iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         Component component = (Component)iterator.next();
         String name = component.getName();
         Component result = component;
         if (name != null) {
            ComponentWrapper wrapper = new ComponentWrapper(1, component, name);
            result = component.withFactory(wrapper);
         }

         components.add(result);
      }

      return components;
   }

   @Override
   public final boolean isEnabled(Object value) {
      // The shared predicate is only consulted by type 4.
      ComponentRuntime runtime = TrackedQueryPredicates.prunable;
      boolean result;
      switch (this.type) {
         case 0:
            return ((Boolean)value).booleanValue();
         case 1:
            return this.isReady((Map)value);
         case 2:
            return this.isReady((Map)value);
         case 3:
            result = ((TrackedQuery)value).active;
            break;
         case 4:
            result = runtime.isEnabled((TrackedQuery)value);
            break;
         default:
            return true;
      }

      // Types 3 and 4 invert their test, so type 3 is true for an inactive query and type 4 is
      // true where the shared predicate is false.
      return result ^ true;
   }

   /**
    * Both branches read the entry under DEFAULT_KEY; a missing entry yields false, type 1 tests
    * complete, and every other type tests active.
    */
   public final boolean isReady(Map queries) {
      switch (this.type) {
         case 1:
            TrackedQuery completeQuery = (TrackedQuery)queries.get(QueryKeys.DEFAULT_KEY);
            return completeQuery != null && completeQuery.complete;
         default:
            TrackedQuery activeQuery = (TrackedQuery)queries.get(QueryKeys.DEFAULT_KEY);
            return activeQuery != null && activeQuery.active;
      }
   }

   @Override
   public final Object createCollection() {
      switch (this.type) {
         case 10:
            return new TreeSet();
         case 11:
            return new LinkedHashSet();
         case 12:
            return new ArrayDeque();
         case 13:
            return new ArrayList();
         case 14:
            return new ConcurrentSkipListMap();
         case 15:
            return new ConcurrentHashMap();
         case 16:
            return new TreeMap();
         case 17:
            return new LinkedHashMap();
         default:
            return new IdentityMap(true);
      }
   }
}

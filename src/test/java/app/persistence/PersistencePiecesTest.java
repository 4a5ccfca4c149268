/*
 * Checks the constructor rule of TrackedQuery, the answers ComponentRuntime gives for several kind
 * numbers, and how ComponentRuntime rewraps the components of a Firebase ComponentRegistrar.
 */
package app.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistencePiecesTest {
    @Test
    public void trackedQueriesAreJudgedAndComponentsWrapped() {
        QuerySpec all = new QuerySpec("/logs", Collections.emptyMap());
        QuerySpec filtered = new QuerySpec("/logs", Map.of("orderBy", "time"));
        // A spec with query parameters, together with 0, false and true, is refused with
        // IllegalArgumentException. The spec without parameters, with 5, true and true, is
        // accepted.
        assertThrows(IllegalArgumentException.class, () -> new TrackedQuery(1, filtered, 0, false, true));
        TrackedQuery active = new TrackedQuery(1, all, 5, true, true);
        // Kind 3 reports the active query as not enabled, and kind 4 reports it as enabled.
        assertFalse(new ComponentRuntime(3).isEnabled(active));
        assertTrue(new ComponentRuntime(4).isEnabled(active));
        Map<Object, TrackedQuery> queries = Collections.singletonMap(QueryKeys.DEFAULT_KEY, active);
        // Kinds 1 and 2 both report ready for a map holding the query under the default key.
        assertTrue(new ComponentRuntime(1).isReady(queries) && new ComponentRuntime(2).isReady(queries));
        // Kind 10 creates a sorted TreeSet.
        assertTrue(new ComponentRuntime(10).createCollection() instanceof TreeSet);

        Component<String> named = Component.builder(String.class).name("greeting").factory(container -> "hello").build();
        ComponentRegistrar registrar = () -> List.of(named, Component.of("plain", String.class));
        // The named component keeps its name and its factory's result after wrapping. The plain
        // component comes back with the same class as the original.
        List<Component<?>> wrapped = new ComponentRuntime().processRegistrar(registrar);
        assertEquals("hello", wrapped.get(0).getFactory().create(null));
        assertEquals("greeting", wrapped.get(0).getName());
        assertSame(registrar.getComponents().get(1).getClass(), wrapped.get(1).getClass());
    }
}

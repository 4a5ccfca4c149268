/*
 * Pairs a fixed name with a map of values; the map field can be replaced later, the name cannot.
 */
package app.model;

import java.util.Map;

public final class NamedValues {
    public final String name;

    public Map values;

    public NamedValues(final String name, final Map values) {
        this.name = name;
        this.values = values;
    }
}

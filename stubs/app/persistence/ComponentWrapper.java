package app.persistence;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stand-in for Firebase's traced component factory (kind 1): creates the component's instance
 * through its own factory inside a trace section named after it.
 */
public final class ComponentWrapper implements ComponentFactory {
    private final Component component;
    private final String name;

    public ComponentWrapper(int kind, Component component, String name) {
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}

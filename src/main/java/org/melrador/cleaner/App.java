package org.melrador.cleaner;

import app.build.BaseApp;

/**
 * The application the manifest names.
 */
public final class App extends BaseApp {
}

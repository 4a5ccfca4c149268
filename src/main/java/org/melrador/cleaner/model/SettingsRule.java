/*
 * Declares an empty public class with no fields or methods.
 */
package org.melrador.cleaner.model;

public class SettingsRule {
}

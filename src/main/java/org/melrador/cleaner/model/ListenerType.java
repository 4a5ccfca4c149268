/*
 * Enumerates four action kinds: click, edit, duplicate and delete.
 */
package org.melrador.cleaner.model;

public enum ListenerType {
    CLICK, EDIT, DUPLICATE, DELETE
}

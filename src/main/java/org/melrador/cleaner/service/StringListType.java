/*
 * Gson type token for List<String>, keeping the element type through erasure.
 */
package org.melrador.cleaner.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {
    public StringListType() {
        super();
    }
}

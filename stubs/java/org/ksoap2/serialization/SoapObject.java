/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject (not served by any registry
 * here). Own code written from the app's callers: an element with a namespace, a name and ordered
 * named properties (text values or nested SoapObjects).
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> propertyNames = new ArrayList<>();
    final List<Object> propertyValues = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append("{");
        for (int i = 0; i < propertyNames.size(); i++) {
            sb.append(propertyNames.get(i)).append("=").append(propertyValues.get(i)).append("; ");
        }
        return sb.append("}").toString();
    }
}

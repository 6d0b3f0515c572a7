/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served by
 * any registry here). Own code written from the app's callers (data/request/SoapRequestConverter
 * and SoapResponseConverter): writes bodyOut (a SoapObject) as the body element with each property
 * as a typed child element, and reads the response body element back into a SoapObject whose first
 * property is the call's result (getResponse).
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * When true, the property elements are written in the body element's namespace (.NET style);
     * when false, they carry no namespace.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut instanceof SoapObject) {
            writeObject(writer, (SoapObject) bodyOut);
        }
    }

    private void writeObject(XmlSerializer writer, SoapObject obj) throws IOException {
        writer.startTag(obj.namespace, obj.name);
        String childNamespace = dotNet ? obj.namespace : "";
        for (int i = 0; i < obj.propertyNames.size(); i++) {
            Object value = obj.propertyValues.get(i);
            if (value instanceof SoapObject) {
                writeObject(writer, (SoapObject) value);
                continue;
            }
            writer.startTag(childNamespace, obj.propertyNames.get(i));
            if (value == null) {
                writer.attribute(XSI, "nil", "true");
            } else {
                writer.attribute(XSI, "type", "d:" + xsdType(value));
                writer.text(value.toString());
            }
            writer.endTag(childNamespace, obj.propertyNames.get(i));
        }
        writer.endTag(obj.namespace, obj.name);
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        if (value instanceof Float) return "float";
        return "string";
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            bodyIn = readElement(parser);
            parser.nextTag();
        }
    }

    /**
     * Reads the element the parser is on: a leaf becomes its text (null when xsi:nil), an element
     * with children a SoapObject. Leaves the parser on its end tag.
     */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject obj = new SoapObject(parser.getNamespace(), parser.getName());
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                hasChildren = true;
                String childName = parser.getName();
                obj.addProperty(childName, readElement(parser));
            } else if (type == XmlPullParser.TEXT || type == XmlPullParser.CDSECT
                    || type == XmlPullParser.ENTITY_REF) {
                text.append(parser.getText());
            } else if (type == XmlPullParser.END_TAG) {
                break;
            } else if (type == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        if (hasChildren) {
            return obj;
        }
        // A leaf is a plain String here, where ksoap2 gives a SoapPrimitive.
        return nil ? null : text.toString();
    }

    /**
     * The result of the call: the first property of the response body element, or null when the
     * body or the element is empty.
     */
    public Object getResponse() {
        // Unlike ksoap2, a Fault body is not thrown as SoapFault; its first child comes back as
        // the response.
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject response = (SoapObject) bodyIn;
        return response.propertyValues.isEmpty() ? null : response.propertyValues.get(0);
    }
}

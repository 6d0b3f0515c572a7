/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not served by any registry here).
 * Own code written from the app's callers (data/request/SoapRequestConverter and
 * SoapResponseConverter): only the SOAP 1.2 version constant and the writing and reading of the
 * Envelope/Header/Body frame, with kxml2's XmlSerializer and XmlPullParser.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {
    /** SOAP 1.2. */
    public static final int VER12 = 120;

    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC12 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** The outgoing body element. */
    public Object bodyOut;
    /** The incoming body element, set by parse. */
    public Object bodyIn;

    protected final int version;
    protected final String env = ENV12;
    protected final String enc = ENC12;

    /**
     * The version is stored but unused: env and enc are always SOAP 1.2's, while ksoap2 takes SOAP
     * 1.1 namespaces for older versions.
     */
    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** Writes the whole envelope: Envelope, an empty Header and the Body holding bodyOut. */
    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        // Always empty here, where ksoap2 writes headerOut into it.
        writer.startTag(env, "Header");
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    /** Reads an envelope; the parser must process namespaces. The header is skipped. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getNamespace().equals(env)
                && parser.getName().equals("Header")) {
            skip(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** Writes bodyOut; this plain envelope writes nothing. */
    protected void writeBody(XmlSerializer writer) throws IOException {
    }

    /** Starts on the Body start tag and ends on its end tag; this plain envelope skips the body. */
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        skip(parser);
    }

    /** Skips the element whose start tag the parser is on, leaving it on the matching end tag. */
    protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                depth++;
            } else if (type == XmlPullParser.END_TAG) {
                depth--;
            } else if (type == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }
}

/*
 * Reads an ONVIF services XML reply and stores request paths into a ServicePaths. parseServiceUrls
 * walks the document with one namespace-aware pull parser. At each Namespace element it matches
 * the text against the device or media namespace from OnvifHelpers. readXAddr then moves that same
 * parser to the next XAddr text, and extractPath cuts it down to path plus query. Failures come
 * back as status strings, not exceptions.
 */
package onvif;

import text.LogStringHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ServiceUriParser {
private static String extractPath(String str) throws MalformedURLException {
        URL url;
        try {
            url = new URL(str);
        } catch (MalformedURLException unused) {
            // Not a parsable URL: keep everything from the first ':' and put "http" in front. With
            // no ':' the whole text is kept, and the URL built from it fails as malformed.
            int colonIndex = StringsKt.indexOf(str, ':', 0, false);
            StringBuilder urlBuilder = LogStringHelper.builder("http");
            urlBuilder.append(StringsKt.drop(str, Math.max(colonIndex, 0)));
            url = new URL(urlBuilder.toString());
        }
        // Scheme, host, port and fragment are dropped: path /onvif/media with query a=1 yields
        // "/onvif/media?a=1", and a URL with no query leaves the bare path.
        String path = url.getPath();
        if (url.getQuery() != null) {
            StringBuilder pathBuilder = LogStringHelper.builder(path);
            pathBuilder.append('?').append(url.getQuery());
            path = pathBuilder.toString();
        }
        Intrinsics.checkNotNullExpressionValue(path, "result");
        return path;
    }
    private static String readXAddr(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = "";
        int eventType = parser.getEventType();
        // Scans from the parser's current event to the first XAddr start tag after it; otherwise
        // it stops only at document end and returns "". The parser is left on the XAddr text, so
        // the caller's loop resumes after it.
        while (eventType != XmlPullParser.END_DOCUMENT || eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "Service")) {
            if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "XAddr")) {
                parser.next();
                text = parser.getText();
                Intrinsics.checkNotNullExpressionValue(text, "xpp.text");
                break;
            }
            eventType = parser.next();
        }
        return text;
    }
    public static String parseServiceUrls(String xml, ServicePaths paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (Intrinsics.areEqual(elementName, "Namespace")) {
                        parser.next();
                        String namespace = parser.getText();

                        // Only the first XAddr after each matched Namespace is taken, and a
                        // Namespace matching neither string is passed over without moving the
                        // parser further.
                        if (Intrinsics.areEqual(namespace, OnvifHelpers.getNamespace(2))) {
                            paths.setDevicePath(extractPath(readXAddr(parser)));
                        } else if (Intrinsics.areEqual(namespace, OnvifHelpers.getNamespace(3))
                                || Intrinsics.areEqual(namespace, OnvifHelpers.getNamespace(4))) {
                            // The media XAddr is read once, because readXAddr moves the parser,
                            // and its path is stored as both the profiles path and the stream URI
                            // path.
                            String xAddr = readXAddr(parser);
                            paths.setProfilesPath(extractPath(xAddr));
                            paths.setStreamUriPath(extractPath(xAddr));
                        }
                    }
                }
                eventType = parser.next();
            }

            // Reached even when no Namespace matched, so this message does not show that any path
            // was set.
            return "service URIs retrieved";

        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return "Error in parsing XML";
        } catch (IOException e) {
            // MalformedURLException from extractPath is an IOException, so a bad XAddr ends
            // parsing with "IO error", and any paths already set are kept.
            e.printStackTrace();
            return "IO error";
        }
    }
}

package util;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;

/**
 * Fetches the list of speed-test servers and holds it once the thread has finished: each
 * {@code <server url=".../upload.php" name="..."/>} entry, in the order the list gives them. A
 * list that can't be had leaves it empty.
 */
public class SpeedTestThread extends Thread {
    /** Address of the server list. */
    public static String SERVER_LIST_URL = "https://www.speedtest.net/speedtest-servers-static.php";

    private final LinkedHashMap<String, String> servers = new LinkedHashMap<>();

    @Override
    public void run() {
        try (InputStream in = new URL(SERVER_LIST_URL).openStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "server".equals(parser.getName())) {
                    servers.put(parser.getAttributeValue(null, "url"), parser.getAttributeValue(null, "name"));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("SpeedTestThread", "server list: " + e);
        }
    }

    /** Upload URL of each server mapped to its name; read it after join(). */
    public LinkedHashMap<String, String> getServers() {
        return servers;
    }
}

package onvif;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceUriParserTest {
    private static String service(String namespace, String xAddr) {
        return "<tds:Service><tds:Namespace>" + namespace + "</tds:Namespace><tds:XAddr>" + xAddr
                + "</tds:XAddr><tds:Version><tt:Major>2</tt:Major></tds:Version></tds:Service>";
    }

    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:tds=\"http://www.onvif.org/ver10/device/wsdl\""
            + " xmlns:tt=\"http://www.onvif.org/ver10/schema\"><s:Body><tds:GetServicesResponse>";
    private static final String TAIL = "</tds:GetServicesResponse></s:Body></s:Envelope>";

    @Test
    public void parsesAGetServicesResponseIntoItsPaths() {
        OnvifCommand request = new OnvifCommand("<GetServices/>", 1);
        CommandState state = new CommandState(request);
        state.setResponse(HEAD
                + service("http://www.onvif.org/ver10/device/wsdl", "http://127.0.0.1:8080/onvif/device_service")
                + service("http://www.onvif.org/ver10/events/wsdl", "http://127.0.0.1:8080/onvif/events")
                + service("http://www.onvif.org/ver20/media/wsdl", "http://127.0.0.1:8080/onvif/Media2?profile=main")
                + TAIL);
        ServicePaths paths = new ServicePaths();
        state.setResult(ServiceUriParser.parseServiceUrls(state.getResponse(), paths), true);

        assertEquals("service URIs retrieved", state.getResultMessage());
        assertNull(state.getErrorMessage());
        assertEquals("GetServices", OnvifHelpers.getCommandName(state.getCommand().getType()));
        assertEquals("/onvif/device_service", paths.getDevicePath());
        assertEquals("/onvif/Media2?profile=main", paths.getProfilesPath());
        assertEquals("/onvif/Media2?profile=main", paths.getStreamUriPath());
    }

    @Test
    public void reportsBrokenXmlAndKeepsTheDefaultPaths() {
        ServicePaths paths = new ServicePaths();
        assertEquals("Error in parsing XML", ServiceUriParser.parseServiceUrls(HEAD + "<tds:Service></tds:XAddr>", paths));
        assertEquals("/onvif/device_service", paths.getProfilesPath());
    }

    @Test
    public void anAddressWithoutSchemeOrAMissingOneIsAnIoError() {
        String device = "http://www.onvif.org/ver10/device/wsdl";
        assertEquals("IO error", ServiceUriParser.parseServiceUrls(HEAD + service(device, "127.0.0.1/onvif/device_service") + TAIL, new ServicePaths()));
        assertEquals("IO error", ServiceUriParser.parseServiceUrls(HEAD + "<tds:Service><tds:Namespace>" + device
                + "</tds:Namespace></tds:Service>" + TAIL, new ServicePaths()));
    }

    @Test(expected = NullPointerException.class)
    public void aRequestNeedsAType() {
        new OnvifCommand("<GetServices/>", 0);
    }
}

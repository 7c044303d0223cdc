/*
 * Immutable pair of an XML command body and an int type code, both fixed at construction; a null
 * body is rejected there, and both values are read back unchanged.
 */
package onvif;

import runtime.EnumIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class OnvifCommand {

    private final int type;

    private final String xmlCommand;

    public OnvifCommand(String xmlCommand, int type) {
        Intrinsics.checkNotNullParameter(xmlCommand, "xmlCommand");
        EnumIntrinsics.checkParameter(type, "type");
        this.xmlCommand = xmlCommand;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final String getXmlCommand() {
        return this.xmlCommand;
    }
}

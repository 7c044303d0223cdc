/*
 * Records the outcome of one OnvifCommand. setResult stores a message and a success flag together,
 * and the two getters split that single message by the flag, so exactly one of getErrorMessage and
 * getResultMessage is non-null. Before setResult runs, success is false and message is empty, so
 * getErrorMessage returns "" rather than null. The response text is set on its own and starts
 * empty.
 */
package onvif;

import kotlin.jvm.internal.Intrinsics;

public final class CommandState {

    private final OnvifCommand command;

    private String message;

    private boolean success;

    private String response;

    public CommandState(OnvifCommand command) {
        this.command = command;
        this.message = "";
        this.response = "";
    }

    public final void setResult(String message, boolean success) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
    }

    public final String getErrorMessage() {
        if (!this.success) {
            return this.message;
        }
        return null;
    }

    public final String getResponse() {
        return this.response;
    }

    public final OnvifCommand getCommand() {
        return this.command;
    }

    public final String getResultMessage() {
        if (this.success) {
            return this.message;
        }
        return null;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final void setResponse(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.response = str;
    }
}

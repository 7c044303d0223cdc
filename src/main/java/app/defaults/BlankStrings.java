package app.defaults;

public final class BlankStrings {

    private static final String[] blankLabels = {
            ""
    };

    private static final String[] blankSlots = {
            "",
            "",
            "",
            "",
            ""
    };

 }

package enums;

/** values() of an enum held as 1-based ordinals: 1 to count. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}

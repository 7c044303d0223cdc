package runtime;

/** The null check of an enum parameter that is held as its 1-based ordinal (0 stands for null). */
public final class EnumIntrinsics {
    private EnumIntrinsics() {
    }

    public static void checkParameter(int ordinal, String name) {
        if (ordinal == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

package playback;

/** A playback session: how many items it holds, which one plays, and where in it. */
public class Session {
    public int count;
    public int index;
    public int position;

    public void reset() {
        update(0, 0, 0);
    }

    public void update(int count, int index, int position) {
        this.count = count;
        this.index = index;
        this.position = position;
    }

    /** The item count and index that a session is updated to. */
    public static class Info {
        public int count;
        public int index;
    }
}

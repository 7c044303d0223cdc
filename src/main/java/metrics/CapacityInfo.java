package metrics;

/** The capacity value that a capacity-changed event carries. */
public class CapacityInfo {
    public int capacity;
}

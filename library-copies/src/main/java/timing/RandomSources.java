/*
 * Holds a serializable default instance and picks one shared source once, when the class
 * initializes.
 */
package timing;

public abstract class RandomSources {
    public static final SerialDefaultSource defaultInstance = new SerialDefaultSource();
    public static final PadStyle source;

    static {
        Integer level = i4.a_2.a;
        // A null value or one of 34 or more selects q4.a_2; anything lower selects
        // ThreadRandomSource.
        source = (level == null || level.intValue() >= 34) ? new q4.a_2() : new ThreadRandomSource();
    }

    public RandomSources() {}

    public RandomSources(int ignored) {}
}

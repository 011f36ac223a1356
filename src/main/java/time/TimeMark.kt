package time

/**
 * A reading taken from a time source. ValueTimeMark names it as its type; it declares no members
 * because nothing in this package calls any.
 */
public interface TimeMark

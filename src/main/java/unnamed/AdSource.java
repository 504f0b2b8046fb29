package unnamed;

/**
 * Where a visit to the store comes from.
 */
public enum AdSource
{
    VOCAB_OUR_AD
}

// Stand-in for a Google Mobile Ads internal flag key (its name).
package feature;

public final class FeatureKey {
    public final String name;

    public FeatureKey(String name) {
        this.name = name;
    }
}

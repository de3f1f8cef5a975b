// Stand-in for a Google Mobile Ads internal flag key (nothing reads its name here).
package feature;

public final class FeatureKey {
    public FeatureKey(String name) {
    }
}

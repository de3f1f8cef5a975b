/*
 * An immutable value for one weighing, with every field final and set once.
 */
package model;

/**
 * One stored weighing: row id, time in seconds since the epoch, weight in kg.
 */
public final class WeightEntry {
    public final int id;
    public final long timestamp;
    public final float weight;

    public WeightEntry(int id, long timestamp, float weight) {
        this.id = id;
        this.timestamp = timestamp;
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Prints the raw seconds, for example "Zeit: 1678860000 s, Gewicht: 80.5 kg".
        return "Zeit: " + timestamp + " s, Gewicht: " + weight + " kg";
    }
}

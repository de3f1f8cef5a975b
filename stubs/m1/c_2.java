// Stand-in for Firebase transport: Priority of a transport context (stored ints 0, 1, 2 in this order).
package m1;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

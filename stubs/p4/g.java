// Stand-in for a library element type; only arrays of it are sized.
package p4;

public class g {
}

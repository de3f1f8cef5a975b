// Stand-in for the billing library's shaded ImmutableList base: a read-only random-access list.
package Z2;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class b_2 extends AbstractList<Object> implements RandomAccess {
}

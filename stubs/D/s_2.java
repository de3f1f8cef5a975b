// Stand-in for a library helper: the error for an iterator that should have been empty.
package D;

import java.util.Iterator;

public final class s_2 {
    // the exception naming the elements left in the iterator
    public static IllegalArgumentException j(Iterator<?> iterator) {
        StringBuilder text = new StringBuilder("expected no elements, but got: <");
        while (iterator.hasNext()) {
            text.append(iterator.next());
            if (iterator.hasNext()) {
                text.append(", ");
            }
        }
        return new IllegalArgumentException(text.append('>').toString());
    }
}

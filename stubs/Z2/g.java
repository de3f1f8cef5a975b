// Stand-in for the billing library's shaded RegularImmutableList: the first size items of array.
package Z2;

public final class g extends b_2 {
    private final int size;
    private final Object[] array;

    public g(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}

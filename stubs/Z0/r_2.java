// Stand-in for Play Billing: the check run over each ProductDetailsParams of a billing flow.
package Z0;

import java.util.function.Consumer;

public final class r_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}

/*
 * Stand-in for an AndroidX WorkManager work block. Kind 3, the only kind the code builds:
 * loads the work infos of the stored work in the query's state, in queue order.
 */
package R0;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import M0.D_2;

public final class d implements d4.a_2 {
    private final W0.h_2 query;
    private final int kind;
    private final WorkDatabase database;

    public d(W0.h_2 query, int kind, WorkDatabase database) {
        this.query = query;
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object invoke() {
        List<D_2> infos = new ArrayList<>();
        if (kind == 3) {
            database.o(() -> {
                for (V0.p_2 spec : database.specs.values()) {
                    if (spec.state == query.state) {
                        infos.add(new D_2(UUID.fromString(spec.id), spec.state));
                    }
                }
            });
        }
        return infos;
    }
}

/*
 * Stand-in for two AndroidX helpers that share this short name in the code: WorkManager's check
 * that input data fits its size limit (Data.toByteArrayInternal) and Navigation's
 * NavGraph.findStartDestination.
 */
package b3;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

import androidx.work.Data;

public final class b_2 {
    // Data.toByteArrayInternal: the serialized data, which may hold at most 10240 bytes
    public static byte[] U(Data data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Work data not serializable", e);
        }
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Work data over 10240 bytes");
        }
        return bytes.toByteArray();
    }

    // NavGraph.findStartDestination: follows start destinations down through nested graphs
    public static NavDestination n(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = nested.l(nested.startDestinationId, nested, null, false);
        }
        return destination;
    }
}

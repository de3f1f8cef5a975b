/*
 * Maps three Priority constants to the integer codes 0, 1 and 2 in both directions. A HashMap goes
 * from priority to code, and a SparseArray goes from code back to priority. The static block fills
 * the SparseArray from the HashMap, and lookups of unmapped entries throw.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.gms.internal.measurement.M_2;

import java.util.HashMap;

import model.Priority;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap key order is not sorted, but SparseArray.append still places keys correctly when
        // they arrive out of order, so the reverse map ends up complete.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        // Any Priority left out of the static block, including null, fails here rather than
        // getting a default code.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int i) {
        Priority priority = priorityByValue.get(i);
        // Codes outside the static block's values throw; for example, fromValue(3) throws
        // IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException(M_2.l("Unknown Priority for value ", i));
        }
        return priority;
    }
}

/*
 * Acts as a callback object whose kind field picks the behavior. f() writes a value into a picker
 * preference, and apply() turns an open database into the list of transport contexts that still
 * have events. b() hands out a component from a container. The three entry points share only kind,
 * and apply() does not read it.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.priority.PriorityMapping
import androidx.preference.Preference
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import de.zalrerio.personenwaage.preference.CustomNumberPickerPreference
import de.zalrerio.personenwaage.preference.CustomTimePickerPreference
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

class ServiceRegistry(val kind: Int) : l0.j_2, g3.d, w1.g {
    // kind 0: number picker preference, otherwise time picker preference
    override fun f(
        preference: Preference,
        serializable: Serializable?,
    ) {
        when(kind) {
            0 -> (preference as CustomNumberPickerPreference)
                    .setSelectedValue(serializable as Int)
            else -> (preference as CustomTimePickerPreference)
                    .setSelectedTime(serializable as String)
        }
    }

    override fun apply(o: Any?): Any {
        // The join with events keeps only contexts that at least one event points to, and distinct
        // turns a context with many events into one row. Columns are read by position, so the
        // select order must keep the name, priority and extras at 1, 2 and 3.
        return (o as SQLiteDatabase)
                .rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>(),
                ).use { cursor ->
                    val result = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder = p1.i_2.a()
                        builder.v(cursor.getString(1))
                        builder.u = PriorityMapping.fromValue(cursor.getInt(2))
                        val rawExtras = cursor.getString(3)
                        // Extras are stored as Base64 text and decoded with default flags. A null
                        // column gives null extras, not an empty array.
                        builder.t = if (rawExtras == null) null else Base64.decode(
                            rawExtras,
                            0)
                        result.add(builder.e())
                    }
                    result
                }
    }
    override fun b(container: H1.o_2): Any {
        return when(kind) {
            // Kinds 10, 11 and 12 map to fields a, c and b in that order, not in alphabetical
            // order.
            10 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            11 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            12 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            13 -> h3.i_2.INSTANCE
            15 -> FirebaseInstallationsRegistrar.a(container)

            else -> {
                val libraryVersions = container.f(g3.q_2.a(w3.a_2::class.java))
                var registrar = w3.c_2.t
                // The shared w3.c_2 instance is created lazily. The field is read again inside the
                // lock, so a thread that waited keeps the instance stored by the thread before it.
                if (registrar == null) {
                    synchronized(w3.c_2::class.java) {
                        registrar = w3.c_2.t
                        if (registrar == null) {
                            registrar = w3.c_2(0)
                            w3.c_2.t = registrar
                        }
                    }
                }
                w3.b_2(libraryVersions, registrar as w3.c_2)
            }
        }
    }
}

/*
 * Stand-in for AndroidX helpers: WorkManager's executeAsync and InstantApps.isInstantApp.
 */
package i2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    // executeAsync(executor, debugTag, block): runs the block on the executor; its future
    // carries the result (the stand-in keeps no debug tag)
    public static t.SafeFuture p(Executor executor, String debugTag, d4.a_2 block) {
        t.i_2 completer = new t.i_2();
        executor.execute(new M0.n_2(new AtomicBoolean(false), completer, block));
        return completer.future;
    }

    // isInstantApp(context)
    public static boolean x(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}

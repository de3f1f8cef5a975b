/*
 * Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: the view model factory of an owner
 * (here a back stack entry), made from the application, the owner and its default arguments.
 */
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class N_2 {
    /**
     * Ignores every argument and builds no factory.
     */
    public N_2(Application application, Object owner, Bundle defaultArgs) {
    }
}

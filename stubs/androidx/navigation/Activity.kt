/*
 * Stand-in for AndroidX Navigation's Kotlin extension Activity.findNavController(viewId)
 * (Java: ActivityKt.findNavController(activity, viewId)).
 */
package androidx.navigation

import android.app.Activity

fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)

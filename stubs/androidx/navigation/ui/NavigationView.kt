/*
 * Stand-in for AndroidX Navigation UI's Kotlin extension NavigationView.setupWithNavController(navController).
 */
package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationView

fun NavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

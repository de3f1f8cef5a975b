/*
 * Stand-in for AndroidX Navigation UI's Kotlin extension
 * AppCompatActivity.setupActionBarWithNavController(navController, configuration).
 */
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(navController: NavController, configuration: AppBarConfiguration) =
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)

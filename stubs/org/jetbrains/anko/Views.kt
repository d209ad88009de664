// Stand-in for Anko's find (org.jetbrains.anko:anko-commons, not served): the view with the id,
// cast to the type asked for.
package org.jetbrains.anko

import android.app.Activity
import android.view.View

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

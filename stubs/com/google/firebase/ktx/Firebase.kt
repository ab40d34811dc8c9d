// Stand-in for Firebase's Kotlin entry point (its ktx libraries are not served here).
package com.google.firebase.ktx

object Firebase

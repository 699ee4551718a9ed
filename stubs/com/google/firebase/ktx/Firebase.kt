// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served at the version of
// firebase-common in use): the receiver of the Firebase.auth, Firebase.firestore and
// Firebase.database extensions.
package com.google.firebase.ktx

object Firebase

package com.welririx.ssdtrv5.model

/**
 * The profile document a sign-up adds to Firestore "profiles"; verified starts false.
 */
data class Profile(
    val fullName: String,
    val email: String,
    val verified: Boolean
)

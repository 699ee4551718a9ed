// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): a sign-in service
// that keeps its users in memory. E-mail and password sign-up and sign-in, anonymous sign-in,
// sign-out, password-reset e-mails (written to the log, not sent) and phone verification, whose
// code is written to the log (tag "FirebaseAuth") instead of an SMS. Results are completed Tasks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Users and passwords live only in this object, so they vanish with the process, while the real
 * service keeps accounts on its servers and the signed-in user on the device.
 */
public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> usersByPhone = new HashMap<>();
    /** Verification id -> {phone number, code}. */
    private final Map<String, String[]> verifications = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(new FirebaseUser(null, true));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (usersByEmail.containsKey(email)) {
            // A plain FirebaseAuthException here; the real service raises a
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            // The real service raises FirebaseAuthWeakPasswordException, a subclass of
            // FirebaseAuthInvalidCredentialsException.
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        FirebaseUser user = new FirebaseUser(email, false);
        usersByEmail.put(email, user);
        passwords.put(email, password);
        return signIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(email);
        if (user == null) {
            // The real service raises FirebaseAuthInvalidUserException for an unknown user.
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        if (!password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(user);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!usersByEmail.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        Log.i(TAG, "Password reset e-mail to " + email + " (not sent)");
        return Tasks.forResult(null);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        PhoneAuthCredential phone = credential instanceof PhoneAuthCredential ? (PhoneAuthCredential) credential : null;
        String[] pending = phone != null ? verifications.get(phone.verificationId) : null;
        if (pending == null || !pending[1].equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        FirebaseUser user = usersByPhone.get(pending[0]);
        if (user == null) {
            user = new FirebaseUser(null, false);
            usersByPhone.put(pending[0], user);
        }
        return signIn(user);
    }

    public void signOut() {
        currentUser = null;
    }

    /** PhoneAuthProvider.verifyPhoneNumber: logs a code for the number and reports onCodeSent. */
    void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String phoneNumber = options.phoneNumber;
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{7,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        verifications.put(verificationId, new String[] {phoneNumber, code});
        Log.i(TAG, "Verification code for " + phoneNumber + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        // Completed at once; the real service completes its tasks later, after a server call.
        return Tasks.forResult(() -> user);
    }
}

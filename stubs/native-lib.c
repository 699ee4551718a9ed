/*
 * Stand-in for the app's native-lib, which holds the ad unit ids and the weather key: each
 * function of com.welririx.ssdtrv5.Native returns an empty string.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_welririx_ssdtrv5_Native_nativeAd(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_welririx_ssdtrv5_Native_bannerAd(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_welririx_ssdtrv5_Native_interstitialAd(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_welririx_ssdtrv5_Native_rewardedAd(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_welririx_ssdtrv5_Native_weatherKey(JNIEnv *env, jobject self) { return empty(env); }

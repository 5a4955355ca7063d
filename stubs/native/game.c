/* Stand-in for the game's native half (C++ under Marmalade, not in this repo): each of MainActivity's
 * native callbacks only logs its own name through android.util.Log with the tag "native". */
#include <jni.h>

static void report(JNIEnv *env, const char *name)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, name));
}

#define CALLBACK(name) JNIEXPORT void JNICALL Java_com_priverix_slamdunkbasketballlite_MainActivity_##name(JNIEnv *env, jobject self) { report(env, #name); }

CALLBACK(OnFailedToReceiveAd)
CALLBACK(OnReceiveAd)
CALLBACK(OnClickAd)
CALLBACK(OnReceiveDefaultAd)
CALLBACK(userLoggedIn)
CALLBACK(userLoggedOut)
CALLBACK(dashboardDidAppear)
CALLBACK(dashboardDidDisappear)
CALLBACK(dashboardWillAppear)

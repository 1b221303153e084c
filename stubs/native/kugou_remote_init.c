/*
 * Stands in for libkugou_remote_init, KuGou's native part of its remote-control SDK (not served): a plain
 * stand-in that lets the app's KuGou activation run. KuGouRemoteNative.initWith(uuid, uid, token) hands the
 * device's identity to KuGou's native code; with no KuGou service here there is nothing to hand it to.
 * The build compiles it for the machine it runs on (target/native), where the tests load it.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_iflytek_aiui_player_players_KuGouRemoteNative_initWith(
        JNIEnv *env, jclass cls, jstring uuid, jstring uid, jstring token) {
}

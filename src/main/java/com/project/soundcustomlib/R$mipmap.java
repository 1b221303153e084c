/*
 * Holds integer resource ids for this module's mipmap images, one static field per image name.
 */
package com.project.soundcustomlib;

public final class R$mipmap {
    public static int add = 2131689472;
    public static int avatar = 2131689476;
    public static int copy_voice = 2131689508;
    public static int fail = 2131689515;
    public static int garbage = 2131689518;
    public static int generating = 2131689519;
    public static int man = 2131690154;
    public static int next = 2131690155;
    public static int pause = 2131690160;
    public static int play = 2131690162;
    public static int playing = 2131690163;
    /**
     * recording1 to recording3 take consecutive values in name order.
     */
    public static int recording1 = 2131690184;
    public static int recording2 = 2131690185;
    public static int recording3 = 2131690186;
    public static int woman = 2131690197;

    /**
     * Private so no instance can be made; only the static fields are read.
     */
    private R$mipmap() {
    }
}

/*
 * Three thread choices for event handling: the calling thread, the main thread, or a new one.
 */
package com.project.picturelibrary.rxbus2;

public enum ThreadMode {
    /**
     * 调用事件的线程
     */
    CURRENT_THREAD,
    /**
     * 主线程
     */
    MAIN,
    /**
     * 新建线程
     */
    NEW_THREAD
}

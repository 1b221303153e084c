/*
 * Declares the command set a recording component must accept to drive its lifecycle, plus two
 * state queries; no call order is enforced here.
 */
package com.project.componentlibrary.audio;

import org.jetbrains.annotations.NotNull;

public interface RecordController {

    void startCmd(@NotNull String isFile);

    void pauseCmd();

    void resumeCmd();

    void stopCmd();

    void destroyCmd();

    void cancelCmd();

    /**
     * 判断是否正在录音
     */
    boolean isRecord();

    /**
     * 判断是否停止了录音
     */
    boolean isStopFlag();

}

/*
 * Callback that receives an IMContent instance through onMessage.
 */
package com.project.mimclibrary.im;

import com.project.mimclibrary.bean.IMContent;

import org.jetbrains.annotations.NotNull;

public interface MessageListener {
    void onMessage(@NotNull IMContent params);
}

/*
 * Declares the remind operations that a concrete presenter must supply, each in Kotlin's
 * suspend-function calling form: a trailing Continuation and an Object return that carries either
 * the result or the coroutine-suspended marker. Every continuation here is typed for Unit, so
 * results reach the caller through the function callbacks rather than through the return value.
 */
package com.project.remindmodule.presenter;

import com.project.baselibrary.base.ABasePresenter;
import com.project.remindmodule.model.RemindListModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract, so a subclass implements the four remind operations; Java callers have to build and
 * pass the Continuation themselves.
 */
public abstract class RemindPresenter2 extends ABasePresenter {

    // ================= 对外方法（挂起封装） =================

    @Nullable
    public abstract Object addRemind(
            @NotNull String title,
            @NotNull String content,
            @NotNull String startTime,
            @NotNull String endTime,
            @NotNull String repeatType,
            int subject,
            @Nullable String remark,
            @NotNull Function3<? super Boolean, ? super String, ? super Integer, Unit> onSuccess,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Takes an id in addition to the add fields but no content, and reports through the same
     * three-argument callback shape as addRemind.
     */
    @Nullable
    public abstract Object updateRemind(
            @NotNull String id,
            @NotNull String title,
            @NotNull String startTime,
            @NotNull String endTime,
            @NotNull String repeatType,
            int subject,
            @Nullable String remark,
            @NotNull Function3<? super Boolean, ? super String, ? super Integer, Unit> onSuccess,
            @NotNull Continuation<? super Unit> continuation
    );

    @Nullable
    public abstract Object deleteRemindById(
            @NotNull String id,
            int type,
            @NotNull Function2<? super Boolean, ? super Integer, Unit> onSuccess,
            @NotNull Continuation<? super Unit> continuation
    );

    @Nullable
    public abstract Object getListRemind(
            int type,
            boolean isLoading,
            @NotNull Function2<? super RemindListModel, ? super Boolean, Unit> onSuccess,
            @NotNull Continuation<? super Unit> continuation
    );

    // ================= 内部工具方法 =================

    protected final void updateState(boolean isSuccess, int type) {
    }


}

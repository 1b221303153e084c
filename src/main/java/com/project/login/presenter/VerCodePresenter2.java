/*
 * Declares an abstract presenter that asks for a verification code by email or by mobile, each in
 * Kotlin suspend-function form delivering a VerCodeModel, plus a setter for an Android Context.
 */
package com.project.login.presenter;

import android.content.Context;

import com.project.baselibrary.base.ABasePresenter;
import com.project.login.model.VerCodeModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VerCodePresenter2 extends ABasePresenter {
    @Nullable
    public abstract Object getVerCodeByEmail(@NotNull String email, @NotNull Continuation<? super VerCodeModel> continuation);
    @Nullable
    public abstract Object getVerCodeByMobile(@NotNull String mobile, @NotNull Continuation<? super VerCodeModel> $completion);
    public abstract void setContext(@NotNull Context context);
}

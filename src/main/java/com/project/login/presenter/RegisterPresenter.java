/*
 * Declares an abstract registration presenter whose register call has the Kotlin suspend-function
 * form: a Continuation delivers the TokenModel and the method returns an Object.
 */
package com.project.login.presenter;

import com.project.baselibrary.base.ABasePresenter;
import com.project.login.model.TokenModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RegisterPresenter extends ABasePresenter {
    @Nullable
    public abstract Object register(@NotNull String mobile, @NotNull String password, @NotNull Continuation<? super TokenModel> continuation);
}

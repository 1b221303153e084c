/*
 * An abstract presenter for chat operations, written as Kotlin suspend functions seen from Java.
 * Each method takes a trailing Continuation and returns Object, which is either the result or the
 * coroutine suspension marker. getAppMessageList resumes with a ChatModel page. sendChat, delMsg
 * and reCallMsg resume with Unit and report their outcome through the callback argument: a
 * ChatMessageItemModel for a send, a Boolean for a delete or recall.
 */
package com.project.chatmodule.presenter;

import com.project.baselibrary.base.ABasePresenter;
import com.project.chatmodule.model.ChatMessageItemModel;
import com.project.chatmodule.model.ChatModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChatMessagePresenter extends ABasePresenter {

    @Nullable
    public abstract Object getAppMessageList(@Nullable Integer lastId, int limit, @NotNull Continuation<? super ChatModel> continuation);
    @Nullable
    public abstract Object sendChat(@NotNull String ask, @Nullable String dataId, int itemType, @Nullable String domain, @Nullable Integer generateTime, @Nullable String uniqueId, @NotNull  Function1<? super ChatMessageItemModel, Unit> completeCallback, @NotNull Continuation<? super Unit> continuation);


    @Nullable
    public abstract Object delMsg(@NotNull String dataId, @NotNull String uniqueId, @NotNull Function1<? super Boolean, Unit> callBack, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    public abstract Object reCallMsg(@NotNull String dataId, @NotNull String uniqueId, @NotNull Function1<? super Boolean, Unit> callBack, @NotNull Continuation<? super Unit> continuation);


}

package com.project.baselibrary.vm

import androidx.lifecycle.MutableLiveData

/** The LiveData the view models declare; it holds and hands on values as MutableLiveData does. */
open class UnPeekLiveData<T> : MutableLiveData<T>()

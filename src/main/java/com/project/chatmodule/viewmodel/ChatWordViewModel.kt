/*
 * A ViewModel holding observable editing flags and document text as LiveData, with no logic of its
 * own.
 */
package com.project.chatmodule.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatWordViewModel : ViewModel() {
    val canEdit = ObservableField<Boolean>()
    val content = MutableLiveData<String>()
    val showEditView = ObservableField<Boolean>()
    val showFinishView = ObservableField<Boolean>()
}

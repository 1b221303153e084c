/*
 * An empty ViewModel with only a no-argument constructor and no state.
 */
package com.project.chatmodule.viewmodel

import androidx.lifecycle.ViewModel

class ChatPptViewModel : ViewModel {
    constructor() : super()


}

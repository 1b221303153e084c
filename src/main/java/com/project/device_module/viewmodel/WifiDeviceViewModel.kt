/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.project.device_module.viewmodel

import androidx.lifecycle.ViewModel

class WifiDeviceViewModel : ViewModel() {
}

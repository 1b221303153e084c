/*
 * Subclasses FileProvider unchanged so the library can declare its own provider class.
 */
package com.project.thirdloginlib

import androidx.core.content.FileProvider

class LoginProvider: FileProvider()

/*
 * Declares a Gson TypeToken subclass that captures List<Any>, so the generic type is still
 * available at runtime despite erasure.
 */
package com.project.dslnetlibrary

import com.google.gson.reflect.TypeToken

class HttpCallManagerListModelType: TypeToken<List<Any>>()

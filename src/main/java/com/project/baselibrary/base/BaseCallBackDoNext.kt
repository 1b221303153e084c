/*
 * Single hook that receives a BaseModel result for further handling.
 */
package com.project.baselibrary.base

interface BaseCallBackDoNext<T:BaseModel<*>> {
    fun handleData(t: T)
}

/*
 * Lists three thread choices: the main thread, a background thread or the current thread.
 */
package com.project.eventbuslibrary.ktanno

enum class ThreadModel {
    MAIN,
    BACKGROUND,
    CURRENT
}

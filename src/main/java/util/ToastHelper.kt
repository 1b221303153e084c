package util

/** The app's toasts under the package ClauseView imports them from. */
typealias ToastHelper = toast.ToastHelper

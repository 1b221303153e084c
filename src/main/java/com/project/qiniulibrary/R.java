package com.project.qiniulibrary;

public final class R {
    private R() {
    }
}

package com.project.globalinfolibrary;

public final class R {
    private R() {
    }
}

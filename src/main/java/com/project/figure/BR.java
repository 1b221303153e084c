package com.project.figure;

/**
 * The figure module's BR: the app's one set of data-binding ids.
 */
public class BR extends binding.BR {
}

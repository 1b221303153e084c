/*
 * Builds a new ContentAdapter each time the provider is invoked.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.ContentAdapter

internal val ContentAdapterProvider: () -> ContentAdapter = { ContentAdapter() }

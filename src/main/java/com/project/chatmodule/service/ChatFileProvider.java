/*
 * Subclasses FileProvider with no added behavior, giving the module its own distinct provider
 * class.
 */
package com.project.chatmodule.service;

import androidx.core.content.FileProvider;

public class ChatFileProvider extends FileProvider {

}
